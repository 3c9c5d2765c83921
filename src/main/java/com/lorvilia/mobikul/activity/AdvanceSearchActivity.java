package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.AdvanceSearchBinding;
import com.lorvilia.mobikul.handler.AdvanceSearchActions;
import com.lorvilia.mobikul.helper.LoadingDialogHelper;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.search.AdvanceSearchFormData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The advanced search form (start drawer, search option 1), built from the shop's field list.
 * Each field's views carry the tags AdvanceSearchActions.submitSearch looks them up by.
 */
public class AdvanceSearchActivity extends BaseActivity {

    public AdvanceSearchBinding binding;
    public AdvanceSearchFormData advanceSearchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advance_search);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LoadingDialogHelper.showProgress(this);
        loadForm();
    }

    private void loadForm() {
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getAdvanceSearchFormData(SessionManager.getInstance().getAuthKey(),
                "mobikul", "YOUR_API_KEY", PreferenceHelper.getStoreId(this)).enqueue(formCallback);
    }

    private final Callback<AdvanceSearchFormData> formCallback = new Callback<AdvanceSearchFormData>() {
        @Override
        public void onResponse(Call<AdvanceSearchFormData> call, Response<AdvanceSearchFormData> response) {
            if (!NetworkErrorHandler.isResponseValid(AdvanceSearchActivity.this, response, true)) {
                LoadingDialogHelper.dismissProgress(AdvanceSearchActivity.this);
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                loadForm();
                return;
            }
            LoadingDialogHelper.dismissProgress(AdvanceSearchActivity.this);
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess() || response.body().getFieldList() == null) {
                SweetAlertDialog dialog = new SweetAlertDialog(AdvanceSearchActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(AdvanceSearchActivity.this, dialog, false);
                return;
            }
            advanceSearchData = response.body();
            buildForm();
            binding.setListener(new AdvanceSearchActions(AdvanceSearchActivity.this));
        }

        @Override
        public void onFailure(Call<AdvanceSearchFormData> call, Throwable t) {
            LoadingDialogHelper.dismissProgress(AdvanceSearchActivity.this);
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, AdvanceSearchActivity.this);
        }
    };

    /**
     * One labelled block per field: "string" an input tagged inputType/i, "price" and "date" a row
     * tagged inputType/i with from/to inputs, "select" a checkbox per option tagged
     * inputType/i/check/j. Other input types are not searched, so they get no views.
     */
    private void buildForm() {
        LinearLayout form = binding.searchFieldsLayout;
        form.removeAllViews();
        for (int i = 0; i < advanceSearchData.getFieldList().size(); i++) {
            AdvanceSearchFormData.Field field = advanceSearchData.getFieldList().get(i);
            if (field.getInputType() == null) {
                continue;
            }
            switch (field.getInputType()) {
                case "string":
                    form.addView(label(field.getLabel()));
                    form.addView(input(InputType.TYPE_CLASS_TEXT, "inputType/" + i));
                    break;
                case "price":
                    form.addView(label(field.getLabel()));
                    form.addView(range("inputType/" + i, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "priceFrom", "priceTo"));
                    break;
                case "date":
                    form.addView(label(field.getLabel()));
                    form.addView(range("inputType/" + i, InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, "dateFrom", "dateTo"));
                    break;
                case "select":
                    form.addView(label(field.getLabel()));
                    for (int j = 0; j < field.getOptions().size(); j++) {
                        CheckBox option = new CheckBox(this);
                        option.setText(field.getOptions().get(j).getLabel());
                        option.setTag("inputType/" + i + "/check/" + j);
                        form.addView(option);
                    }
                    break;
            }
        }
    }

    private TextView label(String text) {
        TextView label = new TextView(this);
        label.setText(text);
        label.setPadding(0, (int) UiHelper.convertDpToPixel(12, this), 0, 0);
        return label;
    }

    private EditText input(int inputType, String tag) {
        EditText input = new EditText(this);
        input.setInputType(inputType);
        input.setTag(tag);
        return input;
    }

    private LinearLayout range(String tag, int inputType, String fromTag, String toTag) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setTag(tag);
        row.addView(input(inputType, fromTag), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView to = new TextView(this);
        to.setText(R.string.label_price_to);
        row.addView(to);
        row.addView(input(inputType, toTag), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}
