package com.lorvilia.mobikul.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.fridayparts.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvilia.mobikul.activity.LinkedinLoginActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.databinding.CustomNavEndHeaderLoggedoutBinding;
import com.lorvilia.mobikul.handler.SocialLoginController;
import com.lorvilia.mobikul.helper.UiHelper;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * The signed-out part of HomeActivity's end drawer: sign in, register, and sign-in with Google,
 * Facebook or LinkedIn. SocialLoginController handles every result (request codes 100 sign in, 101
 * sign up, 102 Google, 103 LinkedIn, and Facebook's own code through facebookCallbackManager).
 */
public class SocialLoginFragment extends Fragment {

    /**
     * The Facebook login result reaches SocialLoginController through this manager. It is null
     * until onCreate runs.
     */
    public CallbackManager facebookCallbackManager;
    private SocialLoginController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are made in onCreate, not onCreateView. They outlive a rebuilt view and exist when
        // onActivityResult arrives.
        controller = new SocialLoginController(this);
        facebookCallbackManager = CallbackManager.Factory.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_login, container, false);
        CustomNavEndHeaderLoggedoutBinding headerBinding = DataBindingUtil.bind(view.findViewById(R.id.logged_out_header));
        headerBinding.setHandler(controller);
        view.findViewById(R.id.google_sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                // 102 is the code SocialLoginController reads as a Google result. The two must
                // stay equal.
                startActivityForResult(GoogleSignIn.getClient(getActivity(), options).getSignInIntent(), 102);
            }
        });
        view.findViewById(R.id.facebook_sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInWithFacebook();
            }
        });
        view.findViewById(R.id.linkedin_sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 103 is the code SocialLoginController reads as a LinkedIn result.
                startActivityForResult(new Intent(getContext(), LinkedinLoginActivity.class), 103);
            }
        });
        return view;
    }

    /**
     * The SDK starts only when it is used: starting it also starts its own calls to Facebook.
     */
    private void signInWithFacebook() {
        if (!FacebookSdk.isInitialized()) {
            // The application context is used, so the SDK holds no reference to this fragment's
            // activity.
            FacebookSdk.sdkInitialize(getContext().getApplicationContext());
        }
        // The callback is registered only after the SDK has started, which LoginManager needs.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookCallback);
        // Passing this fragment sends the login result to its onActivityResult, and from there to
        // the controller.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // After login, the profile is fetched. A null profile ends with the sign-in error and
            // no sign-up.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject profile, GraphResponse response) {
                    if (profile == null) {
                        UiHelper.showSnackbar(getActivity(), getString(R.string.signin_error)).show();
                        return;
                    }
                    // The same sign-up SocialLoginController starts for Google and LinkedIn.
                    Intent signUpIntent = new Intent(getContext(), LoginAndSignUpActivity.class);
                    // Page 1 is sign-up. isSocial marks it as a social sign-up, filled from the
                    // profile JSON.
                    signUpIntent.putExtra("selectPage", 1);
                    signUpIntent.putExtra("isSocial", 1);
                    signUpIntent.putExtra("facebookUserData", profile.toString());
                    // 101 makes the controller treat the result as a sign-up.
                    startActivityForResult(signUpIntent, 101);
                }
            });
            Bundle parameters = new Bundle();
            // Without a fields list, the Graph API returns only the id and name, with no email or
            // picture.
            parameters.putString("fields", "id,first_name,last_name,email,gender,picture.type(large)");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            error.printStackTrace();
            UiHelper.showSnackbar(getActivity(), getString(R.string.signin_error)).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code, including Facebook's own, goes to the controller.
        controller.handleActivityResult(requestCode, resultCode, data);
    }
}
