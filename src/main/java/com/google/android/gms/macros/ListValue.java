package com.google.android.gms.macros;

import java.util.List;

/**
 * An array. It works on the list it is given; a null element is a hole (an index never set),
 * which reads as UNDEFINED.
 */
public class ListValue extends MacroValue<List<MacroValue<?>>> {
    private final List<MacroValue<?>> list;

    /**
     * The list must be mutable for set and setLength, and changes show through getValue.
     */
    public ListValue(List<MacroValue<?>> list) {
        this.list = list;
    }

    @Override
    public List<MacroValue<?>> getValue() {
        return list;
    }

    /** Cuts the list, or pads it with holes, to the given length. */
    public void setLength(int length) {
        while (list.size() > length) {
            list.remove(list.size() - 1);
        }
        while (list.size() < length) {
            list.add(null);
        }
    }

    /** Sets an element; an index past the end first grows the list with holes. */
    public void set(int index, MacroValue<?> value) {
        // The index must be zero or more; a negative one reaches list.set, which throws
        // IndexOutOfBoundsException. set(3, v) on [a] gives [a, hole, hole, v].
        if (index >= list.size()) {
            setLength(index + 1);
        }
        list.set(index, value);
    }

    public MacroValue<?> get(int index) {
        return has(index) ? list.get(index) : SpecialValue.UNDEFINED;
    }

    /** True when the index is in range and not a hole. */
    public boolean has(int index) {
        return index >= 0 && index < list.size() && list.get(index) != null;
    }
}
