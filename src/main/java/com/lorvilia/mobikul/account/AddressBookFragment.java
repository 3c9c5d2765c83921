/*
 * Fetches the customer's address book from the server and binds it to the address tab. Each
 * resume, and each deletion reported through AddressDeleteListener, calls loadAddressBook, whose
 * callback stores the new session auth key and fills the binding and the list adapter. The adapter
 * gets this fragment as its delete listener, which closes the loop.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.AddressAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.FragmentDashboardAddressBinding;
import com.lorvilia.mobikul.handler.AddressActions;
import com.lorvilia.mobikul.handler.AddressDeleter;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dashboard's address tab: the default billing and shipping addresses, the other addresses
 * (edit and delete per row) and the add button.
 */
public class AddressBookFragment extends Fragment implements AddressDeleter.AddressDeleteListener {

    private FragmentDashboardAddressBinding binding;

    public static Fragment newInstance() {
        return new AddressBookFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_address, container, false);
        binding.setHandler(new AddressActions(getContext()));
        // The list needs a layout manager before the adapter set in the callback can lay out rows.
        binding.additionalAddressList.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    /**
     * Loads on every resume, so the book is fresh again after the address form closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAddressBook();
    }

    @Override
    public void onAddressDeleted() {
        loadAddressBook();
    }

    private void loadAddressBook() {
        // Each call enqueues a new asynchronous request with the current session auth key,
        // customer id and store id; the answer arrives in addressBookCallback.
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getAddressBookData(SessionManager.getInstance().getAuthKey(), "mobikul", "YOUR_API_KEY",
                PreferenceHelper.getCustomerId(getContext()), PreferenceHelper.getStoreId(getContext())).enqueue(addressBookCallback);
    }

    private final Callback<AddressBookResponseData> addressBookCallback = new Callback<AddressBookResponseData>() {
        @Override
        public void onResponse(Call<AddressBookResponseData> call, Response<AddressBookResponseData> response) {
            // Stops when the fragment is detached, since getContext and the binding need it
            // attached, or when the response fails the shared validity check.
            if (!isAdded() || !NetworkErrorHandler.isResponseValid(getActivity(), response, false)) {
                return;
            }
            // Response code 3: the same request is sent again.
            if (response.body().getResponseCode() == 3) {
                // This returns before the auth key is stored, so the repeated request goes out
                // with the key already in the session.
                loadAddressBook();
                return;
            }
            // The server's auth key replaces the session's on both success and failure replies.
            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
            if (response.body().isSuccess()) {
                AddressBookResponseData data = response.body();
                binding.setData(data);
                // The adapter is set only when additional addresses exist; otherwise the list
                // keeps whatever adapter it had.
                if (data.getAdditionalAddress() != null) {
                    binding.additionalAddressList.setAdapter(new AddressAdapter(getContext(), data.getAdditionalAddress(), AddressBookFragment.this));
                }
            } else {
                // A failed reply shows the server's message as a short toast.
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<AddressBookResponseData> call, Throwable t) {
            t.printStackTrace();
            // Network errors go to the shared handler; no retry is made here.
            NetworkErrorHandler.handleError(t, getActivity());
        }
    };
}
