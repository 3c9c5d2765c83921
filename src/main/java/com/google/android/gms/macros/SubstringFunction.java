/*
 * Macro returning the part of its string argument between a start index and an optional end index,
 * with both indices clamped to the string and swapped when reversed.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class SubstringFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length > 0 && args.length <= 3);
		Preconditions.checkArgument(args[0] instanceof StringValue);

		String str = (String) ((StringValue) args[0]).getValue();
		int i = (int) TypeConverter.asNumber(args.length < 2 ? SpecialValue.UNDEFINED : args[1]);
		int j = str.length();

		if ((args.length == 3) && (args[2] != SpecialValue.UNDEFINED)) {
			j = (int) TypeConverter.asNumber(ValueUtils.resolve(evalContext, args[2]));
		}

		// Example: "hello" with start 4 and end 1 clamps to 4 and 1, then takes substring(1, 4),
		// giving "ell"; an end of 99 would clamp to 5.
		int k = Math.min(Math.max(i, 0), str.length());
		int m = Math.min(Math.max(j, 0), str.length());
		return new StringValue(str.substring(Math.min(k, m), Math.max(k, m)));
	}

}
