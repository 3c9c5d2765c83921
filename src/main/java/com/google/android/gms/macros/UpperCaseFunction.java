/*
 * Macro that uppercases its single string argument using the device's default locale; the English
 * variant fixes the locale instead.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class UpperCaseFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 1);
		Preconditions.checkArgument(args[0] instanceof StringValue);

		String str = (String) ((StringValue) args[0]).getValue();
		return new StringValue(str.toUpperCase());
	}

}
