package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gg extends fk {
	@Override
	protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
		c_2.b(arguments != null);
		c_2.b(arguments.length == 2);

		// The operands are passed to fj.b in reverse order.
		return new lm(fj.b(arguments[1], arguments[0]));
	}
}
