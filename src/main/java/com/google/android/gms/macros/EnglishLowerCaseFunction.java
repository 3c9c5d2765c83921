/*
 * Macro that lowercases its single string argument under English locale rules, so the result does
 * not depend on the device's default locale.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public class EnglishLowerCaseFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 1);
		Preconditions.checkArgument(args[0] instanceof StringValue);

		String str = (String) ((StringValue) args[0]).getValue();
		return new StringValue(str.toLowerCase(Locale.ENGLISH));
	}

}
