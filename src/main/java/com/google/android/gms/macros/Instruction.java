package com.google.android.gms.macros;

import java.util.List;

/**
 * A call written in a script: a function name and its arguments, which may be instructions
 * themselves. Running it looks the name up as a variable holding a {@link FunctionValue} and
 * invokes that function with the arguments unresolved, so each function decides what to run.
 */
public class Instruction extends MacroValue<String> {
    private final String functionName;
    private final List<MacroValue<?>> args;
    /**
     * Unset by default; only setContext sets it, and it also sets nested instructions.
     */
    private EvalContext context;

    public Instruction(String functionName, List<MacroValue<?>> args) {
        this.functionName = functionName;
        this.args = args;
    }

    /** The function name. */
    @Override
    public String getValue() {
        return functionName;
    }

    /**
     * Sets the context in which this instruction and those nested in it look up function names;
     * without one they look names up in the context they run in.
     */
    public void setContext(EvalContext context) {
        this.context = context;
        // Only direct Instruction arguments are visited; instructions held inside lists or other
        // values keep their own context.
        for (MacroValue<?> arg : args) {
            if (arg instanceof Instruction) {
                ((Instruction) arg).setContext(context);
            }
        }
    }

    /** Runs the call; the function gets the given context to run its arguments in. */
    public MacroValue<?> execute(EvalContext evalContext) {
        // Only the name lookup uses the stored context; the function still runs with evalContext.
        MacroValue<?> function = (context != null ? context : evalContext).get(functionName);
        if (!(function instanceof FunctionValue)) {
            throw new IllegalArgumentException("Unknown function: " + functionName);
        }
        return ((FunctionValue) function).getValue()
                .invoke(evalContext, args.toArray(new MacroValue<?>[0]));
    }
}
