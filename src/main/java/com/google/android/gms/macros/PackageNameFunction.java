/*
 * Zero-argument macro returning the package name of the context given at construction as a string
 * value; any argument fails the precondition check.
 */
package com.google.android.gms.macros;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class PackageNameFunction implements MacroFunction {
	private final Context context;

	public PackageNameFunction(Context context) {
		this.context = context;
	}

	@Override
	public MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 0);

		return new StringValue(context.getPackageName());
	}

}
