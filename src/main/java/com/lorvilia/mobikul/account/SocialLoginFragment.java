package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;

// SKELETON: replaced by the real screen
public class SocialLoginFragment extends Fragment {
    public com.facebook.CallbackManager facebookCallbackManager;
}
