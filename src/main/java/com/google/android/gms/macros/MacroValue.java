package com.google.android.gms.macros;

import java.util.HashMap;
import java.util.Map;

/**
 * A value of the macro language. Besides its Java value it can carry named properties, as a
 * script object does.
 */
public abstract class MacroValue<T> {
    /**
     * Created on the first setProperty; until then hasProperty is false for every name.
     */
    private Map<String, MacroValue<?>> properties;

    public abstract T getValue();

    public boolean hasProperty(String name) {
        return properties != null && properties.containsKey(name);
    }

    public void setProperty(String name, MacroValue<?> value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(name, value);
    }

    @Override
    public String toString() {
        return TypeConverter.asString(this);
    }
}
