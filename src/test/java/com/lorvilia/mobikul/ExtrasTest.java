/*
 * Checks the notification list and CMS pages. Rows are scrolled into view and clicked, and the
 * intent each click starts is read from the activity shadow. That intent is then compared with the
 * expected activity and extras. HTML content is checked through the shadow of the first WebView
 * found in the window, which records the data last passed to loadDataWithBaseURL.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.CmsPageActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.NotificationActivity;
import com.lorvilia.mobikul.activity.OtherNotificationActivity;
import com.lorvilia.mobikul.handler.CmsPageClickHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notifications and CMS pages. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest extends AppTestSupport {

    private static String webContent(Activity activity) {
        // Returns the HTML last loaded into the page's WebView; fails if the window holds no
        // WebView.
        return shadowOf(findWebView(activity.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Depth-first walk of the view tree. The first WebView in child order wins, and the result is
     * null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at position, scrolled into view (a row with its banner is taller than half the screen). */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // Off-screen rows have no view holder until layout runs after the scroll, so the holder is
        // awaited before use.
        idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent click(NotificationActivity list, RecyclerView rows, int position) {
        row(rows, position).performClick();
        // Returns the intent the row click started, or null if it started none.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void notificationsListAndOpenTheirTargets() {
        NotificationActivity list = start(NotificationActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.notification_list_rv);
        // Four notifications are listed, one per kind: category, product, custom and other.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        String[] shown = {"New in Men", "Wireless headphones, now $99.", "Audio week", "Opening hours"};
        for (int i = 0; i < shown.length; i++) {
            assertTrue(visibleText(row(rows, i)).contains(shown[i]));
        }
        // the list row shows the other notification's content as text, its page as HTML
        assertTrue(findText(row(rows, 3), "The help desk is open 9 to 5, Monday to Friday.") != null);

        // Each kind routes differently. Category and custom rows both open the catalog screen but
        // differ in their extras, categoryId versus notificationId. A product row opens the
        // product page.
        Intent category = click(list, rows, 0);
        assertEquals(CatalogProductActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(3, category.getIntExtra("categoryId", 0));
        assertEquals("Men", category.getStringExtra("categoryName"));

        Intent product = click(list, rows, 1);
        assertEquals(NewProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(10, product.getIntExtra("productId", 0));

        Intent custom = click(list, rows, 2);
        assertEquals(CatalogProductActivity.class.getName(), custom.getComponent().getClassName());
        assertEquals(3, custom.getIntExtra("notificationId", 0));

        Intent other = click(list, rows, 3);
        // The other notification's intent is only recorded by the shadow, so the test starts that
        // page itself to see its content.
        OtherNotificationActivity page = start(OtherNotificationActivity.class, other);
        idleUntil(() -> visibleText(page.getWindow().getDecorView()).contains("Opening hours"));
        assertTrue(webContent(page).contains("<p>The help desk is open 9 to 5"));
    }

    @Test
    public void cmsPageShowsTheShopsContent() {
        Activity drawerHost = Robolectric.buildActivity(Activity.class).setup().get();
        // Asks the handler for CMS page id "1" from a bare View on a plain activity, then follows
        // the activity it starts.
        new CmsPageClickHandler().openCmsPage(new View(drawerHost), "1");

        CmsPageActivity page = (CmsPageActivity) followNext(drawerHost);
        // The title comes from the loaded page, so it is awaited before the WebView content is
        // read.
        idleUntil(() -> "About Us".contentEquals(page.getTitle()));
        assertTrue(webContent(page).contains("A small shop of everyday things."));
    }
}
