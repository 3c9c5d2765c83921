/*
 * Zero-argument macro that returns true when ad tracking is allowed, the negation of DeviceInfo's
 * limit-ad-tracking flag.
 */
package com.google.android.gms.macros;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class LimitAdTrackingFunction implements MacroFunction {
	private final DeviceInfo prefs;

	public LimitAdTrackingFunction(Context context) {
		this(DeviceInfo.getInstance(context));
	}

	/**
	 * Creates the function with the specified {@link DeviceInfo}.
	 * 
	 * @param prefs A prefs object.
	 */
	LimitAdTrackingFunction(DeviceInfo prefs) {
		this.prefs = prefs;
	}

	@Override
	public MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 0);

		// Example: with limiting enabled on the device the macro yields false.
		return new BooleanValue(!prefs.isLimitAdTrackingEnabled());
	}
}
