package com.lorvilia.mobikul.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityNewAddressBinding;
import com.lorvilia.mobikul.handler.NewAddressHandler;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.MapResponse;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;
import com.lorvilia.mobikul.model.customer.address.CountryData;
import com.lorvilia.mobikul.model.customer.address.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an address to the book, or edits the one named by the extra billingAddressId (titled by
 * the extra activityTitle). NewAddressHandler saves it; its location button fills the form from
 * the device's last known location.
 */
public class NewAddressActivity extends BaseActivity {

    /**
     * onRequestPermissionsResult matches on this value to retry the location lookup.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    private ActivityNewAddressBinding binding;
    private int billingAddressId;
    private AddressFormResponseData formData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent().getStringExtra("activityTitle") != null) {
            setTitle(getIntent().getStringExtra("activityTitle"));
        }
        // 0 when the extra is missing, which means a new address. It is also sent with the form
        // request.
        billingAddressId = getIntent().getIntExtra("billingAddressId", 0);
        binding.streetAddressRv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the street list scrolls with the page instead of on its own.
        binding.streetAddressRv.setNestedScrollingEnabled(false);
        requestAddressForm();
    }

    public ActivityNewAddressBinding getBinding() {
        return binding;
    }

    /**
     * 0 for a new address.
     */
    public int getBillingAddressId() {
        return billingAddressId;
    }

