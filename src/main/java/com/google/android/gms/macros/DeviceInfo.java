package com.google.android.gms.macros;

import android.content.Context;
import android.provider.Settings;

/** Facts about the device, read from the Android framework. */
public class DeviceInfo {
    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    public static DeviceInfo getInstance(Context context) {
        // Keeps the application context so the instance does not hold on to an activity.
        return new DeviceInfo(context.getApplicationContext());
    }

    /** The device's Android id, or null when it has none. */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Always returns false, since the service it asks always does.
     */
    public boolean isLimitAdTrackingEnabled() {
        return AdIdServiceStandIn.isLimitAdTrackingEnabled();
    }
}
