package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.fridayparts.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lorvilia.mobikul.account.CreateAccountFragment;
import com.lorvilia.mobikul.account.SignInFragment;
import com.lorvilia.mobikul.databinding.ActivitySignInOrSignUpBinding;
import com.lorvilia.mobikul.model.customer.signin.LinkedinUserData;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormDataParcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The sign-in and sign-up tabs (extra selectPage: 0 sign in, 1 sign up). A social sign-in comes
 * with isSocial 1 and the profile from Google, Facebook or LinkedIn, which prefills the sign-up
 * form. Both pages finish this screen with RESULT_OK once the customer is signed in.
 */
public class LoginAndSignUpActivity extends BaseActivity {

    private ActivitySignInOrSignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_or_sign_up);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This defaults to 0. Any value other than 1 gives the sign-up page null social data.
        final int isSocial = getIntent().getIntExtra("isSocial", 0);
        final CreateAccountFormDataParcelable socialLoginData = isSocial == 1 ? getSocialLoginData() : null;
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new SignInFragment();
                }
                // Every position other than 0 is the sign-up page. newInstance is called on a
                // fresh instance.
                return new CreateAccountFragment().newInstance(isSocial, socialLoginData);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.label_sign_in : R.string.label_create_account);
            }
        });
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("selectPage", 0));
    }

    /**
     * The social profile as the sign-up form reads it. The account gets a generated password: the
     * customer signs in through the social service, never with it.
     */
    private CreateAccountFormDataParcelable getSocialLoginData() {
        CreateAccountFormDataParcelable data = new CreateAccountFormDataParcelable();
        data.setIsSocial(1);
        // A random 36-character UUID string.
        data.setPassword(UUID.randomUUID().toString());
        GoogleSignInAccount googleAccount = getIntent().getParcelableExtra("googleUserData");
        LinkedinUserData linkedinUserData = getIntent().getParcelableExtra("linkedInUserData");
        String facebookUserData = getIntent().getStringExtra("facebookUserData");
        // Only the first extra present is used, in this order: Google, LinkedIn, Facebook. With
        // none of them, the form gets only isSocial and the generated password.
        if (googleAccount != null) {
            data.setLoginFrom("google");
            data.setFirstName(googleAccount.getGivenName());
            data.setLastName(googleAccount.getFamilyName());
            data.setEmailAddr(googleAccount.getEmail());
            // A missing photo URL becomes "".
            data.setPictureURL(googleAccount.getPhotoUrl() == null ? "" : googleAccount.getPhotoUrl().toString());
        } else if (linkedinUserData != null) {
            data.setLoginFrom("linkedIn");
            data.setFirstName(linkedinUserData.getFirstName());
            data.setLastName(linkedinUserData.getLastName());
            data.setEmailAddr(linkedinUserData.getEmailAddress());
            data.setPictureURL(linkedinUserData.getPictureUrl());
        } else if (facebookUserData != null) {
            // The Graph API "me" fields: first_name, last_name, email, gender, picture.data.url.
            try {
                // Only this constructor can throw; the opt* reads below do not. If the JSON is
                // malformed, neither loginFrom nor the profile fields are set.
                JSONObject profile = new JSONObject(facebookUserData);
                data.setLoginFrom("facebook");
                // optString gives "" for a missing field.
                data.setFirstName(profile.optString("first_name"));
                data.setLastName(profile.optString("last_name"));
                data.setEmailAddr(profile.optString("email"));
                // The form's gender is its spinner label.
                String gender = profile.optString("gender");
                // Any gender other than "male" or "female", including a missing one, leaves the
                // form's gender empty.
                data.setGender(gender.equals("male") ? getString(R.string.male) : gender.equals("female") ? getString(R.string.female) : "");
                JSONObject picture = profile.optJSONObject("picture");
                // A missing picture or picture.data object gives "".
                data.setPictureURL(picture == null ? "" : picture.optJSONObject("data") == null ? "" : picture.optJSONObject("data").optString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
}
