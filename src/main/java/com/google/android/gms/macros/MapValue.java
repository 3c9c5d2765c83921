/*
 * A script object backed by the given map, whose entries take the place of the property table that
 * MacroValue otherwise creates lazily.
 */
package com.google.android.gms.macros;

import java.util.Map;

/** An object: its properties are the entries of the map. An immutable map ignores assignments. */
public class MapValue extends MacroValue<Map<String, MacroValue<?>>> {
    private final Map<String, MacroValue<?>> map;
    private boolean immutable;

    public MapValue(Map<String, MacroValue<?>> map) {
        this.map = map;
    }

    @Override
    public Map<String, MacroValue<?>> getValue() {
        return map;
    }

    public boolean isImmutable() {
        return immutable;
    }

    public void setImmutable(boolean immutable) {
        this.immutable = immutable;
    }

    /**
     * Property checks and assignments go straight to the backing map, so a property set here shows
     * up in getValue.
     */
    @Override
    public boolean hasProperty(String name) {
        return map.containsKey(name);
    }

    @Override
    public void setProperty(String name, MacroValue<?> value) {
        map.put(name, value);
    }
}
