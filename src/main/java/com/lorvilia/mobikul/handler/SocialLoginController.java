/*
 * Drives social sign-in and the login and sign-up screens for a SocialLoginFragment. openLogin and
 * openSignUp close the drawer in HomeActivity and start LoginAndSignUpActivity for a result.
 * handleActivityResult routes each result by request code: Google results go to
 * handleGoogleSignIn, LinkedIn tokens go to a profile request whose callback starts sign-up, and
 * Facebook results go to the host's callback manager. startSignUp opens the sign-up page with the
 * provider's user data, and a successful login or sign-up sends the user to a fresh home screen.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fridayparts.android.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.lorvilia.mobikul.account.SocialLoginFragment;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.customer.signin.LinkedinUserData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginController {
    /**
     * Supplies the context, the activity-result calls and the Facebook callback manager.
     */
    SocialLoginFragment host;

    public SocialLoginController(SocialLoginFragment host) {
        this.host = host;
    }

    /**
     * Builds the profile path for the LinkedIn people service from the selected fields, the token
     * as oauth2_access_token, and JSON format; the parameter apiUrl receives the access token, so
     * token abc ends in "oauth2_access_token=abc&format=json".
     */
    private String buildLinkedInUrl(String apiUrl) {
        return "~:(firstName,lastName,emailAddress,picture-url)?oauth2_access_token=" + apiUrl + "&format=json";
    }

    /**
     * Opens the sign-up page (selectPage 1) flagged as social, carrying one provider's data: a
     * Google account for type 102, LinkedIn data for 103, or the Facebook JSON as a string for
     * 104; any other type adds no data. The result comes back under request code 101.
     */
    private void startSignUp(GoogleSignInAccount account, LinkedinUserData linkedinUserData, JSONObject facebookLoginResult, int accountType) {
        Log.d("DEBUG", "createAccount: SignUp intent");
        Intent signUpIntent = new Intent(host.getContext(), LoginAndSignUpActivity.class);
        signUpIntent.putExtra("selectPage", 1);
        signUpIntent.putExtra("isSocial", 1);
        if (accountType == 102) {
            signUpIntent.putExtra("googleUserData", account);
        } else if (accountType == 103) {
            signUpIntent.putExtra("linkedInUserData", linkedinUserData);
        } else if (accountType == 104) {
            signUpIntent.putExtra("facebookUserData", facebookLoginResult.toString());
        }
        host.startActivityForResult(signUpIntent, 101);
    }

    /**
     * On success the account goes to startSignUp even if getSignInAccount returned null, since the
     * null check guards only the logging.
     */
    private void handleGoogleSignIn(GoogleSignInResult googleSignInResult) {
        Log.d("DEBUG", "Google sign-in handleSignInResult:" + googleSignInResult.isSuccess());
        if (googleSignInResult.isSuccess()) {
            GoogleSignInAccount acct = googleSignInResult.getSignInAccount();
            if (acct != null) {
                String personName = acct.getDisplayName();
                String personGivenName = acct.getGivenName();
                String personFamilyName = acct.getFamilyName();
                String personEmail = acct.getEmail();
                String personId = acct.getId();
                Log.d("DEBUG", "handleSignInResult: " + personName + personGivenName + personFamilyName + personEmail + personId);
            }
            startSignUp(acct, null, null, 102);
        } else {
            Log.d("DEBUG", "NavDrawerEndHandler handleSignInResult: " + googleSignInResult.getStatus());
            // A failed Google sign-in shows a snackbar; its status is only logged.
            UiHelper.showSnackbar(host.getActivity(), host.getString(R.string.signin_error)).show();
        }
    }

    /**
     * Routes an activity result by request code: 100 and 101, the login and sign-up pages, lead
     * home on success; 103 carries a LinkedIn access token; 102 is Google sign-in; the Facebook
     * SDK's request code is passed to the host's callback manager. Any other code is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("DEBUG", "onActivityResult: ");
        if ((requestCode == 100) || (requestCode == 101)) {
            // NEW_TASK | CLEAR_TASK reset the back stack to the home screen.
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(host.getContext(), ((MobikulApplication) host.getContext().getApplicationContext()).getHomeActivityClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                host.getContext().startActivity(intent);
            }
        } else if (requestCode == 103) {
            // A LinkedIn result without an accessToken extra only shows the toast and logs.
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(host.getContext(), host.getString(R.string.auth_succeeded), Toast.LENGTH_SHORT).show();
                String accessToken = data.getStringExtra("accessToken");
                Log.d("DEBUG", "SignInFragment onActivityResult: Access Token send");
                if (null != accessToken) {
                    Log.d("DEBUG", "onActivityResult: ");
                    RetrofitClient.getLinkedInPeopleRetrofit()
                            .create(ApiInterface.class)
                            .getLinkedinUserData(buildLinkedInUrl(accessToken))
                            .enqueue(linkedInCallback);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(host.getContext(), host.getString(R.string.auth_Denied), Toast.LENGTH_SHORT).show();
            } else {
                Log.d("DEBUG", "SignInFragment onActivityResult: LINKED-IN RESULT ISSUE");
            }
        } else if (requestCode == 102) {
            // The Google result is parsed from the returned intent whatever the result code.
            handleGoogleSignIn(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        } else if (requestCode == com.facebook.FacebookSdk.getCallbackRequestCodeOffset()) {
            host.facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    //LinkedIn callback
    private Callback<LinkedinUserData> linkedInCallback = new Callback<LinkedinUserData>() {
        @Override
        public void onResponse(Call<LinkedinUserData> call, Response<LinkedinUserData> response) {
            // A non-2xx response has a null body, so it is skipped here.
            if (!response.isSuccessful() || response.body() == null) {
                Log.d("DEBUG", "onResponse: LinkedIn profile request failed: " + response.code());
                return;
            }
            Log.d("DEBUG", "onResponse: " + response.body().getFirstName() + response.body().getLastName() + response.body().getEmailAddress() + response.body().getPictureUrl()
            );
            // The LinkedIn profile becomes the sign-up data under type 103.
            startSignUp(null, response.body(), null, 103);
        }

        @Override
        public void onFailure(Call<LinkedinUserData> call, Throwable t) {
            // Only the trace is printed; the user sees no message.
            t.printStackTrace();
        }
    };

    /**
     * Closes a drawer in HomeActivity's binding, so the host's context must be a HomeActivity,
     * then opens the login page (selectPage 0) under request code 100.
     */
    public void openLogin(View view) {
        ((HomeActivity) host.getContext()).binding.drawerLayout.closeDrawer(8388613);

        Intent student2Intent = new Intent(view.getContext(), LoginAndSignUpActivity.class);
        student2Intent.putExtra("selectPage", 0);
        host.startActivityForResult(student2Intent, 100);
    }

    /**
     * Same as openLogin, but opens the sign-up page (selectPage 1) under request code 101.
     */
    public void openSignUp(View view) {
        ((HomeActivity) host.getContext()).binding.drawerLayout.closeDrawer(8388613);
        Intent instructorIntent = new Intent(view.getContext(), LoginAndSignUpActivity.class);
        instructorIntent.putExtra("selectPage", 1);
        host.startActivityForResult(instructorIntent, 101);
    }
}
