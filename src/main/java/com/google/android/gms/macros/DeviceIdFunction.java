/*
 * Zero-argument macro returning the device id from DeviceInfo as a string, or undefined when the
 * id is null.
 */
package com.google.android.gms.macros;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class DeviceIdFunction implements MacroFunction {
	private final DeviceInfo prefs;

	/**
	 * Uses the instance DeviceInfo.getInstance returns; the package-private constructor lets a
	 * caller supply its own DeviceInfo.
	 */
	public DeviceIdFunction(Context context) {
		this(DeviceInfo.getInstance(context));
	}

	/**
	 * Creates the function with the specified {@link DeviceInfo}.
	 * 
	 * @param prefs A prefs object.
	 */
	DeviceIdFunction(DeviceInfo prefs) {
		this.prefs = prefs;
	}

	@Override
	public MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 0);

		String deviceID = prefs.getDeviceId();

		if (deviceID == null)
			return SpecialValue.UNDEFINED;

		return new StringValue(deviceID);
	}
}
