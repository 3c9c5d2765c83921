/*
 * Runs one LinkedIn authorization-code sign-in per activity instance. onCreate loads the
 * authorization URL, built from state and from the challenge hashed from codeVerifier, into the
 * WebView. The WebViewClient lets pages load normally until a URL starts with the configured
 * redirect URI, then hands that URL to onRedirect. onRedirect checks the code and state, shows a
 * blocking progress dialog and enqueues the token exchange, whose reply tokenCallback turns into
 * the activity result. state and codeVerifier are fixed when the instance is built, so the values
 * checked and sent at the redirect match those in the authorization URL.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.LinkedinLoginBinding;
import com.lorvilia.mobikul.helper.NetworkErrorHandler;
import com.lorvilia.mobikul.model.customer.signin.LinkedinAccessToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LinkedIn's sign-in page (OAuth 2 authorization code) in a WebView. The code its redirect
 * carries is exchanged for an access token, which goes back as the extra "accessToken" with
 * RESULT_OK (SocialLoginController, request 103); a refusal gives RESULT_CANCELED. No client
 * secret ships in the app: the exchange proves itself with a PKCE code verifier (RFC 7636).
 */
public class LinkedinLoginActivity extends BaseActivity {

    private LinkedinLoginBinding binding;
    private SweetAlertDialog progressDialog;
    private final String state = UUID.randomUUID().toString();
    /**
     * Two UUID strings of 36 characters each give a 72-character verifier, inside the 43 to 128
     * range PKCE allows. Hex digits and hyphens are all allowed verifier characters.
     */
    private final String codeVerifier = UUID.randomUUID().toString() + UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_linkedin_login);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every other page itself. Returning true
                // for the redirect keeps the WebView from loading the redirect target.
                if (!url.startsWith(getString(R.string.linkedin_redirect_uri))) {
                    return false;
                }
                onRedirect(Uri.parse(url));
                return true;
            }
        });
        // Each appendQueryParameter value is percent-encoded, so the space inside scope is escaped
        // rather than splitting the parameter.
        binding.webView.loadUrl(Uri.parse(getOAuthUrl() + "authorization").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", getString(R.string.linkedin_client_id))
                .appendQueryParameter("redirect_uri", getString(R.string.linkedin_redirect_uri))
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", getCodeChallenge())
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("scope", "r_basicprofile r_emailaddress")
                .build().toString());
    }

    /**
     * The LinkedIn stand-in answers under the shop base URL, as its people API does (RetrofitClient).
     */
    private String getOAuthUrl() {
        return RetrofitClient.getBaseUrl() + "oauth/v2/";
    }

    /**
     * The verifier's SHA-256 in unpadded base64url, as the S256 method sends it.
     */
    private String getCodeChallenge() {
        try {
            // All verifier characters are ASCII, so these bytes are exactly the verifier text. The
            // 32-byte digest encodes to 43 base64url characters once padding is dropped.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private void onRedirect(Uri redirect) {
        String code = redirect.getQueryParameter("code");
        // A redirect without a code, or with a state other than this instance's, ends the activity
        // as canceled without any token request.
        if (code == null || !state.equals(redirect.getQueryParameter("state"))) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(getString(R.string.please_wait));
        // The dialog cannot be dismissed by the user; only tokenCallback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The redirect_uri must equal the one sent for authorization. code_verifier is the plain
        // value whose hash went out as code_challenge.
        String tokenUrl = Uri.parse(getOAuthUrl() + "accessToken").buildUpon()
                .appendQueryParameter("grant_type", "authorization_code")
                .appendQueryParameter("code", code)
                .appendQueryParameter("redirect_uri", getString(R.string.linkedin_redirect_uri))
                .appendQueryParameter("client_id", getString(R.string.linkedin_client_id))
                .appendQueryParameter("code_verifier", codeVerifier)
                .build().toString();
        RetrofitClient.getMainRetrofit().create(ApiInterface.class).getLinkedinAccessTokenReq(tokenUrl).enqueue(tokenCallback);
    }

    /**
     * This is an instance field, so it is set at construction, before onRedirect can ever enqueue
     * it.
     */
    private final Callback<LinkedinAccessToken> tokenCallback = new Callback<LinkedinAccessToken>() {
        @Override
        public void onResponse(Call<LinkedinAccessToken> call, Response<LinkedinAccessToken> response) {
            progressDialog.dismiss();
            // Only a successful response with a body holding a non-null token yields RESULT_OK.
            // Anything else ends the activity as canceled.
            if (response.isSuccessful() && response.body() != null && response.body().getAccessToken() != null) {
                setResult(RESULT_OK, new Intent().putExtra("accessToken", response.body().getAccessToken()));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }

        @Override
        public void onFailure(Call<LinkedinAccessToken> call, Throwable t) {
            // On a network failure the activity sets no result and stays open. The error is left
            // to NetworkErrorHandler.
            progressDialog.dismiss();
            t.printStackTrace();
            NetworkErrorHandler.handleError(t, LinkedinLoginActivity.this);
        }
    };
}
