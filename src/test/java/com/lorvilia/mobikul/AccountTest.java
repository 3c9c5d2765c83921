/*
 * Drives the account screens end to end under Robolectric. It covers sign-up, sign-in with a wrong
 * then a right password, password reset, Google and LinkedIn sign-in, editing account details, and
 * adding, editing and locating addresses. Each test starts an activity through the inherited
 * helpers, fills its views, clicks, and waits on a condition for asynchronous work before
 * asserting. Outcomes are read from the activity's result and finishing state, from dialogs via
 * ShadowDialog, and from the customer preferences. Where server state matters, the private helpers
 * call the API directly through Retrofit, for example to sign in with new credentials or fetch the
 * address book after a save.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.lorvilia.mobikul.account.CreateAccountFragment;
import com.lorvilia.mobikul.account.SignInFragment;
import com.lorvilia.mobikul.account.SocialLoginFragment;
import com.lorvilia.mobikul.activity.AccountInfoActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.LinkedinLoginActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.activity.NewAddressActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.ActivityNewAddressBinding;
import com.lorvilia.mobikul.databinding.CreateAccountBinding;
import com.lorvilia.mobikul.databinding.ItemNewAddressStreetBinding;
import com.lorvilia.mobikul.handler.AddressActions;
import com.lorvilia.mobikul.handler.AddressDeleter;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

/**
 * Sign up, sign in, forgot password, Google and LinkedIn sign-in, account info, and the address
 * form (add, edit, current location).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /**
     * The application under test. Its shadow collects activities started by helpers given the
     * application context, and it supplies preferences and strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signUpCreatesTheAccountAndSignsIn() throws IOException {
        // The selectPage extra picks the page: 1 here goes with the create-account fragment, and 0
        // below with sign-in.
        LoginAndSignUpActivity activity = start(LoginAndSignUpActivity.class, new Intent().putExtra("selectPage", 1));
        CreateAccountBinding form = fragment(activity, CreateAccountFragment.class).getBinding();
        // Waits for the progress view to reach GONE before typing, so input goes into a form that
        // has finished loading.
        idleUntil(() -> form.categoryProgress.getVisibility() == View.GONE);
        form.firstName.setText("Sam");
        form.lastName.setText("Lee");
        form.emailAddress.setText("sam@example.com");
        form.password.setText("pass1234");
        form.confirmPassword.setText("pass1234");
        form.submitButton.performClick();

        // Success shows as the activity finishing with RESULT_OK.
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PreferenceHelper.isLoggedIn(app));
        // The stored name is the first and last names joined by a space.
        assertEquals("Sam Lee", customerPrefs().getString("customerName", null));
        // Signing in through the API with the new credentials shows the account exists on the
        // server, not only in preferences.
        assertTrue(signInWorks("sam@example.com", "pass1234"));
    }

    @Test
    public void signInRefusesAWrongPasswordThenSignsIn() {
        LoginAndSignUpActivity activity = start(LoginAndSignUpActivity.class, new Intent().putExtra("selectPage", 0));
        View page = fragment(activity, SignInFragment.class).getView();
        // The sign-in fields are found by type: the first EditText is the user name and the next
        // different one is the password, so this relies on their order in the layout.
        EditText username = (EditText) find(page, v -> v instanceof EditText);
        EditText password = (EditText) find(page, v -> v instanceof EditText && v != username);
        username.setText("jane@example.com");
        password.setText("wrong-one");
        // Buttons are found by their label, looked up from a string resource.
        withText(page, R.string.label_sign_in).performClick();

        // A wrong password shows an error SweetAlertDialog and leaves the activity open and the
        // customer signed out.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("Invalid login or password.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(activity.isFinishing());
        assertFalse(PreferenceHelper.isLoggedIn(app));

        // A retry on the same page with the right password succeeds.
        password.setText("secret123");
        withText(page, R.string.label_sign_in).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The signed-in customer's id and name are stored in preferences.
        assertEquals(1, PreferenceHelper.getCustomerId(app));
        assertEquals("Jane Doe", customerPrefs().getString("customerName", null));
    }

    @Test
    public void forgotPasswordSendsTheResetLink() {
        LoginAndSignUpActivity activity = start(LoginAndSignUpActivity.class, new Intent().putExtra("selectPage", 0));
        View page = fragment(activity, SignInFragment.class).getView();
        ((EditText) find(page, v -> v instanceof EditText)).setText("jane@example.com");
        withText(page, R.string.label_forgot_password).performClick();
        // The reset form is a DialogFragment, and fragment returns null until it has been added.
        idleUntil(() -> fragment(activity, DialogFragment.class) != null);
        DialogFragment dialog = fragment(activity, DialogFragment.class);
        // The email typed on the sign-in page is carried into the reset dialog.
        assertEquals("jane@example.com", ((EditText) find(dialog.getView(), v -> v instanceof EditText)).getText().toString());
        withText(dialog.getView(), R.string.label_submit).performClick();

        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        SweetAlertDialog sent = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.link_to_resend_login_password_send), sent.getTitleText());
        // The success dialog names the address the link went to, and the reset dialog is no longer
        // showing.
        assertTrue(sent.getContentText().contains("jane@example.com"));
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void googleSignInCreatesTheAccountAndRestartsHome() throws IOException {
        HomeActivity home = start(HomeActivity.class, null);
        SocialLoginFragment drawer = new SocialLoginFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the clicks that
        // follow.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        // The branded button hands the tap on its inner button to its listener.
        ((ViewGroup) drawer.getView().findViewById(R.id.google_sign_in_button)).getChildAt(0).performClick();
        // The sign-in intent is taken from the started-for-result queue so its result can be
        // delivered back to the home screen.
        Intent googleSignIn = shadowOf(home).getNextStartedActivityForResult().intent;

        // What Google's sign-in activity hands back.
        GoogleSignInAccount account = GoogleSignInAccount.create("g-42", null, "kim.park@example.com", "Kim Park", "Kim", "Park",
                null, 3600L, "g-42", Collections.<Scope>emptySet());
        // Delivering the account as the sign-in result makes the home screen start the sign-up
        // screen flagged as social.
        shadowOf(home).receiveResult(googleSignIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // peek leaves the intent queued so followNext can launch it.
        Intent signUp = shadowOf(home).peekNextStartedActivity();
        assertEquals(1, signUp.getIntExtra("isSocial", 0));
        LoginAndSignUpActivity signUpScreen = (LoginAndSignUpActivity) followNext(home);

        idleUntil(signUpScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signUpScreen).getResultCode());
        assertEquals("kim.park@example.com", customerPrefs().getString("customerEmail", null));
        assertTrue(PreferenceHelper.isLoggedIn(app));
        // Once the sign-up result is handed back, the home screen starts HomeActivity again.
        shadowOf(home).receiveResult(signUp, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkedInSignInCreatesTheAccount() throws IOException {
        HomeActivity home = start(HomeActivity.class, null);
        SocialLoginFragment drawer = new SocialLoginFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        drawer.getView().findViewById(R.id.linkedin_sign_in_button).performClick();
        // The LinkedIn login page is started by hand with a copy of the intent the button fired.
        Intent linkedInRequest = shadowOf(home).getNextStartedActivity();
        LinkedinLoginActivity page = start(LinkedinLoginActivity.class, new Intent(linkedInRequest));

        // The customer signs in on LinkedIn's page, which redirects back with a code.
        WebView webView = (WebView) find(page.getWindow().getDecorView(), v -> v instanceof WebView);
        // The page's last loaded URL is the authorization page. Opening it directly with redirects
        // turned off exposes the redirect in the Location header.
        HttpURLConnection authorization = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        authorization.setInstanceFollowRedirects(false);
        String redirect = authorization.getHeaderField("Location");
        // The page's WebViewClient must claim that redirect by returning true; the page then
        // finishes with RESULT_OK.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
        idleUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The login page's result intent is passed to the home screen as the answer to its
        // request.
        shadowOf(home).receiveResult(linkedInRequest, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        // Waits until the home screen has started its next activity, the sign-up screen.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        LoginAndSignUpActivity signUpScreen = (LoginAndSignUpActivity) followNext(home);
        idleUntil(signUpScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signUpScreen).getResultCode());
        assertEquals("lee.kim@example.com", customerPrefs().getString("customerEmail", null));
    }

    @Test
    public void accountInfoRefusesAMismatchedPasswordThenSaves() throws IOException {
        signInAsJane();
        AccountInfoActivity activity = start(AccountInfoActivity.class, null);
        // Edits begin only after the stored first name is shown in the form.
        idleUntil(() -> activity.binding.firstNameField.getText().toString().equals("Jane"));
        activity.binding.firstNameField.setText("Janet");
        // With the password switch on, a confirm value that differs from the new password is
        // refused at save.
        activity.binding.changePasswordSwitch.performClick();
        activity.binding.currentPasswordField.setText("secret123");
        activity.binding.newPasswordField.setText("newpass1");
        activity.binding.confirmNewPasswordField.setText("newpass2");
        activity.binding.saveButton.performClick();
        // The mismatch is reported as an error on the confirm field.
        assertEquals(app.getString(R.string.password_and_confirm_password_must_match_message), activity.binding.confirmNewPasswordField.getError().toString());

        activity.binding.confirmNewPasswordField.setText("newpass1");
        activity.binding.saveButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        assertEquals(app.getString(R.string.message_account_info_updated), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The saved first name updates the stored customer name, and the new password then signs
        // in through the API.
        assertEquals("Janet Doe", customerPrefs().getString("customerName", null));
        assertTrue(signInWorks("jane@example.com", "newpass1"));
    }

    @Test
    public void addressAddedFromTheAddressBook() throws IOException {
        signInAsJane();
        // The new-address screen is opened with the application context, so its intent is
        // collected from the application's shadow and started by hand.
        new AddressActions(app).openNewAddress(null);
        NewAddressActivity activity = start(NewAddressActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.title_activity_new_address), activity.getTitle().toString());
        ActivityNewAddressBinding form = activity.getBinding();
        // Waits until the form shows the customer's first name and the street rows exist, since
        // street reads those rows.
        idleUntil(() -> form.firstname.getText().toString().equals("Jane") && form.streetAddressRv.getChildCount() > 0);
        street(form, 0).setText("7 Lake Road");
        form.telephone.setText("5550123456");
        form.city.setText("Austin");
        form.postcode.setText("73301");
        // Region index 2 is chosen by its position in the spinner's list.
        form.regionSpinner.setSelection(2);
        // The spinner's selection reaches its listener through the main looper, so the looper runs
        // for 100 ms before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        form.saveAddressButton.performClick();

        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        // Confirming the success dialog closes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
        AddressBookResponseData book = addressBook();
        // The book now holds two extra addresses, and the second shows the street, the city and
        // the region picked above.
        assertEquals(2, book.getAdditionalAddress().size());
        String added = book.getAdditionalAddress().get(1).getValue();
        assertTrue(added, added.contains("7 Lake Road") && added.contains("Austin") && added.contains("Texas"));
    }

    @Test
    public void addressEditedFromItsRow() throws IOException {
        signInAsJane();
        // The first extra address in the book is the one being edited.
        int id = addressBook().getAdditionalAddress().get(0).getId();
        new AddressDeleter(app, null).editAddress(null, id);
        NewAddressActivity activity = start(NewAddressActivity.class, shadowOf(app).getNextStartedActivity());
        // The screen keeps the id of the address it edits.
        assertEquals(id, activity.getBillingAddressId());
        ActivityNewAddressBinding form = activity.getBinding();
        // The form is ready once the stored city is shown and the street rows exist; the country
        // and second street line come from the stored address.
        idleUntil(() -> form.city.getText().toString().equals("Bristol") && form.streetAddressRv.getChildCount() > 0);
        assertEquals("United Kingdom", form.countrySpinner.getSelectedItem());
        assertEquals("Flat 3", street(form, 1).getText().toString());
        form.city.setText("Bath");
        form.saveAddressButton.performClick();

        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        AddressBookResponseData book = addressBook();
        // There is still one extra address, now with the new city, so the save edited it in place
        // instead of adding one.
        assertEquals(1, book.getAdditionalAddress().size());
        assertTrue(book.getAdditionalAddress().get(0).getValue().contains("Bath"));
    }

    @Test
    public void currentLocationFillsTheAddress() {
        signInAsJane();
        // The location permission is granted before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new AddressActions(app).openNewAddress(null);
        NewAddressActivity activity = start(NewAddressActivity.class, shadowOf(app).getNextStartedActivity());
        ActivityNewAddressBinding form = activity.getBinding();
        idleUntil(() -> form.firstname.getText().toString().equals("Jane") && form.streetAddressRv.getChildCount() > 0);
        // The device's last known location: Broad Street, New York.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.7130);
        location.setLongitude(-74.0070);
        location.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        // Tapping the floating action button fills the address from the enabled GPS provider's
        // last known location set above.
        find(form.getRoot(), v -> v instanceof FloatingActionButton).performClick();

        idleUntil(() -> form.city.getText().toString().equals("New York"));
        assertEquals("10005", form.postcode.getText().toString());
        assertEquals("New York", form.regionSpinner.getSelectedItem());
        // street gives null while row 0 is not laid out, so the condition checks for null before
        // reading the text.
        idleUntil(() -> street(form, 0) != null && street(form, 0).getText().toString().equals("20 Broad Street"));
    }

    // ---- helpers ----

    private android.content.SharedPreferences customerPrefs() {
        // The customer preference file that sign-in and account updates write to.
        return app.getSharedPreferences(PreferenceHelper.CUSTOMER_PREFERENCE, Context.MODE_PRIVATE);
    }

    private static ApiInterface api() {
        // Builds an API interface on the app's main Retrofit client, used to check server state
        // outside the UI.
        return RetrofitClient.getMainRetrofit().create(ApiInterface.class);
    }

    private static boolean signInWorks(String email, String password) throws IOException {
        // Sends a sign-in request with the given credentials and returns the server's success
        // flag.
        return api().getSignInData(null, "mobikul", "YOUR_API_KEY", email, password, 0, 0, 1, 1, 1f, null, null).execute().body().isSuccess();
    }

    private static AddressBookResponseData addressBook() throws IOException {
        // Fetches the address book from the server, so saves are checked where they are stored.
        return api().getAddressBookData(null, "mobikul", "YOUR_API_KEY", 1, 1).execute().body();
    }

    private static EditText street(ActivityNewAddressBinding form, int line) {
        // getChildAt sees only rows currently laid out, so an index past them gives null.
        View row = form.streetAddressRv.getChildAt(line);
        // Each row's data binding gives access to its street field.
        return row == null ? null : ((ItemNewAddressStreetBinding) DataBindingUtil.getBinding(row)).streetInput;
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, or null when there is none yet, so a
        // wait condition can poll for it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View withText(View root, int text) {
        // Resolves the string resource with the root view's context and finds the view showing
        // that text.
        return findText(root, root.getContext().getString(text));
    }
}
