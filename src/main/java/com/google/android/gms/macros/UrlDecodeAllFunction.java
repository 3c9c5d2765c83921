/*
 * Macro that URL-decodes its argument as UTF-8 after converting it to a string, decoding every
 * escape because no characters are kept in escaped form.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;

public class UrlDecodeAllFunction extends BaseMacroFunction {

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);

		MacroValue<?> param = (args.length > 0) ? Preconditions
				.checkNotNull(args[0]) : SpecialValue.UNDEFINED;
		String str = TypeConverter.asString(param);

		try {
			// A malformed escape, such as a lone % at the end, makes decode throw, and the macro
			// then returns undefined.
			return new StringValue(UrlDecoder.decode(str, ""));
		} catch (UnsupportedEncodingException e) {
			return SpecialValue.UNDEFINED;
		}
	}

}
