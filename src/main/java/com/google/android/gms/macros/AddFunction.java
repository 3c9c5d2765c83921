/*
 * Implements the macro addition operator on exactly two operands. Maps, lists and functions are
 * first turned into strings. The result is then string concatenation when either side is a string,
 * and numeric addition through TypeConverter.add otherwise.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class AddFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2);
        MacroValue<?> lhs = args[0];
        MacroValue<?> rhs = args[1];
        // Each operand may be a non-special value, or the UNDEFINED or NULL special value; any
        // other special value falls through to the exception below.
        if ((!(lhs instanceof SpecialValue) || lhs == SpecialValue.UNDEFINED || lhs == SpecialValue.NULL) && (!(rhs instanceof SpecialValue) || rhs == SpecialValue.UNDEFINED || rhs == SpecialValue.NULL)) {
            if ((lhs instanceof MapValue) || (lhs instanceof ListValue) || (lhs instanceof FunctionValue)) {
                String stringValue = TypeConverter.asString(lhs);
                lhs = new StringValue(stringValue);
            }
            if ((rhs instanceof MapValue) || (rhs instanceof ListValue) || (rhs instanceof FunctionValue)) {
                String stringValue2 = TypeConverter.asString(rhs);
                rhs = new StringValue(stringValue2);
            }
            // Maps, lists and functions were already converted above, so any of them on either
            // side also leads to concatenation here.
            if ((lhs instanceof StringValue) || (rhs instanceof StringValue)) {
                String lhsString = TypeConverter.asString(lhs);
                String rhsString = TypeConverter.asString(rhs);
                String sum = String.valueOf(lhsString).concat(String.valueOf(rhsString));
                return new StringValue(sum);
            }
            return new NumberValue(TypeConverter.add(lhs, rhs));
        }
        throw new IllegalArgumentException("Illegal InternalType passed to Add.");
    }
}
