/*
 * Checks the app's start and its home screen as a user meets them. This covers the package
 * manager's launcher intent, the splash handing over to home, the category and store lists in the
 * start drawer, the account drawer at the end, the sub-category screen, and recovery when the shop
 * cannot be reached. The launch and row helpers wait through idleUntil, and drawUntilOpen draws
 * the window so drawer animations advance. Two tests act on the shop behind the app: one edits its
 * category data through reflection, and one closes and restarts its server.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.SplashScreenActivity;
import com.lorvilia.mobikul.activity.SubCategoryActivity;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.stubserver.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;

/**
 * The launcher, the home screen with its two drawers, and the sub-category screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest extends AppTestSupport {

    /** The splash started the way a launcher starts the app's launcher activity. */
    private static SplashScreenActivity launch() throws Exception {
        // Asks the package manager, as a launcher does, so the test also checks that the manifest
        // makes the splash the launcher activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        final SplashScreenActivity splash = start(SplashScreenActivity.class, launcher);
        // Returns once the splash has either started its next activity or shown a dialog, so both
        // the success and the failure tests can use it.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return splash;
    }

    /**
     * Unlike the search tests' helper, this returns null on a miss, so waitForRow can poll it.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View waitForRow(RecyclerView list, String text) {
        idleUntil(() -> rowWithText(list, text) != null);
        // Looked up a second time because the condition's result is not kept; by now the row is
        // laid out.
        return rowWithText(list, text);
    }

    /** The toolbar's account action, as the user taps it. */
    private static void openEndDrawer(HomeActivity home) {
        // The toolbar menu is filled after start, so its items are searched only once it has some.
        idleUntil(() -> home.binding.toolbar.getMenu().size() > 0);
        MenuItem account = null;
        for (int i = 0; i < home.binding.toolbar.getMenu().size(); i++) {
            if ("My Account".contentEquals(home.binding.toolbar.getMenu().getItem(i).getTitle())) {
                account = home.binding.toolbar.getMenu().getItem(i);
            }
        }
        // If no item is titled "My Account", account stays null and this line throws.
        assertTrue(shadowOf(home).clickMenuItem(account.getItemId()));
        drawUntilOpen(home, GravityCompat.END);
    }

    /** The drawer slides in as frames are drawn. */
    private static void drawUntilOpen(HomeActivity home, int gravity) {
        View decor = home.getWindow().getDecorView();
        // The bitmap takes the decor's size, so the window must already be laid out; a zero width
        // or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            decor.draw(canvas);
            return home.binding.drawerLayout.isDrawerOpen(gravity);
        });
    }

    @Test
    public void launcherOpensHomeWithTheShopsCategoriesBannersAndProducts() throws Exception {
        SplashScreenActivity splash = launch();
        HomeActivity home = (HomeActivity) followNext(splash);
        // The splash must finish itself once home is started.
        assertTrue(splash.isFinishing());
        idleUntil(() -> visibleText(home.binding.drawerLayout).contains("Oxford Shirt"));

        String shown = visibleText(home.binding.drawerLayout);
        assertTrue(shown, shown.contains("Shirts") && shown.contains("Leather Sneakers") && shown.contains("Wireless Headphones"));
        // One page per banner the shop returns.
        assertEquals(3, home.binding.bannerViewPager.getAdapter().getCount());

        // Opened from code rather than by a swipe, then drawn until fully open before its text is
        // read.
        home.binding.drawerLayout.openDrawer(GravityCompat.START);
        drawUntilOpen(home, GravityCompat.START);
        String drawer = visibleText(home.binding.navViewStart);
        assertTrue(drawer, drawer.contains("Men") && drawer.contains("Electronics") && drawer.contains("Main Website Store")
                && drawer.contains("Advanced Search") && drawer.contains("About Us"));
    }

    @Test
    public void drawerCategoryTreeOpensSubCategoriesAndTheirLeavesOpenTheCatalog() {
        HomeActivity home = start(HomeActivity.class, null);
        RecyclerView tree = home.binding.navDrawerStartCategoryRecyclerView;
        // Clicking a parent row expands it, so its child row appears in the same list and is
        // awaited before the click.
        waitForRow(tree, "Women").performClick();
        waitForRow(tree, "Bags").performClick();

        // Peeked first to check the target class without consuming the intent that followNext then
        // takes.
        Intent next = shadowOf(home).peekNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        SubCategoryActivity subCategories = (SubCategoryActivity) followNext(home);
        assertEquals("Bags", subCategories.getTitle().toString());
        RecyclerView list = subCategories.findViewById(R.id.subcategory_rv);
        waitForRow(list, "Everyday Bags");
        waitForRow(list, "Travel Bags").performClick();

        Intent catalog = shadowOf(subCategories).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), catalog.getComponent().getClassName());
        // The leaf's id travels as categoryId; the default 0 would show if the extra were missing.
        assertEquals(14, catalog.getIntExtra("categoryId", 0));
        assertEquals("Travel Bags", catalog.getStringExtra("categoryName"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void storeViewChangeReloadsTheHomeData() throws Exception {
        // Home is built through a controller from the intent the splash started, so
        // controller.get() later reveals whether the activity was recreated.
        Intent homeIntent = shadowOf(launch()).getNextStartedActivity();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        HomeActivity home = controller.get();
        RecyclerView stores = home.binding.storesRecyclerView;
        // Clicking the store row lists its store views.
        waitForRow(stores, "Main Website Store").performClick();
        View french = waitForRow(stores, "French");

        // The shop renames a category meanwhile: only a reload shows the new name.
        Field categories = server.shop.getClass().getDeclaredField("categories");
        categories.setAccessible(true);
        ((Map<Integer, Map<String, Object>>) categories.get(server.shop)).get(3).put("name", "Gentlemen");
        french.performClick();

        // The chosen view's store id must be saved before the reload.
        assertEquals(2, PreferenceHelper.getStoreId(home));
        // Passes only when the controller holds a new HomeActivity and that activity's drawer
        // shows the renamed category, which shows the data was fetched again.
        idleUntil(() -> controller.get() != home
                && rowWithText(controller.get().binding.navDrawerStartCategoryRecyclerView, "Gentlemen") != null);
    }

    @Test
    public void signedInEndDrawerShowsCustomerRowsAndSignOutSignsOut() {
        // Signs in before home starts, so the drawer is built for a signed-in customer.
        signInAsJane();
        HomeActivity home = start(HomeActivity.class, null);
        openEndDrawer(home);
        String drawer = visibleText(home.binding.navView);
        for (String row : new String[]{"Jane Doe", "jane@example.com", "Notifications", "My Dashboard", "My Downloads", "Account Information"}) {
            assertTrue(drawer, drawer.contains(row));
        }
        RecyclerView rows = home.binding.navDrawerEndRecyclerView;
        // RecyclerView creates only rows near the visible area, so the list is scrolled to the end
        // to bring the last rows into being.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitForRow(rows, "My Wishlist");
        waitForRow(rows, "Offline Cart");

        waitForRow(rows, "Sign Out").performClick();
        // Signing out starts a new activity; by then the login flag must already be cleared.
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertFalse(PreferenceHelper.isLoggedIn(home));
        // The next home screen is opened so its drawer can be checked for the guest state.
        HomeActivity signedOut = (HomeActivity) followNext(home);
        openEndDrawer(signedOut);
        String after = visibleText(signedOut.binding.navView);
        assertTrue(after, after.contains("Welcome, guest") && !after.contains("Sign Out"));
    }

    @Test
    public void failedStartShowsTheErrorAndRetryOpensHomeOnceTheShopAnswers() throws Exception {
        // The port is kept so the restarted server answers at the same base URL the app uses.
        int port = URI.create(server.baseUrl()).getPort();
        // With the server closed, the splash's first request fails.
        server.close();
        SplashScreenActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SweetAlertDialog);
        // The failure must show as a SweetAlertDialog with the request-failed title, and no next
        // screen may be started.
        assertEquals(splash.getString(R.string.error_request_failed), ((SweetAlertDialog) dialog).getTitleText());
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);
        dialog.dismiss();

        // The shop answers again before the retry is pressed.
        server = new ShopServer(port);
        // After the dialog is dismissed, the splash offers a retry through a snackbar action,
        // which is awaited here.
        idleUntil(() -> splash.getWindow().getDecorView().findViewById(R.id.snackbar_action) != null);
        View retry = splash.getWindow().getDecorView().findViewById(R.id.snackbar_action);
        assertEquals(splash.getString(R.string.splash_retry), ((android.widget.TextView) retry).getText().toString());
        retry.performClick();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Retrying against the restored server must lead to home.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
