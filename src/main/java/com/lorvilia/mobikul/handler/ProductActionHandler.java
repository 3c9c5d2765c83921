/*
 * Turns taps on the product screen into actions: opening the review form, reviews, description,
 * extra-info and seller screens, changing the quantity, and sending add-to-wishlist or add-to-cart
 * requests. Both request paths read the option widgets that the host fragment has built, finding
 * them by view tags such as the index i, "bundleoption"+i, "config"+i, "date"+i and "time"+i, and
 * pack the chosen values into JSON keyed by option ids. The cart path also checks required options
 * and stops at the first missing one, showing an error dialog or a spinner error. Request inputs
 * are kept in fields so that the two callbacks can resend the same request when the server answers
 * with code 3. When there is no network, the cart item is stored through the activity's cart state
 * helper instead.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.AdditionalInfoFragment;
import com.lorvilia.mobikul.account.CreateReviewFragment;
import com.lorvilia.mobikul.account.ProductDescriptionFragment;
import com.lorvilia.mobikul.account.ProductFragment;
import com.lorvilia.mobikul.account.ProductReviewsFragment;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityProductBinding;
import com.lorvilia.mobikul.firebase.AnalyticsLogger;
import com.lorvilia.mobikul.helper.AlertHelper;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.customer.wishlist.CatalogProductAddToWishlistResponse;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <h1>ProductActionHandler</h1>
 * <p>Handles the click action of various views</p>
 *
 */
public class ProductActionHandler {

    /**
     * Fragment that supplies the context, the product, the binding with the option layouts, and
     * the resources. Every handler method reads it, so the handler is only usable while this
     * fragment is attached.
     */
    private final ProductFragment host;
    /**
     * Binding whose wishlist animation view is shown while a wishlist request runs. The wishlist
     * callback hides it on a null body or on any response code other than 3.
     */
    private ActivityProductBinding loader;
    /**
     * Holds the most recent success or error dialog created by the cart callback. The wishlist
     * failure path dismisses it when it is not null.
     */
    private SweetAlertDialog dialog;
    /**
     * Title for the validation and result dialogs. Both request paths set it before anything else,
     * so a dialog shown later by a callback uses the name from the latest click.
     */
    private String productName;
    /**
     * Product id of the request in flight. It is copied before the request is queued so that a
     * code-3 retry in either callback resends the same id.
     */
    private int productId;
    /**
     * Copied from the showDialog argument of the cart click. The cart callback reads it after a
     * success to decide between a success dialog and going straight to the cart screen.
     */
    private boolean showDialogOnAdd;
    /**
     * Cart option JSON built fresh on each add-to-cart click. The cart callback resends this same
     * object on a code-3 retry.
     */
    private JSONObject cartOptions;
    /**
     * Wishlist option JSON built fresh on each wishlist click. It is sent as a string and sent
     * again unchanged when the server answers with code 3.
     */
    private JSONObject wishlistOptions;
    /**
     * Quantity kept as the product's string value. It is parsed to an int when the cart request is
     * sent, when it is resent, and when it is stored offline.
     */
    private String qty;

    /**
     * Only stores the two references and does no other work. The binding must be the one that
     * holds wishlistAnimationView, because the wishlist path and its callback use that view.
     */
    public ProductActionHandler(ProductFragment host, ActivityProductBinding loader) {
        this.host = host;
        this.loader = loader;
    }

