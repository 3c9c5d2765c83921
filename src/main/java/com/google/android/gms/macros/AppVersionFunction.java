/*
 * Zero-argument macro that reports the app's version code as a number value, read from the package
 * info of the context's own package. A failed lookup is logged and the macro returns undefined
 * instead of throwing.
 */
package com.google.android.gms.macros;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.Preconditions;

public class AppVersionFunction implements MacroFunction {
	private final Context context;

	public AppVersionFunction(Context context) {
		this.context = Preconditions.checkNotNull(context);
	}

	@Override
	public MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 0);

		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			// The integer version code is cast to double for the number value.
			return new NumberValue((double) packageInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			String packageName = String.valueOf(context.getPackageName());
			String message = String.valueOf(e.getMessage());
			// String.valueOf turns a null package name or message into the text null; 25 is the
			// builder's initial capacity, covering the fixed text around the two variable parts.
			Logger.error(new StringBuilder(25 + packageName.length() + message.length())
					.append("Package name ").append(packageName).append(" not found. ").append(message)
					.toString());
		}

		return SpecialValue.UNDEFINED;
	}
}
