/*
 * Shows a forgot-password dialog whose form starts filled with the email given to newInstance. The
 * email travels through the fragment arguments, and the bound ForgotPasswordHandler receives the
 * context and this fragment's dialog.
 */
package com.lorvilia.mobikul.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.DialogFragmentForgotPasswordBinding;
import com.lorvilia.mobikul.handler.ForgotPasswordHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInForgetPasswordData;

public class ForgotPasswordFragment extends DialogFragment {

    public static ForgotPasswordFragment newInstance(String email) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentForgotPasswordBinding binding = (DialogFragmentForgotPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_forgot_password, container, false);
        // Reads the email stored by newInstance; onCreateView expects arguments to be set, so
        // create the fragment through newInstance.
        binding.setForgotPasswordData(new SignInForgetPasswordData(getArguments().getString("email")));
        binding.setHandler(new ForgotPasswordHandler(getContext(), getDialog()));
        return binding.getRoot();
    }
}
