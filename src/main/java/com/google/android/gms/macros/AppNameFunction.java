/*
 * Macro function taking no arguments that returns the host app's display label as a string value,
 * read from the package manager for the context's own package name.
 */
package com.google.android.gms.macros;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Gets the name of the app that is using the SDK.
 */
public class AppNameFunction implements MacroFunction {

	private Context context;

	public AppNameFunction(Context context) {
		this.context = context;
	}

	@Override
	public MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... params) {
		Preconditions.checkArgument(params != null);
		// Any argument fails this check, so the macro must be called with none.
		Preconditions.checkArgument(params.length == 0);

		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo info = packageManager.getApplicationInfo(
					context.getPackageName(), 0);

			String appLabel = packageManager.getApplicationLabel(info).toString();
			return new StringValue(appLabel);
		} catch (PackageManager.NameNotFoundException e) {
			// A failed package lookup gives an empty string rather than undefined.
			return new StringValue("");
		}
	}
}
