/*
 * Macro that forwards a call to a host-supplied Invoker. The first argument, which must be a
 * string, names the function, and an optional map argument supplies its parameters. Map entries
 * are unwrapped to their raw values before the call, and whatever the invoker returns is wrapped
 * back into a macro value.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class CustomCallFunction extends BaseMacroFunction {

	public static abstract interface Invoker {

		public abstract Object invoke(String functionName,
				Map<String, Object> params);
	}

	private final Invoker callback;

	public CustomCallFunction(Invoker invoker) {
		callback = invoker;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkNotNull(args);
		Preconditions.checkArgument(args.length >= 1);
		Preconditions.checkArgument(args[0] instanceof StringValue);
		String str = (String) ((StringValue) args[0]).getValue();
		Map<String, Object> parameters = new HashMap<>();

		// An undefined second argument is treated like no map, so the invoker gets an empty
		// parameter map.
		if ((args.length >= 2) && (args[1] != SpecialValue.UNDEFINED)) {
			Preconditions.checkArgument(args[1] instanceof MapValue);

			for (Map.Entry<String, MacroValue<?>> entry : ((Map<String, MacroValue<?>>) ((Map<?, ?>) ((MapValue) args[1])
					.getValue())).entrySet()) {
				// A map entry holding a function value or a special value fails these state checks
				// and aborts the call.
				Preconditions.checkState(!((entry.getValue()) instanceof FunctionValue));
				Preconditions.checkState(!ValueUtils.isSpecialValue(entry.getValue()));
				parameters.put(entry.getKey(), entry.getValue().getValue());
			}
		}

		return ValueUtils.wrap(callback.invoke(str, parameters));
	}

}
