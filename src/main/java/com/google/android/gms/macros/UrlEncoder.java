package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Percent-encodes every char not in safeChars as upper-case hex of its UTF-8 bytes.
 */
public class UrlEncoder extends BaseMacroFunction {

	/**
	 * @param str String to encode.
	 * @param safeChars Characters that should not be escaped.
	 * @return Encoded string
	 * @throws UnsupportedEncodingException If the string cannot be encoded in
	 *           UTF-8.
	 */
	static String encode(String str, String safeChars)
			throws UnsupportedEncodingException {
		StringBuilder ret = new StringBuilder();
		Charset utf8 = Charset.forName("UTF-8");
		int i = 0;
		char c;

		while (i < str.length()) {
			c = str.charAt(i);

			if (safeChars.indexOf(c) != -1) {
				// If the character is in the list of safe chars, just append it to the
				// output.
				ret.append((char) c);
				i++;
				continue;
			}

			int len = 1;
			// A low surrogate alone is encoded by itself, and getBytes then substitutes its
			// replacement bytes.
			if (!Character.isHighSurrogate((char) c)) {
				// Nothing needed to do here, go directly to encoding.
			} else if (i + 1 >= str.length()) {
				// Surrogate at the end of the string with no following low-surrogate.
				throw new UnsupportedEncodingException();
			} else if (Character.isLowSurrogate(str.charAt(i + 1))) {
				// Surrogate pair, include the next char.
				len = 2;
			} else {
				// High surrogate followed by a non-low surrogate.
				throw new UnsupportedEncodingException();
			}

			// Example: "é" becomes bytes C3 A9 and is written as "%C3%A9".
			byte[] bytes = str.substring(i, i + len).getBytes(utf8);
			// Escape the characters.
			for (int j = 0; j < bytes.length; j++) {
				ret.append("%");
				ret.append(
						Character.toUpperCase(Character.forDigit((bytes[j] >> 4) & 0xF, 16)));
				ret.append(Character.toUpperCase(Character.forDigit(bytes[j] & 0xF, 16)));
			}
			i += len;
		}

		// Runs after escaping, so it only changes spaces that were listed as safe.
		return ret.toString().replaceAll(" ", "%20");
	}

	/**
	 * Encodes a whole URL, leaving reserved characters such as '/', '?' and '&' unescaped.
	 */
	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);

		MacroValue<?> param = (args.length > 0) ? Preconditions
				.checkNotNull(args[0]) : SpecialValue.UNDEFINED;
		String str = TypeConverter.asString(param);

		try {
			return new StringValue(encode(str, "#;/?:@&=+$," +
					"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" +
					"-_.!~*'()" +
					"0123456789"));
		} catch (UnsupportedEncodingException e) {
			return SpecialValue.UNDEFINED;
		}
	}

}
