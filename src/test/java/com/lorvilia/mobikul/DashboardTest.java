/*
 * Checks the signed-in customer's screens from end to end. Each test starts an activity, waits for
 * its lists to load, and acts on a row, dialog or permission result. It then confirms the change
 * both on screen and on the server. Server state is read through post(), which sends a form
 * straight to the mobikulhttp endpoints and returns the raw response text, so those checks are
 * substring matches on JSON. Dialogs are driven through the latest-dialog shadow, and started
 * activities, results and permission requests through the activity shadow.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.CustomerDashboardActivity;
import com.lorvilia.mobikul.activity.DownloadsActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.OrderDetailActivity;
import com.lorvilia.mobikul.activity.ReviewActivity;
import com.lorvilia.mobikul.databinding.DashboardAddressItemBinding;
import com.lorvilia.mobikul.helper.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * The customer dashboard (addresses, orders, reviews), order detail and reorder, review detail,
 * My Downloads and the picture upload from the home drawer, signed in as jane@example.com.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestSupport {

    @Before
    public void signIn() {
        // Runs before every test, so each screen opens with a customer session and its data.
        signInAsJane();
    }

    @Test
    public void addressBook_listsAddresses_andReloadsAfterDelete() {
        CustomerDashboardActivity dashboard = start(CustomerDashboardActivity.class, null);
        RecyclerView additional = dashboard.findViewById(R.id.additional_address_rv);
        // One additional address is listed besides the default one, and the pager text must show
        // both streets.
        idleUntil(() -> rows(additional) == 1);
        String text = visibleText(dashboard.binding.viewPager);
        assertTrue(text, text.contains("1 Main Street") && text.contains("22 Harbour Road"));
        assertTrue(visibleText(dashboard.binding.coordinatorLayout).contains("jane@example.com"));

        // Deleting takes two dialogs: a confirmation, then a result dialog whose own confirm
        // button closes it, after which the address list reloads.
        DashboardAddressItemBinding row = DataBindingUtil.getBinding(additional.getChildAt(0));
        row.mIconView.performClick();
        clickConfirm();
        // The wait makes sure the latest dialog is the result dialog rather than the first
        // confirmation before the second click lands.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button) != null
                && visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("deleted"));
        clickConfirm();
        idleUntil(() -> !visibleText(dashboard.binding.viewPager).contains("Harbour"));
        // The server must no longer hold the deleted address, while the default address stays on
        // screen.
        assertFalse(post("customer/addressBookData", "customerId=1").contains("Harbour"));
        assertTrue(visibleText(dashboard.binding.viewPager).contains("1 Main Street"));
    }

    @Test
    public void orderList_opensDetail_andReorderFillsTheCart() {
        CustomerDashboardActivity dashboard = start(CustomerDashboardActivity.class, null);
        RecyclerView orders = dashboard.findViewById(R.id.order_rv);
        // The customer has one order, and tapping its row opens the detail activity.
        idleUntil(() -> rows(orders) == 1);
        orders.getChildAt(0).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) followNext(dashboard);
        View content = detail.findViewById(android.R.id.content);
        idleUntil(() -> visibleText(content).contains("Springfield"));
        assertTrue(visibleText(content), visibleText(content).contains("Reorder"));

        findText(content, "Reorder").performClick();
        // After reorder the cart count is 3 and the server cart has a line at quantity 2. The app
        // then starts CartActivity.
        idleUntil(() -> detail.getCartCount() > 0);
        assertEquals(3, detail.getCartCount());
        assertTrue(post("checkout/cartDetails", "customerId=1").contains("\"qty\":\"2\""));
        assertEquals(CartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reviewList_opensReviewDetail() {
        CustomerDashboardActivity dashboard = start(CustomerDashboardActivity.class, null);
        // Pager page 2 holds the review list. Its RecyclerView exists only after that page is
        // built, hence the null check inside the wait.
        dashboard.binding.viewPager.setCurrentItem(2);
        idleUntil(() -> dashboard.findViewById(R.id.review_rv) != null && rows(dashboard.findViewById(R.id.review_rv)) == 2);
        RecyclerView reviews = dashboard.findViewById(R.id.review_rv);
        // Newest first: the headphones review of 2024-06-01.
        assertTrue(visibleText(reviews), visibleText(reviews).contains("Charged once a week."));
        // The first row opens ReviewActivity, whose content must show the same review's text and
        // date.
        reviews.getChildAt(0).performClick();
        ReviewActivity review = (ReviewActivity) followNext(dashboard);
        View content = review.findViewById(android.R.id.content);
        idleUntil(() -> visibleText(content).contains("Charged once a week."));
        assertTrue(visibleText(content).contains("2024-06-01"));
    }

    @Test
    public void downloads_listsItems_andEnqueuesTheFile() throws Exception {
        DownloadsActivity downloads = start(DownloadsActivity.class, null);
        RecyclerView list = downloads.findViewById(R.id.my_downloadable_rv);
        idleUntil(() -> rows(list) == 1);
        // Before any attempt the server reports 3 remaining downloads for the single item.
        assertTrue(post("customer/myDownloadsList", "customerId=1").contains("\"remainingDownloads\":\"3\""));
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        DownloadManager manager = (DownloadManager) downloads.getSystemService(Context.DOWNLOAD_SERVICE);

        // a refused permission downloads nothing and costs no download
        find(list.getChildAt(0), v -> v instanceof ImageView).performClick();
        ShadowActivity shadow = shadowOf(downloads);
        idleUntil(() -> shadow.getLastRequestedPermission() != null);
        // The tap asks for storage permission with request code 2001. The denial is then fed to
        // onRequestPermissionsResult directly by the test.
        assertEquals(2001, shadow.getLastRequestedPermission().requestCode);
        downloads.onRequestPermissionsResult(2001, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, shadowOf(manager).getRequestCount());
        assertTrue(post("customer/myDownloadsList", "customerId=1").contains("\"remainingDownloads\":\"3\""));

        // The refused request is kept so that the wait below can tell when the second tap has made
        // a new one.
        ShadowActivity.PermissionsRequest refused = shadow.getLastRequestedPermission();
        find(list.getChildAt(0), v -> v instanceof ImageView).performClick();
        idleUntil(() -> shadow.getLastRequestedPermission() != refused);
        // The permission is granted in the shadow before the result callback, so any permission
        // check the handler makes sees it as granted.
        shadow.grantPermissions(storage);
        downloads.onRequestPermissionsResult(2001, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        // Exactly one request is queued with the DownloadManager, and its Uri points under the
        // server's downloads path.
        assertEquals(1, shadowOf(manager).getRequestCount());
        Uri file = shadowOf(shadowOf(manager).getRequest(0)).getUri();
        assertTrue(file.toString().startsWith(server.baseUrl() + "downloads/"));
        // the download manager fetches the file, which counts the download
        new URL(file.toString()).openStream().close();
        // The single fetch lowers the server's count by one, from 3 to 2.
        assertTrue(post("customer/myDownloadsList", "customerId=1").contains("\"remainingDownloads\":\"2\""));
    }

    @Test
    public void profilePicture_fromTheDrawer_isUploadedAndShown() throws Exception {
        // The drawer's edit-picture control opens the dashboard, which starts a picker for a
        // result. The picker wraps a GET_CONTENT intent as its EXTRA_INTENT.
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.edit_profile_pic).performClick();
        CustomerDashboardActivity dashboard = (CustomerDashboardActivity) followNext(home);
        ShadowActivity.IntentForResult picker = shadowOf(dashboard).getNextStartedActivityForResult();
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The decoded Base64 bytes are written to a temp .png file, whose file Uri is returned as
        // the picker's result.
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mPYu3cvAARyAjiGj5+qAAAAAElFTkSuQmCC"));
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload counts as finished once the dashboard stores the picture URL in the customer
        // preferences; shown() returns null until then.
        idleUntil(() -> shown(dashboard) != null);

        String url = shown(dashboard);
        assertTrue(url, url.startsWith(server.baseUrl() + "media/"));
        // The server's profile must hold exactly the URL the app stored, and that URL must lie
        // under the server's media path.
        assertTrue(post("customer/addressBookData", "customerId=1").contains("\"customerProfileImage\":\"" + url + "\""));
        idleUntil(() -> dashboard.binding.profileImage.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    /** The profile picture URL the dashboard stored for the screens, once the upload is done. */
    private static String shown(Activity activity) {
        return activity.getSharedPreferences(PreferenceHelper.CUSTOMER_PREFERENCE, Context.MODE_PRIVATE).getString("customerProfileImage", null);
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for any real count keeps waiting until the
        // list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void clickConfirm() {
        // Acts on whichever dialog was shown last; with no dialog or no confirm button this throws
        // NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
    }

    /** The stand-in server's answer to a form post, to read its state. */
    private String post(String path, String form) {
        try {
            // Each call opens a new connection to the server's mobikulhttp path; setDoOutput turns
            // it into a POST with the form as its body.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "mobikulhttp/" + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the input stream completes the request and collects the whole reply as UTF-8
            // text.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            // Any I/O failure becomes an AssertionError, so the test fails without every caller
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }
}
