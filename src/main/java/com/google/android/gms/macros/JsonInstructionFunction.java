/*
 * Macro that parses its string argument as a JSON array, takes the first element as an
 * instruction, binds it to the evaluation context given at construction and runs it with the
 * caller's context. Mode 0 runs the instruction but discards its result and returns undefined; any
 * other mode returns the result.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonInstructionFunction extends BaseMacroFunction {
	private final int mode;
	private final EvalContext evalContext;

	public JsonInstructionFunction(int mode, EvalContext evalContext) {
		this.mode = mode;
		this.evalContext = evalContext;
	}

	@Override
	public MacroValue<?> evaluate(EvalContext callContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 1);
		Preconditions.checkArgument(args[0] instanceof StringValue);

		try {
			Instruction instruction = InstructionParser.parse((Object) new JSONArray((String) ((StringValue) args[0]).getValue())
					.getJSONArray(0));
			instruction.setContext(evalContext);

			MacroValue<?> result = instruction.execute(callContext);
			if (this.mode == 0)
				return SpecialValue.UNDEFINED;
			return result;
		} catch (JSONException e) {
			// Malformed JSON is logged and yields undefined instead of throwing.
			Logger.error("Unable to convert Custom Pixie to instruction", e);
		}

		return SpecialValue.UNDEFINED;
	}

}