    /**
     * Method is called when user click on write a review
     */
    public void openWriteReview(View view, boolean checkLogin) {
        // The login state is checked only when checkLogin is false. Passing true opens the review
        // form without checking, so the caller decides whether the check applies.
        if (!checkLogin) {
            if (!PreferenceHelper.isLoggedIn(host.getContext())) {
                Toast.makeText(host.getContext(), host.getString(R.string.please_login_to_write_reviews), Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The fragment's context is cast to NewProductActivity, so this throws ClassCastException
        // when the fragment sits in any other activity. The form is added over
        // android.R.id.content so it covers the whole screen. Its class-name tag lets it be found
        // later, and the back-stack entry means Back removes it again.
        FragmentTransaction fragmentTransaction = ((NewProductActivity) host.getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(android.R.id.content, CreateReviewFragment.newInstance(host.product.getRatingFormData(), host.product.getId()), CreateReviewFragment.class.getSimpleName());
        fragmentTransaction.addToBackStack(NewProductActivity.class.getSimpleName() + "backstack");
        fragmentTransaction.commit();

    }

    /**
     * Method is called when user click on openAdditionalInfo
     */
    public void openAdditionalInfo(View view, List<AdditionalInformationData> additionalInfoDataList) {
        // The four animation ids are enter, exit, pop-enter and pop-exit. The screen slides in
        // from the right, and when Back pops the back-stack entry the slide plays in reverse.
        FragmentTransaction fragmentTransaction = ((NewProductActivity) host.getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.add(android.R.id.content, AdditionalInfoFragment.newInstance(additionalInfoDataList));
        fragmentTransaction.addToBackStack(NewProductActivity.class.getSimpleName() + "backstack");
        fragmentTransaction.commit();
    }

    /**
     * Method is called when user click on add to wishList
     */
    public void onClickAddToWishlistBtn(View view, int productId, String name, CatalogSingleProductData product) {

        // Only a logged-in user can send the request. Otherwise the else branch shows a toast and
        // nothing is collected or sent.
        if (PreferenceHelper.isLoggedIn(host.getContext())) {
            // The animation starts before the options are read, and it stays visible until the
            // callback gets a null body or a response code other than 3.
            loader.wishlistAnimationView.setVisibility(View.VISIBLE);
            loader.wishlistAnimationView.playAnimation();
            this.productId = productId;
            productName = name;
            // A new object on each click keeps choices from an earlier click out of this request.
            // Each product-type block below adds at most its own key.
            wishlistOptions = new JSONObject();
            // Each product-type block has its own try. A missing view or an unparsable number only
            // drops that block's key, the other blocks still run, and the request is sent with
            // whatever was collected.
            try {
                // For a grouped product, each child row is tagged with its index i and holds a
                // quantity field. Only rows above zero are added: quantity "2" on a child with id
                // "15" gives super_group {"15":"2"}. An empty or non-numeric field throws
                // NumberFormatException, so the whole super_group key is lost.
                if (product.getTypeId().equals("grouped")) {
                    JSONObject superGroup = new JSONObject();

                    for (int i = 0; i < product.getGroupedData().size(); i++) {
                        View child = host.binding.optionsLayout.findViewWithTag(i);
                        EditText qtyET = child.findViewById(R.id.qty);
                        if (Integer.parseInt(qtyET.getText().toString()) > 0) {
                            superGroup.put(product.getGroupedData().get(i).getId(), qtyET.getText().toString());
                        }
                    }
                    wishlistOptions.put("super_group", superGroup);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The bundle block needs a non-empty option list, checked by comparing the list's
                // string form with "[]", and a product flagged as available. It fills two maps
                // keyed by option id: the chosen value ids and the quantities typed for them.
                if (product.getTypeId().equals("bundle") && !product.getBundleOptions().toString().equals("[]") && product.getIsAvailable()) {
                    JSONObject bundleOption = new JSONObject();
                    JSONObject bundleOptionQty = new JSONObject();

                    for (int i = 0; i < product.getBundleOptions().size(); i++) {
                        // Each bundle option sits in a wrapper view tagged "bundleoption"+i. The
                        // wrapper holds the spinner, radio group or checkboxes for that option,
                        // plus a qty_et quantity field for the single-choice kinds.
                        switch (product.getBundleOptions().get(i).getType()) {
                            case "select": {
                                Spinner spinner = (Spinner) host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.dropdown_bundle_option_spinner);
                                EditText qtyEditText = host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.qty_et);
                                int optionPosition = spinner.getSelectedItemPosition();
                                Log.d("DEBUG", "onClickAddToWishlistBtn: " + optionPosition);
                                // The selected row's view tag, not the spinner position, is parsed
                                // as the index into the option values. So the adapter must tag
                                // each row with its value index, with position 0 as the
                                // placeholder. An unselected optional option is simply left out.
                                if (optionPosition != 0) {   //0 position=Select option
                                    bundleOption.put(product.getBundleOptions().get(i).getOptionId(),
                                            product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(spinner.getSelectedView().getTag().toString())).getOptionValueId());
                                    bundleOptionQty.put(product.getBundleOptions().get(i).getOptionId(), qtyEditText.getText().toString());
                                }
                                break;
                            }
                            case "radio": {
                                RadioGroup rdGroup = (RadioGroup) host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.bundle_option_rg);
                                EditText qtyEditText = host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.qty_et);
                                // When no radio button is checked the id is -1 and the option is
                                // left out of the wishlist. Unlike the cart path, this path does
                                // not check whether the option is required.
                                if (rdGroup.getCheckedRadioButtonId() != -1) {
                                    // The checked button is found by id from the whole binding
                                    // root. Its tag is parsed as an index into the option's
                                    // values, so buttons must carry their value index as their
                                    // tag.
                                    RadioButton radioButton = host.binding.getRoot().findViewById(rdGroup.getCheckedRadioButtonId());
                                    bundleOption.put(product.getBundleOptions().get(i).getOptionId(), product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(radioButton.getTag().toString())).getOptionValueId());
                                    bundleOptionQty.put(product.getBundleOptions().get(i).getOptionId(), qtyEditText.getText().toString());
                                }
                                break;
                            }
                            case "checkbox":
                            case "multi": {
                                // Each checkbox in the wrapper is tagged with its Integer index k,
                                // and findViewWithTag(k) relies on that exact tag. The value id
                                // comes from the same index. The array is written even when
                                // nothing is ticked, so the option is always present, possibly as
                                // [].
                                JSONArray linkChild = new JSONArray();
                                for (int k = 0; k < product.getBundleOptions().get(i).getOptionValues().size(); k++) {
                                    CheckBox checkBox = (CheckBox) host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewWithTag(k);
                                    if (checkBox.isChecked()) {
                                        linkChild.put(product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(checkBox.getTag().toString())).getOptionValueId());
                                    }
                                }
                                bundleOption.put(product.getBundleOptions().get(i).getOptionId(), linkChild);
                                break;
                            }
                        }
                    }
                    wishlistOptions.put("bundle_option", bundleOption);
                    wishlistOptions.put("bundle_option_qty", bundleOptionQty);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Link checkboxes are read by position i+1 in optionsLayout, so that layout must
                // hold exactly one other view before them. Keys are a running counter j rather
                // than i: ticking rows 0 and 2 gives {"0":id0,"1":id2}. When links are not sold
                // separately, an empty links object is still sent.
                if (product.getTypeId().equals("downloadable")) {
                    int j = 0;
                    JSONObject links = new JSONObject();
                    if (product.getLinks().getLinksPurchasedSeparately() == 1) {
                        for (int i = 0; i < product.getLinks().getLinkData().size(); i++) {
                            CheckBox checkBox = (CheckBox) host.binding.optionsLayout.getChildAt(i + 1);
                            if (checkBox.isChecked()) {
                                links.put(String.valueOf(j), product.getLinks().getLinkData().get(i).getId());
                                j++;

                            }
                        }
                    }
                    wishlistOptions.put("links", links);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Each attribute's spinner sits in a view tagged "config"+i. Its selected item is
                // a string that parses to an index into that attribute's options: item "2" picks
                // options.get(2), and that option's id is sent under the attribute id. An item
                // that cannot be parsed throws, and super_attribute is lost.
                if (product.getTypeId().equals("configurable")) {
                    JSONObject superAttribute = new JSONObject();
                    for (int i = 0; i < product.getConfigurableData().getAttributes().size(); i++) {
                        Spinner spinner = (Spinner) host.binding.optionsLayout.findViewWithTag("config" + i).findViewById(R.id.spinner_configurable_item);
                        String attributeSelctedName = (String) spinner.getItemAtPosition(spinner.getSelectedItemPosition());
                        spinner.setFocusable(true);
                        spinner.setFocusableInTouchMode(true);
                        String attributeSeletedID = (product.getConfigurableData().getAttributes().get(i).getOptions().get(Integer.parseInt(attributeSelctedName))).getId();

                        superAttribute.put(product.getConfigurableData().getAttributes().get(i).getId(), attributeSeletedID);
                    }
                    wishlistOptions.put("super_attribute", superAttribute);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // The custom options live in customOptionsLayout, one view per option tagged with
                // its index i. The date_time kind is the exception and uses the two tags "date"+i
                // and "time"+i. The options key is added only when the product has at least one
                // custom option.
                if (product.getCustomOptions().size() != 0) {
                    JSONObject options = new JSONObject();
                    for (int i = 0; i < product.getCustomOptions().size(); i++) {
                        switch (product.getCustomOptions().get(i).getType()) {
                            case "field":
                            case "area": {
                                // Text fields are sent exactly as typed, including an empty
                                // string; this path checks no required flag.
                                EditText editText = (EditText) host.binding.customOptionsLayout.findViewWithTag(i);
                                options.put(product.getCustomOptions().get(i).getOptionId(), editText.getText().toString());
                                break;
                            }
                            case "date":
                            case "time": {
                                LinearLayout linearLayout = (LinearLayout) host.binding.customOptionsLayout.findViewWithTag(i);

                                EditText editText;
                                if (product.getCustomOptions().get(i).getType().equals("date"))
                                    editText = linearLayout.findViewById(R.id.dateET);
                                else
                                    editText = linearLayout.findViewById(R.id.timeET);
                                if (!editText.getText().toString().isEmpty()) {
                                    if (product.getCustomOptions().get(i).getType().equals("date")) {
                                        // The date text is read as month/day/year separated by
                                        // "/". Text with fewer than three parts throws
                                        // ArrayIndexOutOfBoundsException, and the catch below then
                                        // drops the whole options object, not only this entry.
                                        String[] tempDate = editText.getText().toString().split("/");
                                        JSONObject subOption = new JSONObject();
                                        subOption.put("month", tempDate[0]);
                                        subOption.put("day", tempDate[1]);
                                        subOption.put("year", tempDate[2]);
                                        options.put(product.getCustomOptions().get(i).getOptionId(), subOption);
                                    } else {
                                        // The time text is read as "hour:minute dayPart", so
                                        // "10:45 PM" gives hour "10", minute "45" and day_part
                                        // "PM". Text without a colon and a space after the minutes
                                        // throws, and every custom option is lost.
                                        String[] tempTime = editText.getText().toString().split(":");
                                        String[] subTempTime = tempTime[1].split(" ");
                                        JSONObject subOption = new JSONObject();
                                        subOption.put("hour", tempTime[0]);
                                        subOption.put("minute", subTempTime[0]);
                                        subOption.put("day_part", subTempTime[1]);
                                        options.put(product.getCustomOptions().get(i).getOptionId(), subOption);

                                    }
                                }
                                break;
                            }
                            // Both the date part and the time part must be filled in for the entry
                            // to be sent. If either is empty, the option is left out silently.
                            case "date_time": {
                                EditText dateET = host.binding.customOptionsLayout.findViewWithTag("date" + i).findViewById(R.id.dateET);
                                EditText timeET = host.binding.customOptionsLayout.findViewWithTag("time" + i).findViewById(R.id.timeET);
                                JSONObject subOption = new JSONObject();
                                if (!dateET.getText().toString().isEmpty() && !timeET.getText().toString().isEmpty()) {
                                    String[] tempDate = dateET.getText().toString().split("/");
                                    subOption.put("month", tempDate[0]);
                                    subOption.put("day", tempDate[1]);
                                    subOption.put("year", tempDate[2]);
                                    String[] tempTime = timeET.getText().toString().split(":");
                                    String[] subTempTime = tempTime[1].split(" ");
                                    subOption.put("hour", tempTime[0]);
                                    subOption.put("minute", subTempTime[0]);
                                    subOption.put("day_part", subTempTime[1]);
                                    options.put(product.getCustomOptions().get(i).getOptionId(), subOption);
                                }
                                break;
                            }
                            case "drop_down": {
                                // Spinner position 0 is a placeholder, so position p maps to value
                                // p-1; position 3 sends value index 2. The key is that value's own
                                // option id and the value is its option type id, not the custom
                                // option's id.
                                Spinner spinner = (Spinner) host.binding.customOptionsLayout.findViewWithTag(i);
                                int pos = spinner.getSelectedItemPosition();
                                if (pos != 0) {
                                    options.put(product.getCustomOptions().get(i).getOptionValues().get(pos - 1).getOptionId(),
                                            product.getCustomOptions().get(i).getOptionValues().get(pos - 1).getOptionTypeId());
                                }
                                break;
                            }
                            case "radio": {
                                // With nothing checked the id is -1, so findViewById returns null
                                // and indexOfChild gives -1, and the entry is skipped. The
                                // indexOfChild test also makes sure the button belongs to this
                                // group. The button's tag holds the value sent.
                                RadioGroup rdGroup = (RadioGroup) host.binding.customOptionsLayout.findViewWithTag(i);
                                RadioButton radioButton = (RadioButton) host.binding.getRoot()
                                        .findViewById(rdGroup.getCheckedRadioButtonId());
                                if (rdGroup.indexOfChild(radioButton) != -1) {
                                    options.put(product.getCustomOptions().get(i).getOptionId(), radioButton.getTag().toString());
                                }
                                break;
                            }
                            // File options are not sent with the wishlist request.
                            case "file":
                                break;
                            case "checkbox":
                            case "multiple": {
                                JSONArray linkChild = new JSONArray();
                                // Every child of the option's LinearLayout is cast to CheckBox, so
                                // the layout may contain only checkboxes. Each checkbox's tag is
                                // the value string sent. The array is written even when empty.
                                LinearLayout linearLayout = (LinearLayout) host.binding.customOptionsLayout.findViewWithTag(i);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) linearLayout.getChildAt(k);

                                    if (checkBox.isChecked()) {
                                        linkChild.put(checkBox.getTag().toString());
                                    }
                                }
                                options.put(product.getCustomOptions().get(i).getOptionId(), linkChild);
                                break;
                            }
                        }
                    }
                    wishlistOptions.put("options", options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Analytics is logged before the request is queued, so it is recorded even when the
            // request later fails or the server rejects it.
            AnalyticsLogger.logAddToWishlist(host.getContext(), this.productId, this.productName);
            // The request sends the current auth key, the store id, the product id, the customer
            // id and the options as a JSON string. wishlistCallback handles the reply, including
            // resends.
            RetrofitClient.getMainRetrofit().create(ApiInterface.class).addToWishlist(SessionManager.getInstance().getAuthKey(),
                    "YOUR_API_KEY", "YOUR_API_PASSWORD", PreferenceHelper.getStoreId(host.getContext()),
                    this.productId, PreferenceHelper.getCustomerId(view.getContext()), wishlistOptions.toString()).enqueue(wishlistCallback);
        } else {
            Toast.makeText(host.getContext(), host.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method is called when user click on open Reviews
     */
    public void openReviews(View view) {
        FragmentTransaction fragmentTransaction = ((NewProductActivity) host.getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.add(android.R.id.content, ProductReviewsFragment.newInstance(host.product.getReviewList()));
        fragmentTransaction.addToBackStack(NewProductActivity.class.getSimpleName() + "backstack");
        fragmentTransaction.commit();

    }

    /**
     * Method is called when user click on open seller profile
     */
    public void openSellerProfile(View view, int sellerId) {
        // The seller profile screen's class comes from the application subclass, so any activity
        // the application returns receives the seller id as the "sellerId" extra.
        Intent intent = new Intent(host.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getSellerProfileActivity());
        intent.putExtra("sellerId", sellerId);
        host.startActivity(intent);
    }

    /**
     * Method is called when user click on openDescription
     */
    public void openDescription(View view, String description) {
        FragmentTransaction fragmentTransaction = ((NewProductActivity) host.getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        fragmentTransaction.add(android.R.id.content, ProductDescriptionFragment.newInstance(description));
        fragmentTransaction.addToBackStack(NewProductActivity.class.getSimpleName() + "backstack");
        fragmentTransaction.commit();
    }

    /**
     * Opens the fragment provided by the application for the given id
     */
    public void openFragmentById(View view, int id) {
        // Nothing happens unless the application supplies a custom fragment. This method uses the
        // fragment manager the host fragment is attached to, not the activity's support manager
        // used by the other screens. The tag and the back-stack name both come from the custom
        // fragment's class.
        if (((MobikulApplication) view.getContext().getApplicationContext()).getCustomFragment() != null) {
            FragmentTransaction fragmentTransaction = host.getFragmentManager().beginTransaction();
            fragmentTransaction.add(android.R.id.content, ((MobikulApplication) view.getContext().getApplicationContext()).newCustomFragment(id),
                    ((MobikulApplication) view.getContext().getApplicationContext()).getCustomFragmentClass().getSimpleName());
            fragmentTransaction.addToBackStack(((MobikulApplication) view.getContext().getApplicationContext()).getCustomFragmentClass().getSimpleName() + "backstack");
            fragmentTransaction.commit();
        }
    }

    /**
     * Method is called when user click on IncreaseQty
     */
    public void increaseQty(View view, CatalogSingleProductData product) {
        // The quantity is kept as a string on the product, so it is parsed, increased by one and
        // written back: "3" becomes "4". A non-numeric quantity throws NumberFormatException out
        // of this click handler.
        int qty = Integer.parseInt(product.getQty());
        qty++;
        product.setQty(String.valueOf(qty));
    }

    /**
     * Method is called when user click on DecreaseQty
     */
    public void decreaseQty(View view, CatalogSingleProductData product) {
        // The quantity is parsed, reduced by one and written back as a string, so "1" becomes "0".
        // This method applies no minimum itself.
        int qty = Integer.parseInt(product.getQty());
        qty--;
        product.setQty(String.valueOf(qty));
    }


    /**
     * Shows an alert dialog
     */
    public void showAlert(View view, String msg, int type, String title) {
        // Passes the message, type and title straight to AlertHelper, using the host fragment's
        // context.
        AlertHelper.showAlert(host.getContext(), msg, type, title);
    }

    /**
     * Method is called when user click on addToCart
     */
    public void onClickAddToCartBtn(View view, CatalogSingleProductData product, boolean showDialog) {
        // The name is set first because every validation dialog below uses it as its title.
        productName = product.getName();
        // This outer try also covers the custom-option block, which has no try of its own. An
        // exception thrown there ends the whole click silently, with no request and no message.
        try {
            // Gate for the whole method. Once a block marks a missing required choice, every later
            // block is skipped and no request is sent or stored.
            boolean available = true;
            AnalyticsLogger.logAddToCart(host.getContext(), product.getId(), product.getName());

            // An unavailable product only gets a toast: nothing is collected, and neither the
            // request nor the offline store is reached.
            if (!product.getIsAvailable()) {
                Toast.makeText(host.getContext(), host.getString(R.string.product_unavailable), Toast.LENGTH_SHORT).show();
            } else {

            // A new object on each click, which cartCallback will also resend on a code-3 retry.
            cartOptions = new JSONObject();
            try {
                // Same row reading as the wishlist path, but at least one row must be above zero.
                // Otherwise an error dialog asks for a quantity and the gate closes. super_group
                // is still written, but it is never sent.
                if (product.getTypeId().equals("grouped")) {
                    JSONObject superGroup = new JSONObject();
                    boolean oneproductSelected = false;
                    for (int i = 0; i < product.getGroupedData().size(); i++) {
                        View child = host.binding.optionsLayout.findViewWithTag(i);
                        EditText qtyET = child.findViewById(R.id.qty);
                        if (Integer.parseInt(qtyET.getText().toString()) > 0) {
                            oneproductSelected = true;
                            superGroup.put(product.getGroupedData().get(i).getId(), qtyET.getText().toString());
                        }
                    }
                    if (!oneproductSelected) {
                        SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                        dialog.setTitleText(productName).setContentText(host.getString(R.string.bundle_product_specify_qty)).show();

                        // The confirm button is restyled only after show(), because the dialog
                        // builds its content view on first show and findViewById returns null
                        // before that. The button gets the contextual icon height, 15/5 px
                        // margins, 30/20 px padding and the small-radius background. Every dialog
                        // in this class repeats this styling.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                        params.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                        available = false;
                    }
                    cartOptions.put("super_group", superGroup);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The bundle block runs only while the gate is open. The loop condition also
                // checks the gate, so the first incomplete option stops it and only one bundle
                // error dialog is shown.
                if (product.getTypeId().equals("bundle") && available && !product.getBundleOptions().toString().equals("[]") && product.getIsAvailable()) {
                    JSONObject bundleOption = new JSONObject();
                    JSONObject bundleOptionQty = new JSONObject();

                    for (int i = 0; i < product.getBundleOptions().size() && available; i++) {
                        switch (product.getBundleOptions().get(i).getType()) {
                            case "select": {
                                Spinner spinner = (Spinner) host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.dropdown_bundle_option_spinner);
                                EditText qtyEditText = host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.qty_et);
                                int optionPosition = spinner.getSelectedItemPosition();
                                Log.d("DEBUG", "onClickAddToCartBtn: " + optionPosition);
                                // On the cart path the placeholder at position 0 is always an
                                // error for a select option. The required flag is not consulted,
                                // unlike the radio and checkbox kinds.
                                if (optionPosition != 0) {   //0 position=Select option
                                    bundleOption.put(product.getBundleOptions().get(i).getOptionId(),
                                            product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(spinner.getSelectedView().getTag().toString())).getOptionValueId());
                                    bundleOptionQty.put(product.getBundleOptions().get(i).getOptionId(), qtyEditText.getText().toString());
                                } else {  //0 position=Select option
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getBundleOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                }
                                break;
                            }
                            case "radio": {
                                RadioGroup rdGroup = (RadioGroup) host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.bundle_option_rg);
                                EditText qtyEditText = host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewById(R.id.qty_et);
                                // A required radio option must have a checked button, otherwise an
                                // error dialog closes the gate. An optional one is added only when
                                // a button is checked and its tag is not empty, so a button with
                                // an empty tag can stand for "none".
                                if (product.getBundleOptions().get(i).getRequired() == 1) {
                                    if (rdGroup.getCheckedRadioButtonId() != -1) {
                                        RadioButton radioButton = host.binding.getRoot().findViewById(rdGroup.getCheckedRadioButtonId());
                                        bundleOption.put(product.getBundleOptions().get(i).getOptionId(), product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(radioButton.getTag().toString())).getOptionValueId());
                                        bundleOptionQty.put(product.getBundleOptions().get(i).getOptionId(), qtyEditText.getText().toString());
                                    } else {
                                        SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                        dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                                product.getBundleOptions().get(i).getTitle() + " " +
                                                host.getString(R.string._is_not_complete_)).show();

                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                        params.setMargins(15, 5, 15, 5);
                                        dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                        dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                        available = false;
                                    }

                                } else if (rdGroup.getCheckedRadioButtonId() != -1) {
                                    RadioButton radioButton = host.binding.getRoot().findViewById(rdGroup.getCheckedRadioButtonId());
                                    if (!radioButton.getTag().toString().isEmpty()) {
                                        bundleOption.put(product.getBundleOptions().get(i).getOptionId(), product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(radioButton.getTag().toString())).getOptionValueId());
                                        bundleOptionQty.put(product.getBundleOptions().get(i).getOptionId(), qtyEditText.getText().toString());
                                    }
                                }
                                break;
                            }
                            case "checkbox":
                            case "multi": {

                                // j counts the ticked values so that the required check after the
                                // loop knows whether anything was chosen.
                                int k;
                                JSONArray linkChild = new JSONArray();
                                int j = 0;
                                for (k = 0; k < product.getBundleOptions().get(i).getOptionValues().size(); k++) {
                                    CheckBox checkBox = (CheckBox) host.binding.optionsLayout.findViewWithTag("bundleoption" + i).findViewWithTag(k);
                                    if (checkBox.isChecked()) {
                                        linkChild.put(product.getBundleOptions().get(i).getOptionValues().get(Integer.parseInt(checkBox.getTag().toString())).getOptionValueId());
                                        j++;
                                    }
                                }
                                bundleOption.put(product.getBundleOptions().get(i).getOptionId(), linkChild);
                                // A required checkbox or multi bundle option needs at least one
                                // ticked value; an optional one may be left empty.
                                if (j == 0 && product.getBundleOptions().get(i).getRequired() == 1) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getBundleOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                }
                                break;
                            }
                        }
                    }
                    cartOptions.put("bundle_option", bundleOption);
                    cartOptions.put("bundle_option_qty", bundleOptionQty);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Links are counted as in the wishlist path. A selection is required only when
                // links are sold separately and at least one link exists. The dialog names the
                // links block's title as the incomplete field.
                if (product.getTypeId().equals("downloadable") && available) {
                    int j = 0;
                    JSONObject links = new JSONObject();
                    if (product.getLinks().getLinksPurchasedSeparately() == 1) {
                        for (int i = 0; i < product.getLinks().getLinkData().size(); i++) {
                            CheckBox checkBox = (CheckBox) host.binding.optionsLayout.getChildAt(i + 1);
                            if (checkBox.isChecked()) {
                                links.put(String.valueOf(j), product.getLinks().getLinkData().get(i).getId());
                                j++;
                            }
                        }
                    }
                    if (j == 0 && product.getLinks().getLinksPurchasedSeparately() == 1 && product.getLinks().getLinkData().size() != 0) {
                        SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                        dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                product.getLinks().getTitle() + " " +
                                host.getString(R.string._is_not_complete_)).show();

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                        params.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                        available = false;
                    }
                    cartOptions.put("links", links);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // An empty spinner item means no choice was made. The spinner is then marked with
                // an inline error instead of a dialog, the gate closes, and the loop stops at that
                // attribute. A partial super_attribute is written but never sent.
                if (product.getTypeId().equals("configurable") && available) {
                    JSONObject superAttribute = new JSONObject();
                    for (int i = 0; i < product.getConfigurableData().getAttributes().size(); i++) {
                        Spinner spinner = (Spinner) host.binding.optionsLayout.findViewWithTag("config" + i).findViewById(R.id.spinner_configurable_item);
                        String attributeSelctedName = (String) spinner.getItemAtPosition(spinner.getSelectedItemPosition());
                        spinner.setFocusable(true);
                        spinner.setFocusableInTouchMode(true);
                        if (!attributeSelctedName.isEmpty()) {
                            String attributeSeletedID = (product.getConfigurableData().getAttributes().get(i).getOptions().get(Integer.parseInt(attributeSelctedName))).getId();
                            superAttribute.put(product.getConfigurableData().getAttributes().get(i).getId(), attributeSeletedID);
                        } else {
                            UiHelper.showSpinnerError(spinner, host.getResources().getString(R.string.field_) + " " + product.getConfigurableData().getAttributes().get(i).getLabel() + " " + host.getResources().getString(R.string._is_not_complete_));
                            available = false;
                            break;
                        }
                    }
                    cartOptions.put("super_attribute", superAttribute);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Custom options are checked and collected only when every earlier block passed.
            if (available) {
                if (product.getCustomOptions().size() != 0) {
                    JSONObject options = new JSONObject();

                    // Each break inside a case leaves only the switch, and the loop itself does
                    // not test the gate.
                    for (int i = 0; i < product.getCustomOptions().size(); i++) {
                        switch (product.getCustomOptions().get(i).getType()) {
                            case "field":
                            case "area": {
                                EditText editText = (EditText) host.binding.customOptionsLayout.findViewWithTag(i);
                                // The text is stored before the required check. A required empty
                                // field still ends up in the JSON, but the closed gate stops it
                                // from being sent.
                                options.put(product.getCustomOptions().get(i).getOptionId(), editText.getText().toString());
                                if (product.getCustomOptions().get(i).getIsRequire() == 1 && editText.getText().toString().isEmpty()) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getCustomOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                    break;
                                }
                                break;
                            }
                            case "date":
                            case "time": {
                                LinearLayout linearLayout = (LinearLayout) host.binding.customOptionsLayout.findViewWithTag(i);
                                Log.d("DEBUG", "onClickAddToCartBtn:1 " + linearLayout);
                                EditText editText;
                                if (product.getCustomOptions().get(i).getType().equals("date")) {
                                    editText = linearLayout.findViewById(R.id.dateET);
                                } else {
                                    editText = linearLayout.findViewById(R.id.timeET);
                                }
                                // A filled-in date or time is parsed exactly as on the wishlist
                                // path: month/day/year, or hour, minute and day part. An empty
                                // required field shows the error dialog instead.
                                if (!editText.getText().toString().isEmpty()) {
                                    if (product.getCustomOptions().get(i).getType().equals("date")) {
                                        String[] tempDate = editText.getText().toString().split("/");
                                        JSONObject subOption = new JSONObject();
                                        subOption.put("month", tempDate[0]);
                                        subOption.put("day", tempDate[1]);
                                        subOption.put("year", tempDate[2]);
                                        options.put(product.getCustomOptions().get(i).getOptionId(), subOption);
                                    } else {
                                        String[] tempTime = editText.getText().toString().split(":");
                                        String[] subTempTime = tempTime[1].split(" ");
                                        JSONObject subOption = new JSONObject();
                                        subOption.put("hour", tempTime[0]);
                                        subOption.put("minute", subTempTime[0]);
                                        subOption.put("day_part", subTempTime[1]);
                                        options.put(product.getCustomOptions().get(i).getOptionId(), subOption);

                                    }
                                } else if (product.getCustomOptions().get(i).getIsRequire() == 1) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getCustomOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                    break;
                                }
                                break;
                            }
                            case "date_time": {
                                EditText dateET = host.binding.customOptionsLayout.findViewWithTag("date" + i).findViewById(R.id.dateET);
                                EditText timeET = host.binding.customOptionsLayout.findViewWithTag("time" + i).findViewById(R.id.timeET);
                                JSONObject subOption = new JSONObject();
                                // Only when both parts are filled in is the entry sent. If the
                                // option is required and either part is empty, the error dialog
                                // shows.
                                if (!dateET.getText().toString().isEmpty() && !timeET.getText().toString().isEmpty()) {
                                    String[] tempDate = dateET.getText().toString().split("/");
                                    subOption.put("month", tempDate[0]);
                                    subOption.put("day", tempDate[1]);
                                    subOption.put("year", tempDate[2]);
                                    String[] tempTime = timeET.getText().toString().split(":");
                                    String[] subTempTime = tempTime[1].split(" ");
                                    subOption.put("hour", tempTime[0]);
                                    subOption.put("minute", subTempTime[0]);
                                    subOption.put("day_part", subTempTime[1]);
                                    options.put(product.getCustomOptions().get(i).getOptionId(), subOption);
                                } else if (product.getCustomOptions().get(i).getIsRequire() == 1 &&
                                        (dateET.getText().toString().isEmpty() || timeET.getText().toString().isEmpty())) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getCustomOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                    break;
                                }
                                break;
                            }
                            case "drop_down": {
                                Spinner spinner = (Spinner) host.binding.customOptionsLayout.findViewWithTag(i);
                                int pos = spinner.getSelectedItemPosition();
                                // The position-to-value rule is the same as in the wishlist path:
                                // position p sends value p-1. Position 0 is an error only when the
                                // option is required.
                                if (pos != 0) {
                                    options.put(product.getCustomOptions().get(i).getOptionValues().get(pos - 1).getOptionId(),
                                            product.getCustomOptions().get(i).getOptionValues().get(pos - 1).getOptionTypeId());
                                } else if (product.getCustomOptions().get(i).getIsRequire() == 1) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getCustomOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                    break;
                                }
                                break;
                            }
                            case "radio": {
                                RadioGroup rdGroup = (RadioGroup) host.binding.customOptionsLayout.findViewWithTag(i);
                                RadioButton radioButton = (RadioButton) host.binding.getRoot()
                                        .findViewById(rdGroup.getCheckedRadioButtonId());
                                // The same null and ownership test as the wishlist path; a
                                // required group with nothing checked fails.
                                if (rdGroup.indexOfChild(radioButton) != -1) {
                                    options.put(product.getCustomOptions().get(i).getOptionId(), radioButton.getTag().toString());
                                }else if (product.getCustomOptions().get(i).getIsRequire() == 1) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getCustomOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                    break;
                                }
                                break;
                            }
                            case "file":
                                break;
                            case "checkbox":
                            case "multiple": {
                                JSONArray linkChild = new JSONArray();
                                LinearLayout linearLayout = (LinearLayout) host.binding.customOptionsLayout.findViewWithTag(i);
                                // A first pass stops at the first ticked box just to test the
                                // required rule. A second pass then collects the tags of every
                                // ticked box.
                                boolean isSelected = false;
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) linearLayout.getChildAt(k);

                                    if (checkBox.isChecked()) {
                                        isSelected = true;
                                        break;
                                    }
                                }
                                if (!isSelected && product.getCustomOptions().get(i).getIsRequire() == 1) {
                                    SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE);
                                    dialog.setTitleText(productName).setContentText(host.getString(R.string.field_) + " " +
                                            product.getCustomOptions().get(i).getTitle() + " " +
                                            host.getString(R.string._is_not_complete_)).show();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                                    params.setMargins(15, 5, 15, 5);
                                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                                    available = false;
                                    break;
                                }
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) linearLayout.getChildAt(k);
                                    if (checkBox.isChecked()) {
                                        linkChild.put(checkBox.getTag().toString());
                                    }
                                }
                                options.put(product.getCustomOptions().get(i).getOptionId(), linkChild);
                                break;
                            }
                        }
                    }
                    cartOptions.put("options", options);
                }
            }

            // The request inputs are copied into fields so that cartCallback can rebuild the
            // identical call if the server answers with code 3.
            if (available) {
                showDialogOnAdd = showDialog;
                productName = product.getName();
                qty = product.getQty();
                productId = product.getId();
                // With a network, a progress dialog is shown and cartCallback dismisses it on
                // every outcome except a code-3 resend. The options go as a JSON object here, but
                // they are stored as a string in the offline path.
                if (NetworkErrorHandler.isNetworkAvailable(host.getContext())) {
                    LoadingDialogHelper.showProgress(host.getContext());
                    RetrofitClient.getMainRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(),
                            "YOUR_API_KEY", "YOUR_API_PASSWORD", PreferenceHelper.getStoreId(host.getContext()),
                            productId, Integer.parseInt(qty), cartOptions,
                            PreferenceHelper.getQuoteId(view.getContext()), PreferenceHelper.getCustomerId(view.getContext())).enqueue(cartCallback);
                } else {
                    // The toast is shown before the item is stored, so it appears even when
                    // storing fails. The context must be a BaseActivity for the cast to its
                    // cartStateHelper.
                    try {
                        Toast.makeText(host.getContext(), host.getString(R.string.offline_mode_add_to_cart_message), Toast.LENGTH_LONG).show();
                        ((BaseActivity) host.getContext()).cartStateHelper.addOfflineCartItem(PreferenceHelper.getStoreId(host.getContext()),
                                productId, Integer.parseInt(qty), cartOptions.toString(), PreferenceHelper.getQuoteId(host.getContext()),
                                PreferenceHelper.getCustomerId(host.getContext()), productName);
                    } catch (Exception e) {
                        // an unparsable quantity is stored offline as 1
                        if (e instanceof NumberFormatException) {
                            try {
                                ((BaseActivity) host.getContext()).cartStateHelper.addOfflineCartItem(PreferenceHelper.getStoreId(host.getContext()),
                                        productId, 1, cartOptions.toString(), PreferenceHelper.getQuoteId(host.getContext()),
                                        PreferenceHelper.getCustomerId(host.getContext()), productName);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // The trace is printed for every storage failure, including one that the
                        // quantity-1 fallback has already recovered from.
                        e.printStackTrace();
                    }
                }
            }
        }
        } catch (Exception e) {
            // Catches anything the inner blocks let through, including errors from the
            // custom-option block. The user sees no message.
            e.printStackTrace();
        }
    }

    // CALLBACKS
    /**
     * Called when wishlist request is completed
     */
    private final Callback<CatalogProductAddToWishlistResponse> wishlistCallback = new Callback<CatalogProductAddToWishlistResponse>() {
        // A code-3 answer triggers an identical resend that uses the auth key currently held by
        // SessionManager and this same callback. The animation stays visible during the resend,
        // and the cycle repeats for as long as the server keeps answering 3.
        @Override
        public void onResponse(Call<CatalogProductAddToWishlistResponse> call,
                               Response<CatalogProductAddToWishlistResponse> response) {
            // Retrofit gives a null body when the response could not be read into the model, for
            // example on a non-2xx status, so this path only hides the animation and shows a
            // generic error.
            if (response.body() == null) {
                loader.wishlistAnimationView.setVisibility(View.GONE);
                Toast.makeText(host.getContext(), host.getString(R.string.some_error), Toast.LENGTH_SHORT).show();
                return;
            }
            if (response.body().getResponseCode() == 3) {
                RetrofitClient.getMainRetrofit().create(ApiInterface.class).addToWishlist(SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_KEY", "YOUR_API_PASSWORD", PreferenceHelper.getStoreId(host.getContext()),
                        productId, PreferenceHelper.getCustomerId(host.getContext()), wishlistOptions.toString()).enqueue(wishlistCallback);
            } else {
                // The returned auth key is stored before the validity check, so later requests use
                // it whatever the outcome.
                loader.wishlistAnimationView.setVisibility(View.GONE);
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (NetworkErrorHandler.isResponseValid(host.getActivity(), response, false)) {
                    // On success the product is marked as in the wishlist and set on the binding
                    // again so the screen shows the new state. Otherwise a warning dialog shows
                    // the server's message.
                    if (response.body().isSuccess()) {
                        host.product.setIsInWishlist(true);
                        host.binding.setProduct(host.product);
                        SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.SUCCESS_TYPE);
                        dialog.setTitleText(productName).setContentText(host.getContext().getString(R.string.has_been_added_to_your_wishlist)).show();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                        params.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    } else {
                        SweetAlertDialog dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.WARNING_TYPE);
                        dialog.setTitleText(productName).setContentText(response.body().getMessage()).show();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                        params.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<CatalogProductAddToWishlistResponse> call, Throwable t) {
            // Only the shared dialog field is dismissed here. The wishlist animation is left as it
            // is, and NetworkErrorHandler reports the failure.
            if (dialog != null) {
                dialog.dismiss();
            }
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, host.getActivity());
        }
    };

    /**
     * Called when cart request is completed
     */

    private final Callback<ProductAddToCartResponse> cartCallback = new Callback<ProductAddToCartResponse>() {
        @Override
        public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
            // A null body dismisses the progress dialog and shows a generic error toast. No retry
            // is made.
            if (response.body() == null) {
                LoadingDialogHelper.dismissProgress(host.getContext());
                Toast.makeText(host.getContext(), host.getString(R.string.some_error), Toast.LENGTH_SHORT).show();
                return;
            }
            // A code-3 answer resends the identical cart request, using the current auth key and
            // the stored id, quantity and options, with this same callback. The progress dialog
            // stays up until a final answer arrives.
            if (response.body().getResponseCode() == 3) {
                RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                        .addToCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_KEY", "YOUR_API_PASSWORD",
                                PreferenceHelper.getStoreId(host.getContext()),
                                productId, Integer.parseInt(qty), cartOptions,
                                PreferenceHelper.getQuoteId(host.getContext()), PreferenceHelper.getCustomerId(host.getContext()))
                        .enqueue(cartCallback);
            } else {
                // The progress dialog is closed and the returned auth key is saved before the
                // result is checked.
                LoadingDialogHelper.dismissProgress(host.getContext());
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    // When the click asked for no dialog, a success opens the cart screen.
                    // Otherwise a success dialog appears that cannot be cancelled, so the user has
                    // to tap confirm.
                    if (!showDialogOnAdd) {
                        Intent intent = new Intent(host.getContext(), CartActivity.class);
                        host.startActivity(intent);

                    } else {
                        dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.SUCCESS_TYPE).setTitleText(host.getString(R.string.added_to_cart))
                                .setContentText(response.body().getMessage()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        dialog.setCancelable(false);

                        dialog.show();

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                        params.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(host.getResources()
                                .getDrawable(R.drawable.btn_custom_style_small_radius));

                    }
                    // A quote id of 0 means the server sent none, and the stored quote is kept.
                    // The activity's cart badge is then updated from the returned count, which
                    // again needs a NewProductActivity context.
                    if (response.body().getQuoteId() != 0) {
                        PreferenceHelper.setQuoteId(host.getContext(), response.body().getQuoteId());
                    }
                    ((NewProductActivity) host.getContext()).updateCartCount(response.body().getCartCount());
                } else {
                    // A failed add shows the server message in an error dialog. Unlike the success
                    // dialog it can be cancelled, and it is kept in the shared dialog field.
                    dialog = new SweetAlertDialog(host.getContext(), SweetAlertDialog.ERROR_TYPE).setTitleText(host.getString(R.string.some_error))
                            .setContentText(response.body().getMessage()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                    dialog.setCancelable(true);
                    dialog.show();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            (int) host.getResources().getDimension(R.dimen.contextual_icon_dimens));

                    params.setMargins(15, 5, 15, 5);
                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    dialog.findViewById(R.id.confirm_button).setBackground(host.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
            }
        }

        @Override
        public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
            // The progress dialog is closed before NetworkErrorHandler reports the failure, so the
            // spinner never outlives a failed call.
            LoadingDialogHelper.dismissProgress(host.getContext());
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, host.getActivity());
        }
    };

}
