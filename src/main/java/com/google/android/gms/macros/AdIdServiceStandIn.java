package com.google.android.gms.macros;

/**
 * Stand-in for the advertising-id service of Play services, which can't be reached here. It knows
 * no ad id and so no limit-ad-tracking setting: it answers "not limited".
 */
final class AdIdServiceStandIn {

    private AdIdServiceStandIn() {
    }

    /**
     * Always false, so callers treat ad tracking as not limited.
     */
    static boolean isLimitAdTrackingEnabled() {
        return false;
    }
}
