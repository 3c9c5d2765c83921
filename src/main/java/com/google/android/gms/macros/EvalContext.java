package com.google.android.gms.macros;

import java.util.HashMap;
import java.util.Map;

/** The variables of a run: those a script declares and the functions a host puts in. */
public class EvalContext {
    private final Map<String, MacroValue<?>> variables = new HashMap<>();

    public void declare(String name, MacroValue<?> value) {
        // Declaring an existing name replaces its value; all names share one flat map with no
        // nested scopes.
        variables.put(name, value);
    }

    /** The value of a declared variable, or null when none has that name. */
    public MacroValue<?> get(String name) {
        return variables.get(name);
    }
}
