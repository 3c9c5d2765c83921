/*
 * Fetches one product by the id in its arguments and, once a successful response arrives, binds it
 * into the page and builds the option views that its product type calls for. The request's
 * callback stores the product and calls showProduct. showProduct installs a ProductActionHandler,
 * fills the image slider, tier prices, seller ratings and related products, and rebuilds the
 * sample links. It then clears the options layout, adds configurable, bundle, grouped or link
 * views by type, and lastly rebuilds the custom options. Small helpers build titles, radio
 * buttons, quantity steppers, picker fields and spinners whose items are option indexes.
 */
package com.lorvilia.mobikul.account;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.ProductBannerAdapter;
import com.lorvilia.mobikul.adapter.ProductGridAdapter;
import com.lorvilia.mobikul.adapter.ProductRatingAdapter;
import com.lorvilia.mobikul.adapter.TierPriceAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityProductBinding;
import com.lorvilia.mobikul.databinding.BundleOptionDropDownLayoutBinding;
import com.lorvilia.mobikul.databinding.BundleOptionRadioLayoutBinding;
import com.lorvilia.mobikul.handler.ProductActionHandler;
import com.lorvilia.mobikul.helper.DownloadHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.product.AttributeOption;
import com.lorvilia.mobikul.model.product.BundleOption;
import com.lorvilia.mobikul.model.product.GroupedData;
import com.lorvilia.mobikul.model.product.LinkData;
import com.lorvilia.mobikul.model.product.Links;
import com.lorvilia.mobikul.model.product.LinksSampleData;
import com.lorvilia.mobikul.model.product.OptionAttributes;
import com.lorvilia.mobikul.model.product.OptionDetails;
import com.lorvilia.mobikul.model.product.ProductCustomOption;
import com.lorvilia.mobikul.model.product.ProductCustomOptionValues;
import com.lorvilia.mobikul.model.product.Samples;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One product's page: loads it, binds it, and builds its option views. ProductActionHandler reads
 * the options back by the tags set here: "config"+i (configurable attribute i, holding the
 * spinner_configurable_item spinner whose items are "" then option indexes), "bundleoption"+i
 * (bundle option i), the integer i (grouped item i with its qty field, or custom option i), the
 * links' check boxes after the links title, and "date"+i / "time"+i for a date_time option.
 */
public class ProductFragment extends Fragment {

    /**
     * Null until a successful response is stored; onCreateView checks it to choose between
     * fetching and rebuilding the page from what is already held.
     */
    public CatalogSingleProductData product;
    /**
     * A new binding is inflated on each onCreateView, and the callback and builders below always
     * work on the current one.
     */
    public ActivityProductBinding binding;
    /**
     * Read from the arguments on each onCreateView and reused by every request, including the
     * retries made from the callback.
     */
    private int productId;

    /**
     * The id goes into the fragment arguments rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static ProductFragment newInstance(int productId, String productName) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        args.putString("productName", productName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_product, container, false);
        productId = getArguments().getInt("productId");
        // A product held from an earlier view is shown again with no network call; only a fragment
        // without one shows the loading state and fetches.
        if (product == null) {
            binding.setLoading(true);
            loadProduct();
        } else {
            showProduct();
        }
        return binding.getRoot();
    }

    private void loadProduct() {
        // Sends the session auth key, store id, product id, screen width, quote id and customer
        // id; the answer, or the failure, goes to productCallback.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getCatalogSingleProductData(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_KEY", "YOUR_API_PASSWORD", PreferenceHelper.getStoreId(getContext()), productId, UiHelper.getScreenWidth(),
                PreferenceHelper.getQuoteId(getContext()), PreferenceHelper.getCustomerId(getContext())).enqueue(productCallback);
    }

    /**
     * One shared callback instance, so a retry started from inside it is answered by this same
     * code.
     */
    private final Callback<CatalogSingleProductData> productCallback = new Callback<CatalogSingleProductData>() {
        @Override
        public void onResponse(Call<CatalogSingleProductData> call, Response<CatalogSingleProductData> response) {
            // A response that arrives after the fragment is detached is dropped, since getString
            // and getContext need an attached fragment.
            if (!isAdded()) {
                return;
            }
            // On an invalid response the loading state is cleared and nothing is built, so the
            // page does not stay in its loading state.
            if (!NetworkErrorHandler.isResponseValid(getActivity(), response, true)) {
                binding.setLoading(false);
                return;
            }
            // Response code 3: the same product is asked for again.
            if (response.body().getResponseCode() == 3) {
                // The auth key in this response is stored only after this check, so the repeated
                // request still sends the session's earlier key, and the loading state stays on.
                loadProduct();
                return;
            }
            binding.setLoading(false);
            // Every response that gets past the retry check replaces the session's auth key, even
            // one that reports failure, so later calls send the new key.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                // On failure the server's message is shown and the product field is left unchanged
                // (null on a first load), so no option views are built.
                SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                // Called after show(), because a dialog creates its views when it is first shown.
                UiHelper.styleDialogButtons(getContext(), dialog, false);
                return;
            }
            // Stored before showProduct, which reads the field rather than taking a parameter.
            product = response.body();
            showProduct();
        }

