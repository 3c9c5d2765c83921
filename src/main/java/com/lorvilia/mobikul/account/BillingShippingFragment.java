/*
 * Runs the address step of checkout in two round trips that share the `data` field. On view
 * creation the later steps are locked, and the form is either fetched once through formCallback or
 * rebound from the `data` already held. bindForm fills the layout and wires the same set of
 * spinners for the billing side and then the shipping side, each writing its pick back into
 * `data`. The continue button validates, then sendAddresses posts both addresses, and
 * methodsCallback opens the next step on the back stack. Both callbacks resend on response code 3
 * and store the auth key each answer carries.
 */
package com.lorvilia.mobikul.account;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.FragmentBillingShippingBinding;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The first checkout step: a saved address or a new one for billing and, when shipping elsewhere,
 * for shipping (a guest also gives an e-mail). BillingShippingInfoData finds this fragment by its
 * simple class name to read the street lists and to focus the first invalid field. A valid form
 * is sent for the shipping and payment methods, and the next step follows.
 */
public class BillingShippingFragment extends Fragment {

    /**
     * Replaced on every onCreateView, so it always belongs to the current view; getBinding hands
     * it out for field lookups.
     */
    private FragmentBillingShippingBinding binding;
    /**
     * Null until the first successful load. It lives as long as the fragment instance, so it
     * outlasts a view that is destroyed when a later step replaces this one.
     */
    private BillingShippingInfoData data;

