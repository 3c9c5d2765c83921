package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.SignInBinding;
import com.lorvilia.mobikul.handler.FingerprintLoginHelper;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

/**
 * The sign-in page of LoginAndSignUpActivity: username and password, the forgot-password link.
 * Sign-in by mobile number and by fingerprint stay off: the app learns neither setting here.
 */
public class SignInFragment extends Fragment {

    private SignInBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, container, false);
        SignInData signInData = new SignInData(getContext(), false, false);
        binding.setSignInData(signInData);
        binding.setPresenter(new FingerprintLoginHelper(getActivity(), binding, signInData));
        return binding.getRoot();
    }

    public SignInBinding getBinding() {
        return binding;
    }
}
