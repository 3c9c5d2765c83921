/*
 * Macro that logs its second argument, converted to a string, at the level named by its first
 * argument, and returns undefined.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class LogFunction extends BaseMacroFunction {

	/**
	 * Logs the message given as the second argument with the priority named by
	 * the first argument. Options are "e", "v", "w", and "i".
	 */
	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 2);
		Preconditions.checkArgument(args[0] instanceof StringValue);

		String message = TypeConverter.asString(args[1]);
		String levelName = (String) ((StringValue) args[0]).getValue();
		int i = -1;

		// The level letter is first mapped to an internal code (e 0, i 1, v 2, w 3) and the second
		// switch dispatches on that code; any other letter keeps -1.
		switch (levelName) {
		case "i":
			i = 1;
			break;
		case "v":
			i = 2;
			break;
		case "w":
			i = 3;
			break;
		case "e":
			i = 0;
		}

		String invalidLevel;

		switch (i) {
		case 0:
			Logger.error(message);
			break;
		case 1:
			Logger.info(message);
			break;
		case 2:
			Logger.verbose(message);
			break;
		case 3:
			Logger.warning(message);
			break;
		default:
			invalidLevel = String.valueOf((String) ((StringValue) args[0])
					.getValue());
			// An unknown level such as "d" throws, with the level name appended to the message
			// when it is non-empty.
			throw new IllegalArgumentException((invalidLevel.length() != 0) ? "Invalid logging level: ".concat(invalidLevel)
					: new String("Invalid logging level: "));
		}

		return SpecialValue.UNDEFINED;
	}
}
