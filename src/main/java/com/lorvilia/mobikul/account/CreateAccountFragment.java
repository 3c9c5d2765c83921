/*
 * Loads the customer sign-up form from the server and binds it to the create-account layout.
 * onViewCreated reads the fragment arguments and sends the form request, and formCallback handles
 * the reply. On a valid reply it stores the form in formData, fills it from social-login data when
 * socialType is 1, and hands it to the binding and a presenter. It then builds the prefix, suffix
 * and gender spinners, which write the chosen values back into the same formData object.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.CreateAccountBinding;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormDataParcelable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountFragment extends Fragment {

    /**
     * Set in onCreateView, so it is null until the view exists; the callbacks below assume it is
     * set.
     */
    public CreateAccountBinding binding;

    /**
     * Read from the "socialLoginData" argument; only used when socialType is 1.
     */
    CreateAccountFormDataParcelable socialLoginData = null;
    /**
     * Stays null until the first valid form response, so the spinner setup and prefill methods
     * must not run before then.
     */
    CreateAccountFormData formData = null;
    /**
     * Read from the "isSocial" argument; 0 shows the scroll view at once, and 1 makes the response
     * prefill the form.
     */
    private int socialType = 0;

    /**
     * Shared by the first request and every retry, so a reply with response code 3 keeps resending
     * until another code arrives.
     */
    private Callback<CreateAccountFormData> formCallback = new Callback<CreateAccountFormData>() {
        @Override
        public void onFailure(Call<CreateAccountFormData> call, Throwable t) {
            t.printStackTrace();
            // The spinner is hidden here because the success path that normally hides it will not
            // run.
            binding.categoryProgress.setVisibility(View.GONE);
            NetworkErrorHandler.handleError(t, getActivity());
        }

        @Override
        public void onResponse(Call<CreateAccountFormData> call, Response<CreateAccountFormData> response) {
            // The reply can arrive after the fragment is detached; returning early avoids using a
            // null activity and context below.
            if (getActivity() == null) {
                return;
            }
            // Response code 3: the same request is sent again
            if (response.body() != null && response.body().getResponseCode() == 3) {
                // The auth key is read again from SessionManager, so the retry carries whatever
                // key is current, not the one first sent.
                RetrofitClient.getClient().create(ApiInterface.class).getCreateAccountFormData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(getContext())).enqueue(formCallback);
            } else {
                if (NetworkErrorHandler.isResponseValid(getActivity(), response, false)) {
                    // The new auth key is stored before anything else so later requests use it.
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    formData = response.body();
                    if (socialType == 1) {
                        // This prefill must come before binding.setFormData so the bound views
                        // show the social values rather than empty fields.
                        prefillFromSocialLogin();
                    }
                    binding.setFormData(formData);
                    binding.setPresenter(((MobikulApplication) getActivity().getApplication()).createAccountPresenter(getContext(), socialType, CreateAccountFragment.this, formData));
                    // The spinners are set up only after formData is assigned because they read
                    // its options and write selections back into it.
                    setupPrefixSpinner();
                    setupSuffixSpinner();
                    setupGenderSpinner();
                    binding.categoryProgress.setVisibility(View.GONE);
                }
            }
        }
    };

    private void setupGenderSpinner() {
        // The first entry is blank, so index 0 means no choice. For example, picking index 2
        // stores the localized "female" string as the gender.
        if (formData.isIsGenderVisible()) {
            List<String> list = new ArrayList<>();
            list.add("");
            list.add(getResources().getString(R.string.male));
            list.add(getResources().getString(R.string.female));

            binding.genderSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, list));
            binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The selected text is copied straight into formData; choosing the blank entry
                    // stores an empty string.
                    formData.setGender(adapterView.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    private void setupSuffixSpinner() {
        // All three checks must pass, so a visible suffix with no options gets no adapter at all.
        if (formData.isIsSuffixVisible() && formData.isSuffixHasOptions() && formData.getSuffixOptions().size() > 0) {
            List<String> list = new ArrayList<>();
            list.add("");
            // For example, options ["Jr.", "Sr."] give ["", "Jr.", "Sr."], and selecting index 2
            // sets the suffix to "Sr.".
            for (int i = 0; i < formData.getSuffixOptions().size(); i++) {
                list.add(formData.getSuffixOptions().get(i));
            }

            binding.suffixSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, list));
            binding.suffixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    formData.setSuffix(adapterView.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    private void setupPrefixSpinner() {
        // This mirrors the suffix setup: the blank first entry, then the server's options in
        // order, with the selection written to the prefix.
        if (formData.isIsPrefixVisible() && formData.isPrefixHasOptions() && formData.getPrefixOptions().size() > 0) {
            List<String> list = new ArrayList<>();
            list.add("");
            for (int i = 0; i < formData.getPrefixOptions().size(); i++) {
                list.add(formData.getPrefixOptions().get(i));
            }

            binding.prefixSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, list));
            binding.prefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    formData.setPrefix(adapterView.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    private void prefillFromSocialLogin() {

        // This assumes socialLoginData and its loginFrom are non-null, since a switch on a null
        // String throws NullPointerException. Values other than the three cases copy nothing.
        switch (socialLoginData.getLoginFrom()) {
            case "facebook":
                formData.setFirstName(socialLoginData.getFirstName());
                formData.setLastName(socialLoginData.getLastName());
                formData.setEmailAddr(socialLoginData.getEmailAddr());
                // Only the facebook branch copies gender; the google and linkedIn branches copy
                // the same five other fields.
                formData.setGender(socialLoginData.getGender());
                formData.setPictureURL(socialLoginData.getPictureURL());
                formData.setPassword(socialLoginData.getPassword());
                break;

            case "google":
                formData.setFirstName(socialLoginData.getFirstName());
                formData.setLastName(socialLoginData.getLastName());
                formData.setEmailAddr(socialLoginData.getEmailAddr());
                formData.setPictureURL(socialLoginData.getPictureURL());
                formData.setPassword(socialLoginData.getPassword());
                break;

            case "linkedIn":
                formData.setFirstName(socialLoginData.getFirstName());
                formData.setLastName(socialLoginData.getLastName());
                formData.setEmailAddr(socialLoginData.getEmailAddr());
                formData.setPictureURL(socialLoginData.getPictureURL());
                formData.setPassword(socialLoginData.getPassword());
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_create_account, container, false);
        return binding.getRoot();
    }

    /**
     * The keys "isSocial" and "socialLoginData" must match the ones onViewCreated reads back.
     */
    public CreateAccountFragment newInstance(int isSocial, CreateAccountFormDataParcelable socialLoginData) {
        CreateAccountFragment fragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        args.putInt("isSocial", isSocial);
        args.putParcelable("socialLoginData", socialLoginData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null, as it is when the fragment was built through
        // newInstance.
        socialType = getArguments().getInt("isSocial", 0);
        socialLoginData = getArguments().getParcelable("socialLoginData");

        // For social sign-up the scroll view's visibility is not changed here.
        if (socialType == 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
        }

        RetrofitClient.getClient().create(ApiInterface.class).getCreateAccountFormData( SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(getContext())).enqueue(formCallback);
    }

    public CreateAccountBinding getBinding() {
        return binding;
    }
}
