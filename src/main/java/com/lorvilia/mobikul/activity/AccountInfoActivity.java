package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityAccountInfoBinding;
import com.lorvilia.mobikul.handler.AccountInfoHandler;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in customer's account information, edited and saved by AccountInfoHandler, with the
 * optional password change.
 */
public class AccountInfoActivity extends BaseActivity {

    public ActivityAccountInfoBinding binding;
    private AccountInfoResponseData accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The form stays unbound until a successful reply arrives. The handler and the spinners
        // are set only then.
        requestAccountInfo();
    }

    private void requestAccountInfo() {
        RetrofitClient.getClient().create(ApiInterface.class).getAccountInfo(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getStoreId(this), PreferenceHelper.getCustomerId(this)).enqueue(accountInfoCallback);
    }

    private final Callback<AccountInfoResponseData> accountInfoCallback = new Callback<AccountInfoResponseData>() {
        @Override
        public void onResponse(Call<AccountInfoResponseData> call, Response<AccountInfoResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(AccountInfoActivity.this, response, true)) {
                return;
            }
            // Response code 3: the same request is sent again
            if (response.body().getResponseCode() == 3) {
                // Code 3 sends the same request again, with no limit, as long as the server
                // answers 3.
                requestAccountInfo();
                return;
            }
            // The key from every reply that is not code 3 is stored, even one that reports
            // failure.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(AccountInfoActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(AccountInfoActivity.this, dialog, false);
                return;
            }
            accountInfo = response.body();
            binding.setAccountInfo(accountInfo);
            // The handler is bound only once accountInfo exists, so a save never sees a form
            // without data.
            binding.setHandler(new AccountInfoHandler(AccountInfoActivity.this));
            setupGenderSpinner();
            if (accountInfo.isPrefixHasOptions()) {
                // The init call must come first, because it sets the position that the next line
                // reads.
                accountInfo.initPrefixSelectedItemPosition();
                // true sends choices to the prefix value, false to the suffix value.
                setupOptionSpinner(binding.prefixSpinner, accountInfo.getPrefixOptions(), accountInfo.getIsPrefixRequired(), accountInfo.getPrefixSelectedItemPosition(), true);
            }
            if (accountInfo.isSuffixHasOptions()) {
                accountInfo.initSuffixSelectedItemPosition();
                setupOptionSpinner(binding.suffixSpinner, accountInfo.getSuffixOptions(), accountInfo.getIsSuffixRequired(), accountInfo.getSuffixSelectedItemPosition(), false);
            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponseData> call, Throwable t) {
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, AccountInfoActivity.this);
        }
    };

    /**
     * Positions 1 and 2 are the labels setGenderValue maps to genders 1 and 2.
     */
    private void setupGenderSpinner() {
        List<String> genders = new ArrayList<>();
        // Position 0 is a blank label for no gender. getGenderValue gives 0, 1 or 2, which is used
        // directly as the position.
        genders.add("");
        genders.add(getString(R.string.male));
        genders.add(getString(R.string.female));
        binding.genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genders));
        binding.genderSpinner.setSelection(accountInfo.getGenderValue());
        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The label is stored, not the position. setGenderValue maps the male and female
                // labels back to genders 1 and 2.
                accountInfo.setGenderValue(adapterView.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * prefix picks the field a choice is written to: true for the prefix, false for the suffix.
     */
    private void setupOptionSpinner(Spinner spinner, List<String> options, boolean required, int selectedPosition, final boolean prefix) {
        UiHelper.setUpOptionSpinner(spinner, options, required, selectedPosition, new UiHelper.OnOptionSelected() {
            @Override
            public void onOptionSelected(String value) {
                if (prefix) {
                    accountInfo.setPrefixValue(value);
                } else {
                    accountInfo.setSuffixValue(value);
                }
            }
        });
    }
}