    private void requestAddressForm() {
        RetrofitClient.getClient().create(ApiInterface.class).getAddressFormData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getCustomerId(this), PreferenceHelper.getStoreId(this), billingAddressId).enqueue(formCallback);
    }

    private final Callback<AddressFormResponseData> formCallback = new Callback<AddressFormResponseData>() {
        @Override
        public void onResponse(Call<AddressFormResponseData> call, Response<AddressFormResponseData> response) {
            if (!NetworkErrorHandler.isResponseValid(NewAddressActivity.this, response, true)) {
                return;
            }
            // Response code 3: the same request is sent again
            if (response.body().getResponseCode() == 3) {
                // The auth key of a code-3 reply is not stored. The repeated request reads the key
                // SessionManager already holds.
                requestAddressForm();
                return;
            }
            // Every reply past the code-3 check stores its auth key, even an unsuccessful one.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (!response.body().isSuccess()) {
                SweetAlertDialog dialog = new SweetAlertDialog(NewAddressActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.some_error))
                        .setContentText(response.body().getMessage());
                dialog.show();
                UiHelper.styleDialogButtons(NewAddressActivity.this, dialog, false);
                return;
            }
            // formData stays null until a successful reply, and requestLocation checks for that.
            formData = response.body();
            binding.streetAddressRv.setAdapter(new StreetAddressAdapter(NewAddressActivity.this, formData.getAddressData().getStreet(), formData.getStreetLineCount()));
            binding.setFormData(formData);
            binding.setHandler(new NewAddressHandler(NewAddressActivity.this));
            // The listener is attached after setSelection. Spinner still reports the initial
            // selection once laid out, which runs selectCountry and fills the state list.
            setupCountrySpinner();
            if (formData.isPrefixHasOptions()) {
                // The position must be set up before it is read on the next line.
                formData.initPrefixSelectedItemPosition();
                setupOptionSpinner(binding.prefixSpinner, formData.getPrefixOptions(), formData.getIsPrefixRequired(), formData.getPrefixSelectedItemPosition(), true);
            }
            if (formData.isSuffixHasOptions()) {
                formData.initSuffixSelectedItemPosition();
                setupOptionSpinner(binding.suffixSpinner, formData.getSuffixOptions(), formData.getIsSuffixRequired(), formData.getSuffixSelectedItemPosition(), false);
            }
        }

        @Override
        public void onFailure(Call<AddressFormResponseData> call, Throwable t) {
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, NewAddressActivity.this);
        }
    };

    private void setupCountrySpinner() {
        formData.initCountryNameList();
        binding.countrySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, formData.getCountryNameList()));
        binding.countrySpinner.setSelection(formData.getSelectedCountryPositionFromAddressData());
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectCountry(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                formData.setSelectedStatePosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * A country with states shows the state spinner, which starts on the saved state when the
     * saved country is chosen; any other country shows the free-text region.
     */
    private void selectCountry(int position) {
        formData.setSelectedCountryPosition(position);
        // The position must index getCountryData in the same order as the spinner's country names.
        List<State> states = formData.getCountryData().get(position).getStates();
        formData.setHasStateData(states != null && !states.isEmpty());
        if (formData.isHasStateData()) {
            binding.regionSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, formData.getStateNameList(position)));
            // For example, with the saved country at 5: choosing 5 restores the saved state, while
            // choosing 2 starts on its first state, 0.
            int statePosition = position == formData.getSelectedCountryPositionFromAddressData() ? formData.getSelectedStatePositionFromAddressData() : 0;
            binding.regionSpinner.setSelection(statePosition);
            // This is set directly as well, because reselecting the spinner's current position
            // does not call the region listener.
            formData.setSelectedStatePosition(statePosition);
        }
    }

    private void setupOptionSpinner(Spinner spinner, List<String> options, boolean required, int selectedPosition, final boolean prefix) {
        UiHelper.setUpOptionSpinner(spinner, options, required, selectedPosition, new UiHelper.OnOptionSelected() {
            @Override
            public void onOptionSelected(String value) {
                if (prefix) {
                    formData.setPrefixValue(value);
                } else {
                    formData.setSuffixValue(value);
                }
            }
        });
    }

    /**
     * The location button: the device's last known location, looked up in the geocoding service.
     */
    public void requestLocation() {
        // Without the permission, this asks for it and returns. onRequestPermissionsResult calls
        // back here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        // Only enabled providers are checked, and the newest fix by time wins. If no provider has
        // a fix, location stays null.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null || formData == null) {
            UiHelper.makeMessage(this, getString(R.string.location_unavailable)).show();
            return;
        }
        // The geocoding stand-in answers under the shop base URL.
        String url = RetrofitClient.getBaseUrl() + "maps/api/geocode/json?latlng=" + location.getLatitude() + "," + location.getLongitude();
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getGoogleMapResponse(url).enqueue(mapCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty grantResults, as when the request is interrupted, does nothing.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    private final Callback<MapResponse> mapCallback = new Callback<MapResponse>() {
        @Override
        public void onResponse(Call<MapResponse> call, Response<MapResponse> response) {
            if (!response.isSuccessful() || response.body() == null || response.body().getResults() == null || response.body().getResults().isEmpty()) {
                UiHelper.makeMessage(NewAddressActivity.this, getString(R.string.location_unavailable)).show();
                return;
            }
            // Only the first result is used.
            fillAddress(response.body().getResults().get(0).getFormattedAddress());
        }

        @Override
        public void onFailure(Call<MapResponse> call, Throwable t) {
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, NewAddressActivity.this);
        }
    };

    /**
     * Fills the form from a formatted address "street, city, region postcode, country": the
     * postcode starts at the first word with a digit.
     */
    private void fillAddress(String formattedAddress) {
        // For example, "12 Main St, Suite 4, Springfield, IL 62704, USA" gives street "12 Main St,
        // Suite 4", city "Springfield", region "IL", postcode "62704" and country "USA".
        List<String> parts = Arrays.asList(formattedAddress.split(",\\s*"));
        // With fewer than four parts, the form is left as it was.
        if (parts.size() < 4) {
            return;
        }
        int n = parts.size();
        List<String> street = new ArrayList<>();
        street.add(TextUtils.join(", ", parts.subList(0, n - 3)));
        // The street is replaced by this single line, and the list is rebuilt from it.
        formData.getAddressData().setStreet(street);
        binding.streetAddressRv.setAdapter(new StreetAddressAdapter(this, street, formData.getStreetLineCount()));
        binding.city.setText(parts.get(n - 3));
        String regionAndPostcode = parts.get(n - 2);
        // If no word holds a digit, the postcode is "" and the whole part is the region.
        int postcodeStart = regionAndPostcode.length();
        for (String word : regionAndPostcode.split(" ")) {
            if (word.matches(".*\\d.*")) {
                postcodeStart = regionAndPostcode.indexOf(word);
                break;
            }
        }
        String region = regionAndPostcode.substring(0, postcodeStart).trim();
        binding.postcode.setText(regionAndPostcode.substring(postcodeStart).trim());
        // The country and state found become the form's own, as a saved address's are.
        List<CountryData> countries = formData.getCountryData();
        for (int i = 0; i < countries.size(); i++) {
            // The country name is compared without case. With no match, the country and region id
            // keep their earlier values.
            if (countries.get(i).getName().equalsIgnoreCase(parts.get(n - 1))) {
                formData.getAddressData().setCountryId(countries.get(i).getCountryId());
                // The region id is reset first and stays "0" unless a state name matches the
                // region.
                formData.getAddressData().setRegionId("0");
                List<State> states = countries.get(i).getStates();
                for (int j = 0; states != null && j < states.size(); j++) {
                    if (states.get(j).getName().equalsIgnoreCase(region)) {
                        formData.getAddressData().setRegionId(String.valueOf(states.get(j).getRegionId()));
                    }
                }
                binding.countrySpinner.setSelection(i);
                // This is called directly so the state spinner is rebuilt now, not only when the
                // spinner reports the selection.
                selectCountry(i);
            }
        }
        // The region text is set whether or not a country matched.
        binding.region.setText(region);
    }
}
