/*
 * Zero-argument macro that disables the holder's tag container by calling setEnabled(false) on it,
 * then returns undefined.
 */
package com.google.android.gms.macros;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public class SetOptOutFunction extends BaseMacroFunction {
	private final TagContainer.Holder trackerSettings;

	public SetOptOutFunction(Context context,
			TagContainer.Holder holder) {
		trackerSettings = holder;
	}

	@Override
	protected MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args) {
		Preconditions.checkArgument(args != null);
		Preconditions.checkArgument(args.length == 0);

		// The container is fetched from the holder on each call, so the one held at that moment is
		// disabled.
		trackerSettings.get().setEnabled(false);
		return SpecialValue.UNDEFINED;
	}
}
