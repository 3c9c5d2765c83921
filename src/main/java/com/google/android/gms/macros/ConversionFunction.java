/*
 * Macro that reads a link stored under the key _ldl in the tag container's data and returns one of
 * its query parameters, but only when the link's conv parameter equals the first argument as a
 * string. Each failure along the way (no argument, undefined argument, missing link, non-string
 * link, mismatched conversion id or absent parameter) yields an empty string, never undefined.
 */
package com.google.android.gms.macros;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public class ConversionFunction extends BaseMacroFunction {
	private final Context context;
	private final TagContainer.Holder containerHolder;

	public ConversionFunction(Context context,
			TagContainer.Holder holder) {
		this.context = Preconditions.checkNotNull(context);
		this.containerHolder = holder;
	}

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);

		if ((args.length == 0) || (args[0] == SpecialValue.UNDEFINED))
			return new StringValue("");

		Map<String, Object> containerData = containerHolder.get()
				.getData();

		Object storedLink = containerData.get("_ldl");

		if (storedLink == null) {
			return new StringValue("");
		}

		MacroValue<?> linkValue = ValueUtils.wrap(storedLink);

		if (!(linkValue instanceof StringValue)) {
			return new StringValue("");
		}

		String link = (String) ((StringValue) linkValue).getValue();
		String conversionId = LinkUtils.getParameter(link, "conv");

		// Example: a link with conv=abc and a first argument "abc" passes; a first argument "xyz"
		// returns an empty string.
		if (conversionId == null || !conversionId.equals(TypeConverter.asString(args[0]))) {
			return new StringValue("");
		}

		// Without a second argument, or with an undefined one, the name stays null and the lookup
		// runs with null.
		String parameterName = null;
		if (args.length > 1) {
			parameterName = args[1] == SpecialValue.UNDEFINED ? null : TypeConverter
					.asString(args[1]);
		}

		String parameterValue = LinkUtils.getParameter(link, parameterName);
		return parameterValue != null ? new StringValue(parameterValue) : new StringValue("");
	}

}
