/*
 * Macro that returns its single string argument with leading and trailing whitespace removed, as
 * String.trim defines it.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class TrimFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 1);
		Preconditions.checkArgument(args[0] instanceof StringValue);

		String str = (String) ((StringValue) args[0]).getValue();
		return new StringValue(str.trim());
	}

}
