/*
 * Macro that converts its single argument of any type to a string value through
 * TypeConverter.asString.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class ToStringFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 1);

		return new StringValue(TypeConverter.asString(args[0]));
	}

}
