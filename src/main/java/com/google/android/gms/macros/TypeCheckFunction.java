/*
 * Macro taking exactly one argument and returning true only when that argument is a
 * CheckedTypeValue.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class TypeCheckFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 1);

		return new BooleanValue(args[0] instanceof CheckedTypeValue);
	}

}