    /**
     * Null before the first onCreateView.
     */
    public FragmentBillingShippingBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_shipping, container, false);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // Back on the first step (also by the back key), the later steps are to be passed again.
        CheckoutActivityData steps = ((CheckoutActivity) getActivity()).getCheckoutActivityData();
        steps.setShippingMethodClickable(false);
        steps.setPaymentMethodClickable(false);
        steps.setOrderReviewClickable(false);
        // Back from a later step the view is new but the form is kept.
        if (data == null) {
            // The dialog stays up until formCallback closes it, including across any code-3
            // resends.
            LoadingDialogHelper.showProgress(getActivity());
            loadForm();
        } else {
            // The spinners and street lists are rebuilt for the new view from the positions and
            // values kept in `data`.
            bindForm();
        }
        return binding.getRoot();
    }

    private void loadForm() {
        // The request carries the session auth key and the store, quote and customer ids kept in
        // preferences; the answer goes to formCallback.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getBillingShippingInfoData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(getActivity()), PreferenceHelper.getQuoteId(getActivity()), PreferenceHelper.getCustomerId(getActivity())).enqueue(formCallback);
    }

    /**
     * One callback instance serves the first request and every resend from loadForm.
     */
    private final Callback<BillingShippingInfoData> formCallback = new Callback<BillingShippingInfoData>() {
        @Override
        public void onResponse(Call<BillingShippingInfoData> call, Response<BillingShippingInfoData> response) {
            // Once detached there is no activity for the dialog or the form, so the answer is
            // dropped.
            if (getActivity() == null) {
                return;
            }
            // NetworkErrorHandler reports an invalid response; only the progress dialog is closed
            // here.
            if (!NetworkErrorHandler.isResponseValid(getActivity(), response, true)) {
                LoadingDialogHelper.dismissProgress(getActivity());
                return;
            }
            // Response code 3: the same request is sent again, with the progress dialog still up.
            if (response.body().getResponseCode() == 3) {
                loadForm();
                return;
            }
            LoadingDialogHelper.dismissProgress(getActivity());
            // The key is stored before the success check, so a failed answer also refreshes the
            // session key.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                showError(response.body());
                return;
            }
            // Assigned only on success. After a failed load `data` stays null, submit does
            // nothing, and the next onCreateView loads again.
            data = response.body();
            data.setContext(getActivity());
            // Builds the address and country name lists that bindForm hands to the spinners.
            data.initAddressList();
            data.initCountryNameList();
            // A customer's new address starts with the account's name.
            if (data.getFirstName() != null) {
                // A null account name leaves the billing and shipping names as the response sent
                // them.
                data.setBillingFirstName(data.getFirstName());
                data.setShippingFirstName(data.getFirstName());
            }
            if (data.getMiddleName() != null) {
                data.setBillingMiddleName(data.getMiddleName());
                data.setShippingMiddleName(data.getMiddleName());
            }
            if (data.getLastName() != null) {
                data.setBillingLastName(data.getLastName());
                data.setShippingLastName(data.getLastName());
            }
            bindForm();
        }

        @Override
        public void onFailure(Call<BillingShippingInfoData> call, Throwable t) {
            t.printStackTrace();
            if (getActivity() != null) {
                LoadingDialogHelper.dismissProgress(getActivity());
                NetworkErrorHandler.handleError(t, getActivity());
            }
        }
    };

    private void bindForm() {
        // The data goes to the layout first, so the bound fields show its values before the
        // spinners are wired.
        binding.setData(data);
        setStreets(binding.billingStreetAddressRecyclerView, data.getBillingStreetAddressLines());
        setStreets(binding.shippingStreetAddressRecyclerView, data.getShippingStreetAddressLines());
        // The last address entry is the new-address form.
        data.setSelectedBillingAddressPosition(data.getSelectedBillingAddressPosition());
        data.setSelectedShippingAddressPosition(data.getSelectedShippingAddressPosition());
        // The loop variable is final, so each listener keeps the side it was built for: true wires
        // the billing views, false the shipping views.
        for (final boolean billing : new boolean[]{true, false}) {
            setSpinner(billing ? binding.billingAddressSpinner : binding.shippingAddressSpinner, data.getAddressList(),
                    billing ? data.getSelectedBillingAddressPosition() : data.getSelectedShippingAddressPosition(), new OnSelected() {
                        @Override
                        void onSelected(int position) {
                            if (billing) {
                                data.setSelectedBillingAddressPosition(position);
                            } else {
                                data.setSelectedShippingAddressPosition(position);
                            }
                        }
                    });
            // Without options from the shop the prefix spinner gets no adapter, and the prefix
            // stays as entered in the bound field.
            if (data.isPrefixHasOptions() && data.getPrefixOptions() != null) {
                setSpinner(billing ? binding.billingPrefixSpinner : binding.shippingPrefixSpinner, data.getPrefixOptions(),
                        billing ? data.getBillingPrefixPosition() : data.getShippingPrefixPosition(), new OnSelected() {
                            @Override
                            void onSelected(int position) {
                                if (billing) {
                                    // Both the text to send and the position to restore on a
                                    // rebuilt view are kept.
                                    data.setBillingPrefixValue(data.getPrefixOptions().get(position));
                                    data.setBillingPrefixPosition(position);
                                } else {
                                    data.setShippingPrefixValue(data.getPrefixOptions().get(position));
                                    data.setShippingPrefixPosition(position);
                                }
                            }
                        });
            }
            if (data.isSuffixHasOptions() && data.getSuffixOptions() != null) {
                setSpinner(billing ? binding.billingSuffixSpinner : binding.shippingSuffixSpinner, data.getSuffixOptions(),
                        billing ? data.getBillingSuffixPosition() : data.getShippingSuffixPosition(), new OnSelected() {
                            @Override
                            void onSelected(int position) {
                                if (billing) {
                                    data.setBillingSuffixValue(data.getSuffixOptions().get(position));
                                    data.setBillingSuffixPosition(position);
                                } else {
                                    data.setShippingSuffixValue(data.getSuffixOptions().get(position));
                                    data.setShippingSuffixPosition(position);
                                }
                            }
                        });
            }
            // The position is sent one-based as the gender: 1 male, 2 female.
            setSpinner(billing ? binding.billingGenderSpinner : binding.shippingGenderSpinner,
                    Arrays.asList(getString(R.string.male), getString(R.string.female)),
                    billing ? data.getSelectedBillingGenderPosition() : data.getSelectedShippingGenderPosition(), new OnSelected() {
                        @Override
                        void onSelected(int position) {
                            if (billing) {
                                data.setSelectedBillingGenderPosition(position);
                            } else {
                                data.setSelectedShippingGenderPosition(position);
                            }
                        }
                    });
            // A country pick goes through selectCountry, which also rebuilds that side's state
            // spinner.
            setSpinner(billing ? binding.billingCountrySpinner : binding.shippingCountrySpinner, data.getCountryNameList(),
                    billing ? data.getSelectedBillingCountryPosition() : data.getSelectedShippingCountryPosition(), new OnSelected() {
                        @Override
                        void onSelected(int position) {
                            selectCountry(billing, position);
                        }
                    });
            // Called with the stored position, so `changed` is false and the saved state position
            // is kept while the state spinner is filled.
            selectCountry(billing, billing ? data.getSelectedBillingCountryPosition() : data.getSelectedShippingCountryPosition());
        }
    }

    /**
     * A country with states offers them in a spinner, one without takes a typed region.
     */
    private void selectCountry(final boolean billing, int position) {
        // Without country data the state spinner gets no adapter and the stored country position
        // is left as it is.
        if (data.getCountryData() == null || data.getCountryData().isEmpty()) {
            return;
        }
        // Compared before the new position is stored. Example: stored 4, user picks 7, so changed
        // is true and the state goes back to 0. A Spinner also reports its current item once laid
        // out, and that call with 4 keeps the state.
        boolean changed = position != (billing ? data.getSelectedBillingCountryPosition() : data.getSelectedShippingCountryPosition());
        // The result must not be null, since isEmpty is called on it.
        List<String> states = data.getStateNameList(position);
        if (billing) {
            data.setSelectedBillingCountryPosition(position);
            // With no states the layout offers a typed region instead of the state spinner.
            data.setHasBillingStateData(!states.isEmpty());
            if (changed) {
                data.setSelectedBillingStatePosition(0);
            }
        } else {
            data.setSelectedShippingCountryPosition(position);
            data.setHasShippingStateData(!states.isEmpty());
            if (changed) {
                data.setSelectedShippingStatePosition(0);
            }
        }
        // Rebuilt on every country pick; an empty list gives an empty spinner, which the state
        // flag above hides.
        setSpinner(billing ? binding.billingStateSpinner : binding.shippingStateSpinner, states,
                billing ? data.getSelectedBillingStatePosition() : data.getSelectedShippingStatePosition(), new OnSelected() {
                    @Override
                    void onSelected(int position) {
                        if (billing) {
                            data.setSelectedBillingStatePosition(position);
                        } else {
                            data.setSelectedShippingStatePosition(position);
                        }
                    }
                });
    }

    private void setStreets(RecyclerView list, List<String> lines) {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null line list becomes an empty one, and the adapter also gets the shop's street line
        // count.
        list.setAdapter(new StreetAddressAdapter(getActivity(), lines == null ? new ArrayList<String>() : lines, data.getStreetLineCount()));
    }

    private void setSpinner(Spinner spinner, List<String> items, int selection, final OnSelected listener) {
        // The adapter uses the platform's dropdown row layout and shows each string as it is.
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, items));
        // An index past the end is skipped. Example: selection 2 with the two gender items leaves
        // the spinner on its first item.
        if (selection < items.size()) {
            spinner.setSelection(selection, false);
        }
        // The listener is attached after the initial selection, so it only starts writing into
        // `data` from now on.
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Turns the platform listener into a one-argument callback; a cleared selection is ignored.
     */
    private abstract static class OnSelected implements AdapterView.OnItemSelectedListener {
        abstract void onSelected(int position);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onSelected(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * An invalid form stays, with the first invalid field focused (isFormValidated does that).
     */
    private void submit() {
        // Before the form has loaded, the button does nothing.
        if (data == null) {
            return;
        }
        if (!data.isFormValidated()) {
            // Makes the bound layout show the error texts.
            data.setDisplayError(true);
            return;
        }
        // The keyboard is hidden before the progress dialog appears, and the dialog stays up until
        // methodsCallback closes it.
        UiHelper.hideKeyboard(getActivity());
        LoadingDialogHelper.showProgress(getActivity());
        sendAddresses();
    }

    private void sendAddresses() {
        // Sends the checkout method name and the billing and shipping JSON built from `data`, with
        // the same ids as loadForm.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getShippingMethodInfoData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(getActivity()), PreferenceHelper.getQuoteId(getActivity()), PreferenceHelper.getCustomerId(getActivity()),
                data.getCheckoutMethodName(getActivity()), data.getBillingJsonData(), data.getShippingJsonData()).enqueue(methodsCallback);
    }

    private final Callback<ShippingMethodInfoData> methodsCallback = new Callback<ShippingMethodInfoData>() {
        @Override
        public void onResponse(Call<ShippingMethodInfoData> call, Response<ShippingMethodInfoData> response) {
            if (getActivity() == null) {
                return;
            }
            if (!NetworkErrorHandler.isResponseValid(getActivity(), response, true)) {
                LoadingDialogHelper.dismissProgress(getActivity());
                return;
            }
            // Response code 3 resends the same addresses, with the progress dialog left up.
            if (response.body().getResponseCode() == 3) {
                sendAddresses();
                return;
            }
            LoadingDialogHelper.dismissProgress(getActivity());
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                showError(response.body());
                return;
            }
            // A virtual cart has nothing to ship: the payment step follows at once.
            Fragment next = data.isIsVirtual() ? PaymentMethodFragment.newInstance(response.body()) : ShippingMethodFragment.newInstance(response.body());
            // The class name is both the fragment tag and the back-stack entry name.
            String tag = next.getClass().getSimpleName();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The first pair animates going forward, the second pair the return by back.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.replace(R.id.container, next, tag);
            // Back pops to this fragment with `data` kept, and onCreateView then takes the
            // bindForm path.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }

        @Override
        public void onFailure(Call<ShippingMethodInfoData> call, Throwable t) {
            t.printStackTrace();
            if (getActivity() != null) {
                LoadingDialogHelper.dismissProgress(getActivity());
                NetworkErrorHandler.handleError(t, getActivity());
            }
        }
    };

    private void showError(BaseModel response) {
        // Shows the shop's message under a fixed error title; the buttons are styled once the
        // dialog has been shown.
        Activity activity = getActivity();
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(activity.getString(R.string.some_error))
                .setContentText(response.getMessage());
        dialog.show();
        UiHelper.styleDialogButtons(activity, dialog, false);
    }
}
