package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.FingerprintLoginLayoutBinding;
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
        // The two false flags are what keep mobile-number and fingerprint sign-in off.
        SignInData signInData = new SignInData(getContext(), false, false);
        binding.setSignInData(signInData);
        final FingerprintLoginHelper presenter = new FingerprintLoginHelper(getActivity(), binding, signInData);
        binding.setPresenter(presenter);
        // The fingerprint panel goes under the fingerprint container's own button; the container
        // stays hidden, as nothing here acts on a scan.
        FingerprintLoginLayoutBinding fingerprintPanel = DataBindingUtil.inflate(inflater, R.layout.fingerprint_login_layout, binding.fingerPrintLoginContainer, false);
        // A fresh id, unique in the view tree, gives the BELOW rule a view to point at.
        binding.registerButton.setId(View.generateViewId());
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelParams.addRule(RelativeLayout.BELOW, binding.registerButton.getId());
        // The panel is added with its own params, so the rule placing it under the button takes
        // effect.
        binding.fingerPrintLoginContainer.addView(fingerprintPanel.getRoot(), panelParams);
        fingerprintPanel.usePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the page from the fingerprint view to the password fields.
                presenter.resetFingerprintView();
            }
        });
        return binding.getRoot();
    }

    /**
     * The binding is null before onCreateView runs.
     */
    public SignInBinding getBinding() {
        return binding;
    }
}
