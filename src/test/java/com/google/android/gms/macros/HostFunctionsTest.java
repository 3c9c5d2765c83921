/*
 * Checks the macro functions that answer from the Android app and device. They run under
 * Robolectric, so a real Context, secure settings and shared preferences are available. Each
 * function is built with the application context and called with few or no arguments. The
 * conversion and opt-out tests share the TagContainer preferences file: they write the stored link
 * there, or read the enabled flag, directly.
 */
package com.google.android.gms.macros;

import static com.google.android.gms.macros.Values.n;
import static com.google.android.gms.macros.Values.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The functions that answer from the app and the device. */
@RunWith(RobolectricTestRunner.class)
public class HostFunctionsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EvalContext ctx = new EvalContext();

    @Test
    public void appAndDeviceFacts() {
        assertEquals(context.getPackageName(), new PackageNameFunction(context).invoke(ctx).getValue());
        // Writing ANDROID_ID through the shadowed secure settings fixes what the device-id
        // function reads.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c");
        assertEquals("0a1b2c", new DeviceIdFunction(context).invoke(ctx).getValue());
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // With no id stored, the function answers UNDEFINED instead of a string.
        assertSame(SpecialValue.UNDEFINED, new DeviceIdFunction(context).invoke(ctx));
        // The app version comes back as a Double, like the other numbers in these tests.
        assertEquals(Double.class, new AppVersionFunction(context).invoke(ctx).getValue().getClass());
    }

    @Test
    public void conversionReadsAParameterOfTheStoredLinkWhenItsConversionMatches() {
        SharedPreferences preferences = context.getSharedPreferences(TagContainer.PREFERENCES, Context.MODE_PRIVATE);
        // The link stored under _ldl carries conv=42 and a percent-encoded utm_source.
        preferences.edit().putString("_ldl", "shop://open?conv=42&utm_source=mail%20out").commit();
        ConversionFunction conversion = new ConversionFunction(context, new TagContainer.Holder(context));

        // The number 42 matches conv, so the named parameter is read and decoded: mail%20out
        // becomes "mail out".
        assertEquals("mail out", conversion.invoke(ctx, n(42), s("utm_source")).getValue());
        // A missing parameter, a different conversion (7), and a link with no conv parameter each
        // give the empty string instead of UNDEFINED.
        assertEquals("", conversion.invoke(ctx, n(42), s("absent")).getValue());
        assertEquals("", conversion.invoke(ctx, s("7"), s("utm_source")).getValue());
        preferences.edit().putString("_ldl", "shop://open?utm_source=mail").commit();
        assertEquals("", new ConversionFunction(context, new TagContainer.Holder(context)).invoke(ctx, n(42), s("utm_source")).getValue());
    }

    @Test
    public void optOutDisablesTheContainer() {
        new SetOptOutFunction(context, new TagContainer.Holder(context)).invoke(ctx);
        SharedPreferences preferences = context.getSharedPreferences(TagContainer.PREFERENCES, Context.MODE_PRIVATE);
        // The read defaults to true, so the test only passes if opt-out actually wrote _enabled as
        // false.
        assertFalse(preferences.getBoolean("_enabled", true));
    }

    @Test
    public void logTakesOneOfFourLevels() {
        assertSame(SpecialValue.UNDEFINED, new LogFunction().invoke(ctx, s("w"), s("careful")));
        // The lowercase level "w" is accepted, while "E" raises IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new LogFunction().invoke(ctx, s("E"), s("x")));
    }
}