        @Override
        public void onFailure(Call<CatalogSingleProductData> call, Throwable t) {
            if (!isAdded()) {
                return;
            }
            // No retry is made here; the loading state is cleared and the error goes to
            // NetworkErrorHandler.
            binding.setLoading(false);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, getActivity());
        }
    };

    /**
     * The handler and product are set on the binding before any views are built. For a type with
     * no matching case, such as "simple", only the custom options are added.
     */
    private void showProduct() {
        binding.setListener(new ProductActionHandler(this, binding));
        binding.setProduct(product);
        binding.setButtonEnabled(true);

        // The slider is given an adapter only when the gallery has at least one image; the true
        // flag lets the tabs refresh whenever the pager's adapter changes.
        if (product.getImageGallery() != null && !product.getImageGallery().isEmpty()) {
            binding.sliderViewPager.setAdapter(new ProductBannerAdapter(getContext(), product));
            binding.productTabs.setupWithViewPager(binding.sliderViewPager, true);
        }
        // one dot per image, so a single image needs none
        binding.tabsLayout.setVisibility(product.getImageGallery() != null && product.getImageGallery().size() > 1 ? View.VISIBLE : View.GONE);
        // Tier prices, ratings and related products each get an adapter only when their data is
        // present; otherwise the list is left without one.
        if (product.getTierPrices() != null) {
            binding.tierPricesView.setAdapter(new TierPriceAdapter(getContext(), product.getTierPrices()));
        }
        if (product.getSeller() != null && product.getSeller().getAverageRating() != null) {
            binding.ratingsRecyclerView.setAdapter(new ProductRatingAdapter(getContext(), product.getSeller().getAverageRating()));
        }
        if (product.getRelatedProductListData() != null) {
            binding.relatedProductsView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.relatedProductsView.setAdapter(new ProductGridAdapter(getContext(), product.getRelatedProductListData()));
        }
        showSamples();
        // The type-specific builders below append to this layout, so it is emptied first.
        binding.optionsLayout.removeAllViews();
        switch (product.getTypeId()) {
            case "configurable":
                addConfigurableOptions();
                break;
            case "bundle":
                addBundleOptions();
                break;
            case "grouped":
                addGroupedItems();
                break;
            case "downloadable":
                addLinks();
                break;
        }
        addCustomOptions();
    }

    /**
     * A downloadable product's free samples; tapping one downloads it.
     */
    private void showSamples() {
        Samples samples = product.getSamples();
        // the title view stays, the sample rows after it are built again
        while (binding.downloadableProductSampleLayout.getChildCount() > 1) {
            binding.downloadableProductSampleLayout.removeViewAt(1);
        }
        // The old rows are removed before this check, so a product without samples leaves the
        // section hidden and empty rather than showing stale rows.
        if (samples == null || !samples.isHasSample() || samples.getLinkSampleData() == null) {
            binding.downloadableProductSampleLayout.setVisibility(View.GONE);
            return;
        }
        binding.downloadableProductSampleLayout.setVisibility(View.VISIBLE);
        binding.downloadableProductSampleTitleView.setText(samples.getTitle());
        for (final LinksSampleData sample : samples.getLinkSampleData()) {
            TextView sampleView = new TextView(getContext());
            sampleView.setText(sample.getSampleTitle());
            sampleView.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
            sampleView.setPadding(0, dp(4), 0, dp(4));
            sampleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each row's listener captures its own sample, so a tap downloads that
                    // sample's URL under its file name and MIME type.
                    DownloadHelper.enqueueDownload(getContext(), sample.getUrl(), sample.getFileName(), sample.getMimeType());
                }
            });
            binding.downloadableProductSampleLayout.addView(sampleView);
        }
    }

    /**
     * Builds one vertical row per attribute, in attribute order, tagged "config"+i. Every spinner
     * gets the same id, so the id must be looked up within the row. For example, options Red, and
     * Blue at price 5 formatted "5.00", show the choose text, "Red" and "Blue (+5.00)", while the
     * spinner items are "", "0" and "1".
     */
    private void addConfigurableOptions() {
        List<OptionAttributes> attributes = product.getConfigurableData().getAttributes();
        if (attributes == null) {
            return;
        }
        // The choose text sent with the product is used when present; otherwise the generic
        // please-select string is used.
        String chooseText = product.getConfigurableData().getChooseText() != null ? product.getConfigurableData().getChooseText()
                : getString(R.string.label_please_select);
        for (int i = 0; i < attributes.size(); i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setTag("config" + i);
            // Configurable attribute titles are always marked required with the star.
            row.addView(optionTitle(attributes.get(i).getLabel(), true));
            List<String> labels = new ArrayList<>();
            for (AttributeOption option : attributes.get(i).getOptions()) {
                labels.add(withPrice(option.getLabel(), option.getPrice(), option.getFormatedPrice()));
            }
            Spinner spinner = new Spinner(getContext());
            spinner.setId(R.id.spinner_configurable_item);
            spinner.setAdapter(new OptionSpinnerAdapter(getContext(), chooseText, labels));
            row.addView(spinner);
            binding.optionsLayout.addView(row);
        }
    }

    /**
     * Each bundle option gets its title, then a view tagged "bundleoption"+i. Select and radio
     * views get a quantity stepper that starts at 1, while checkbox and multi views have none. A
     * type outside these four gets only its title and no tagged view, but it still uses up its
     * index i.
     */
    private void addBundleOptions() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<BundleOption> bundleOptions = product.getBundleOptions();
        for (int i = 0; i < bundleOptions.size(); i++) {
            BundleOption option = bundleOptions.get(i);
            // A null value list becomes an empty one, so the loops below add no entries instead of
            // failing.
            List<OptionDetails> values = option.getOptionValues() == null ? new ArrayList<OptionDetails>() : option.getOptionValues();
            binding.optionsLayout.addView(optionTitle(option.getTitle(), option.getRequired() == 1));
            switch (option.getType()) {
                case "select": {
                    BundleOptionDropDownLayoutBinding dropDown = DataBindingUtil.inflate(inflater, R.layout.bundle_option_drop_down_layout, binding.optionsLayout, false);
                    List<String> labels = new ArrayList<>();
                    for (OptionDetails value : values) {
                        labels.add(withPrice(value.getTitle(), value.getPrice(), value.getFormatedPrice()));
                    }
                    // Position 0 is the prompt, and each later position carries the index of a
                    // value as text.
                    dropDown.optionSpinner.setAdapter(new OptionSpinnerAdapter(getContext(), getString(R.string.label_please_select), labels));
                    setUpQty(dropDown.qtyEditText, dropDown.decrementQtyImage, dropDown.incrementQtyImage);
                    dropDown.getRoot().setTag("bundleoption" + i);
                    binding.optionsLayout.addView(dropDown.getRoot());
                    break;
                }
                case "radio": {
                    BundleOptionRadioLayoutBinding radio = DataBindingUtil.inflate(inflater, R.layout.bundle_option_radio_layout, binding.optionsLayout, false);
                    // an optional option can be left out through a button with an empty tag
                    if (option.getRequired() != 1) {
                        radio.optionRadioGroup.addView(radioButton(getString(R.string.label_none), ""));
                    }
                    // The k-th value's button is tagged String.valueOf(k), so tag "2" means the
                    // third value. The "none" button, tagged "", comes first when present, which
                    // shifts button positions by one but leaves the tags unchanged.
                    for (int k = 0; k < values.size(); k++) {
                        radio.optionRadioGroup.addView(radioButton(withPrice(values.get(k).getTitle(), values.get(k).getPrice(),
                                values.get(k).getFormatedPrice()), String.valueOf(k)));
                    }
                    setUpQty(radio.qtyEditText, radio.decrementQtyImage, radio.incrementQtyImage);
                    radio.getRoot().setTag("bundleoption" + i);
                    binding.optionsLayout.addView(radio.getRoot());
                    break;
                }
                case "checkbox":
                case "multi": {
                    LinearLayout boxes = new LinearLayout(getContext());
                    boxes.setOrientation(LinearLayout.VERTICAL);
                    boxes.setTag("bundleoption" + i);
                    for (int k = 0; k < values.size(); k++) {
                        CheckBox checkBox = new CheckBox(getContext());
                        checkBox.setText(withPrice(values.get(k).getTitle(), values.get(k).getPrice(), values.get(k).getFormatedPrice()));
                        // These tags are Integer indexes, while bundle radio tags are the same
                        // indexes as Strings, so each must be read back as its own type.
                        checkBox.setTag(k);
                        boxes.addView(checkBox);
                    }
                    binding.optionsLayout.addView(boxes);
                    break;
                }
            }
        }
    }

    /**
     * Adds one horizontal row per grouped item, tagged with the Integer i. The name takes the
     * width that is left (width 0, weight 1) next to a 64dp quantity field that starts at "0".
     * Every quantity field shares the id R.id.qty, so it can only be found within its row.
     */
    private void addGroupedItems() {
        List<GroupedData> items = product.getGroupedData();
        for (int i = 0; i < items.size(); i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setTag(i);
            TextView name = new TextView(getContext());
            name.setText(withPrice(items.get(i).getName(), items.get(i).getPrice(), items.get(i).getFormatedPrice()));
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            EditText qty = new EditText(getContext());
            qty.setId(R.id.qty);
            // A number class with no signed or decimal flag accepts whole non-negative values
            // only.
            qty.setInputType(InputType.TYPE_CLASS_NUMBER);
            qty.setText("0");
            row.addView(qty, new LinearLayout.LayoutParams(dp(64), ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.optionsLayout.addView(row);
        }
    }

    /**
     * The links title comes first, then one check box per link when links are bought separately.
     */
    private void addLinks() {
        Links links = product.getLinks();
        // A product with no link data gets nothing here, not even the links title.
        if (links.getLinkData() == null) {
            return;
        }
        // Only a value of 1 means the links are sold separately; then the title gets a star and
        // each link becomes a check box, otherwise each link is plain text.
        boolean separately = links.getLinksPurchasedSeparately() == 1;
        binding.optionsLayout.addView(optionTitle(links.getTitle(), separately));
        for (LinkData link : links.getLinkData()) {
            // CheckBox is a TextView subclass, so both kinds of row are set up the same way.
            TextView linkView = separately ? new CheckBox(getContext()) : new TextView(getContext());
            linkView.setText(withPrice(link.getLinkTitle(), link.getPrice(), link.getFormatedPrice()));
            binding.optionsLayout.addView(linkView);
        }
    }

    /**
     * Rebuilds the custom options in their own layout, apart from optionsLayout. Each field is
     * tagged with the Integer index of its option in the full list, counting skipped file options
     * too, so tags may have gaps. A type with no case below gets only its title.
     */
    private void addCustomOptions() {
        LinearLayout layout = binding.customOptionsLayout;
        layout.removeAllViews();
        if (product.getCustomOptions() == null) {
            return;
        }
        for (int i = 0; i < product.getCustomOptions().size(); i++) {
            ProductCustomOption option = product.getCustomOptions().get(i);
            List<ProductCustomOptionValues> values = option.getOptionValues() == null
                    ? new ArrayList<ProductCustomOptionValues>() : option.getOptionValues();
            // files are not sent from the app, so a file option gets no field
            if (option.getType().equals("file")) {
                continue;
            }
            // The title carries the option's own price, and each value below carries its default
            // price.
            layout.addView(optionTitle(withPrice(option.getTitle(), option.getPrice(), option.getFormatedPrice()), option.getIsRequire() == 1));
            switch (option.getType()) {
                case "field":
                case "area": {
                    EditText editText = new EditText(getContext());
                    // An "area" gets a multi-line text field at least three lines high, while a
                    // "field" is limited to a single line.
                    if (option.getType().equals("area")) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        editText.setMinLines(3);
                    } else {
                        editText.setSingleLine(true);
                    }
                    editText.setTag(i);
                    layout.addView(editText);
                    break;
                }
                case "date":
                    // Date and time options are tagged with the Integer i, while date_time uses
                    // the two String tags "date"+i and "time"+i.
                    layout.addView(dateTimeField(i, true));
                    break;
                case "time":
                    layout.addView(dateTimeField(i, false));
                    break;
                case "date_time":
                    layout.addView(dateTimeField("date" + i, true));
                    layout.addView(dateTimeField("time" + i, false));
                    break;
                case "drop_down": {
                    List<String> labels = new ArrayList<>();
                    for (ProductCustomOptionValues value : values) {
                        labels.add(withPrice(value.getTitle(), value.getDefaultPrice(), value.getFormatedPrice()));
                    }
                    Spinner spinner = new Spinner(getContext());
                    spinner.setAdapter(new OptionSpinnerAdapter(getContext(), getString(R.string.label_please_select), labels));
                    spinner.setTag(i);
                    layout.addView(spinner);
                    break;
                }
                case "radio": {
                    RadioGroup radioGroup = new RadioGroup(getContext());
                    radioGroup.setTag(i);
                    for (ProductCustomOptionValues value : values) {
                        // Each button is tagged with the value's option type id, not with its
                        // position.
                        radioGroup.addView(radioButton(withPrice(value.getTitle(), value.getDefaultPrice(), value.getFormatedPrice()), value.getOptionTypeId()));
                    }
                    layout.addView(radioGroup);
                    break;
                }
                case "checkbox":
                case "multiple": {
                    // the handler reads every child of this group as a check box
                    LinearLayout boxes = new LinearLayout(getContext());
                    boxes.setOrientation(LinearLayout.VERTICAL);
                    boxes.setTag(i);
                    for (ProductCustomOptionValues value : values) {
                        CheckBox checkBox = new CheckBox(getContext());
                        checkBox.setText(withPrice(value.getTitle(), value.getDefaultPrice(), value.getFormatedPrice()));
                        // The check box tag is the value's option type id, as with the radio
                        // buttons above.
                        checkBox.setTag(value.getOptionTypeId());
                        boxes.addView(checkBox);
                    }
                    layout.addView(boxes);
                    break;
                }
            }
        }
    }

    /**
     * A date (month/day/year) or time ("hh:mm AM") field filled from a picker, in the forms the
     * handler splits.
     */
    private View dateTimeField(Object tag, final boolean date) {
        // The holder carries the tag, and the text field inside it carries the id R.id.dateET or
        // R.id.timeET.
        LinearLayout holder = new LinearLayout(getContext());
        holder.setTag(tag);
        final EditText editText = new EditText(getContext());
        editText.setId(date ? R.id.dateET : R.id.timeET);
        // Not focusable, so a tap opens the picker through the click listener instead of bringing
        // up the keyboard.
        editText.setFocusable(false);
        editText.setHint(date ? R.string.hint_option_date : R.string.hint_option_time);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar now = Calendar.getInstance();
                if (date) {
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker picker, int year, int month, int day) {
                            // DatePicker months start at 0, hence the +1: month 0 and day 7 give
                            // "01/07/" followed by the four-digit year.
                            editText.setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year));
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                } else {
                    new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker picker, int hour, int minute) {
                            // Maps 0 to 12 and 13 to 1, so 13:05 becomes "01:05 PM" and 00:30
                            // becomes "12:30 AM".
                            int hour12 = hour % 12 == 0 ? 12 : hour % 12;
                            editText.setText(String.format(Locale.US, "%02d:%02d %s", hour12, minute, hour < 12 ? "AM" : "PM"));
                        }
                    }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
                }
            }
        });
        holder.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    /**
     * Builds a bold title padded 8dp above and 4dp below, with " *" appended when the option is
     * required.
     */
    private TextView optionTitle(String title, boolean required) {
        TextView titleView = new TextView(getContext());
        titleView.setText(required ? title + " *" : title);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setPadding(0, dp(8), 0, dp(4));
        return titleView;
    }

    /**
     * The handler finds the checked button by its id from the page's root, so each gets its own.
     */
    private RadioButton radioButton(String text, String tag) {
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setId(View.generateViewId());
        radioButton.setText(text);
        radioButton.setTag(tag);
        return radioButton;
    }

    /**
     * The count starts at 1, and decrement never goes below 1; increment has no upper limit. Text
     * that does not parse counts as 1, so "abc" followed by increment gives "2".
     */
    private void setUpQty(final EditText qtyEditText, ImageView decrement, ImageView increment) {
        qtyEditText.setText("1");
        decrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qtyEditText.setText(String.valueOf(Math.max(1, qty(qtyEditText) - 1)));
            }
        });
        increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qtyEditText.setText(String.valueOf(qty(qtyEditText) + 1));
            }
        });
    }

    /**
     * An empty or non-numeric quantity, or one too large for an int, reads as 1.
     */
    private static int qty(EditText qtyEditText) {
        try {
            return Integer.parseInt(qtyEditText.getText().toString());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * The formatted price is appended only when the price is above zero and a formatted string
     * exists: "Red" at price 5 with "5.00" gives "Red (+5.00)", while a price of 0 gives "Red".
     */
    private static String withPrice(String label, double price, String formatedPrice) {
        return price > 0 && formatedPrice != null ? label + " (+" + formatedPrice + ")" : label;
    }

    /**
     * Converts dp to pixels; the cast drops any fraction.
     */
    private int dp(int value) {
        return (int) UiHelper.convertDpToPixel(value, getContext());
    }

    /**
     * A spinner whose items are "" (the prompt) and then the option indexes as text, which the
     * handler reads back; each row shows the label and carries its item as tag.
     */
    private static class OptionSpinnerAdapter extends ArrayAdapter<String> {

        /**
         * Aligned by position with the adapter's items: index 0 holds the prompt and index k+1
         * holds the label of option k.
         */
        private final List<String> labels = new ArrayList<>();

        OptionSpinnerAdapter(Context context, String prompt, List<String> optionLabels) {
            // With three labels the items are "", "0", "1" and "2", which the spinner's selected
            // item returns.
            super(context, android.R.layout.simple_spinner_item, indexItems(optionLabels.size()));
            labels.add(prompt);
            labels.addAll(optionLabels);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        private static List<String> indexItems(int count) {
            List<String> items = new ArrayList<>();
            items.add("");
            for (int k = 0; k < count; k++) {
                items.add(String.valueOf(k));
            }
            return items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base adapter fills the view with the item text, and label then replaces the
            // shown text with the label while the tag keeps the item.
            return label((TextView) super.getView(position, convertView, parent), position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return label((TextView) super.getDropDownView(position, convertView, parent), position);
        }

        private View label(TextView view, int position) {
            view.setText(labels.get(position));
            view.setTag(getItem(position));
            return view;
        }
    }
}
