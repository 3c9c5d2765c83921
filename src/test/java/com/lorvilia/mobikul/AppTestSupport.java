package com.lorvilia.mobikul;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.stubserver.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * The app's job tests run against a fresh stand-in shop server each, with the app's base URL
 * pointed at it. Work posted to the main looper (Retrofit callbacks, Picasso) runs only while a
 * test idles it.
 */
public abstract class AppTestSupport {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Built before each test and closed after it, so no server state carries from one test to
        // the next.
        server = new ShopServer(0);
        // Set before any screen is started, so every call the app makes in this test goes to this
        // test's server.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared before closing, so a later lookup of the property never gets this closed
        // server's address.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        server.close();
    }

    /** Idles the main looper (advancing its clock) until done holds. */
    public static void idleUntil(BooleanSupplier done) {
        // A limit of ten seconds of real time. Looper time moves 20 ms per round, so posted delays
        // run without waiting for them.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked only after an idle, so even a condition that is already true runs the looper
            // once.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting on the main looper");
            }
            try {
                // The real sleep lets replies arriving on other threads get posted before the next
                // round.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than a silent return.
                throw new AssertionError(e);
            }
        }
    }

    /** Starts a screen with the Intent its caller builds, and lets its first calls finish. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent starts the screen with no extras.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        // This overwrites any component already on a passed intent, so the screen is always of the
        // given type.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Only 50 ms of looper time. Replies that come later still need idleUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    /** The next activity the given one started, started for real. */
    public static Activity followNext(Activity from) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity was started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the sign-in code keeps for the seed's customer, Jane Doe (customer 1). */
    public static void signInAsJane() {
        // commit writes at once, so a screen started right after this sees the signed-in customer.
        PreferenceHelper.getSharedPreferenceEditor(RuntimeEnvironment.getApplication(), PreferenceHelper.CUSTOMER_PREFERENCE)
                .putInt(PreferenceHelper.KEY_CUSTOMER_ID, 1).putBoolean(PreferenceHelper.KEY_IS_LOGGED_IN, true)
                .putString("customerName", "Jane Doe").putString("customerEmail", "jane@example.com").commit();
    }

    /** The first view, depth first from view itself, that matches. */
    public static View find(View view, Predicate<View> match) {
        // The view itself is tested before its children, so a matching root wins over matching
        // descendants.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView showing exactly this text. */
    public static View findText(View view, String text) {
        // contentEquals compares characters, so styled text matches as well as plain strings.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Every visible text on the screen, one per line. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collectText(view, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        // A view that is not visible hides its whole subtree. Nothing beneath it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
