package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class UrlDecoder extends BaseMacroFunction {

	/**
	 * Parses one byte of an escaped string. The expected format is "%XY", where X
	 * and Y are hex digits.
	 * 
	 * @param str The string to parse.
	 * @param startIndex The index of '%'.
	 * @return The byte.
	 * @throws UnsupportedEncodingException If the string wasn't in the expected
	 *           format.
	 */
	private static byte parseEscapedByte(String str, int startIndex)
			throws UnsupportedEncodingException {
		// The '%' and two digits must fit in the string; a trailing "%4" fails here.
		if (startIndex + 3 > str.length() || str.charAt(startIndex) != '%') {
			throw new UnsupportedEncodingException();
		}

		String hex = str.substring(startIndex + 1, startIndex + 3);

		// Integer.parseInt accepts a leading sign, so "%+5" or "%-5" would otherwise parse as a
		// byte.
		if (hex.charAt(0) == '+' || hex.charAt(0) == '-') {
			throw new UnsupportedEncodingException();
		}

		try {
			return (byte) Integer.parseInt(hex, 16);
		} catch (NumberFormatException e) {
			throw new UnsupportedEncodingException();
		}
	}

	/**
	 * Decodes a URL-string that is expected to be UTF-8 encoded. Escaped UTF-8
	 * sequences are decoded to the corresponding unicode character.
	 * 
	 * @param str The string to decode.
	 * @param keep Characters to leave in their escaped form.
	 * @return Decoded string.
	 * @throws UnsupportedEncodingException If the input is invalid.
	 */
	static String decode(String str, String keep)
			throws UnsupportedEncodingException {
		Charset utf8 = Charset.forName("UTF-8");
		StringBuilder ret = new StringBuilder();
		int i = 0;

		while (i < str.length()) {
			int startCharIndex = i;
			char startChar = str.charAt(i);

			if (startChar != '%') {
				ret.append((char) startChar);
				i++;
				continue;
			}

			byte b = parseEscapedByte(str, startCharIndex);
			// The three characters of "%XY" are consumed whether or not the byte is kept escaped.
			i += 3;

			if ((b & 0x80) == 0) {
				// This is an ASCII-char.
				if (keep.indexOf(b) != -1) {
					// Kept characters are copied as the original escape, preserving the hex case
					// used in the input.
					ret.append(str.substring(i - 3, i));
				} else {
					ret.append((char) b);
				}

				continue;
			}

			// Check how many bytes determine the char.
			int numExpect = 0;

			// Counts the leading one bits of the lead byte: 0xC3 gives 2, 0xE2 gives 3, 0xF0 gives
			// 4.
			while ((b << numExpect & 0x80) != 0) {
				numExpect++;
			}

			// A count of 1 is a stray continuation byte and above 4 is no valid UTF-8 lead, so
			// both fail.
			if (numExpect < 2 || numExpect > 4) {
				throw new UnsupportedEncodingException();
			}

			byte[] parsed = new byte[numExpect];
			parsed[0] = b;

			// Read the continuation bytes.
			for (int j = 1; j < numExpect; j++) {
				b = parseEscapedByte(str, i);
				// Each continuation byte must have the form 10xxxxxx.
				if ((b & 0xC0) != 0x80) {
					throw new UnsupportedEncodingException();
				}

				parsed[j] = b;
				i += 3;
			}

			CharBuffer buf = utf8.decode(ByteBuffer.wrap(parsed));

			// A sequence is kept escaped only when it decodes to a single char in the keep list.
			if (buf.length() == 1 && keep.indexOf(buf.charAt(0)) != -1) {
				// The buffer contains a char in the list of should-be-escaped chars.
				// Save the escaped version of the string.
				ret.append(str.substring(startCharIndex, i));
			} else {
				ret.append(buf);
			}
		}

		return ret.toString();
	}

	/**
	 * Decodes the first argument, keeping reserved URL characters escaped; malformed input yields
	 * UNDEFINED instead of throwing.
	 */
	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);

		// A missing argument becomes UNDEFINED before conversion to a string.
		MacroValue<?> param = (args.length > 0) ? Preconditions.checkNotNull(args[0])
				: SpecialValue.UNDEFINED;
		String str = TypeConverter.asString(param);

		try {
			return new StringValue(decode(str, "#;/?:@&=+$,"));
		} catch (UnsupportedEncodingException e) {
			return SpecialValue.UNDEFINED;
		}
	}

}
