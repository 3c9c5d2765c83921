/*
 * Macro that percent-encodes its argument as UTF-8 after converting it to a string, leaving only
 * letters, digits and -_.!~*'() unescaped, so URL delimiters such as / and & are escaped too.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;

public class UrlEncodeComponentFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);

		MacroValue<?> param = (args.length > 0) ? Preconditions
				.checkNotNull(args[0]) : SpecialValue.UNDEFINED;
		String str = TypeConverter.asString(param);

		try {
			return new StringValue(UrlEncoder.encode(str,
					"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" +
							"-_.!~*'()"));
		} catch (UnsupportedEncodingException e) {
			// An unpaired high surrogate makes encode throw, which yields undefined.
			return SpecialValue.UNDEFINED;
		}
	}

}
