package com.lorvilia.mobikul.model.search;

/**
 * A row of the drawer's search menu. The type is what SearchOptionHandler switches on: 0 opens
 * the search terms, 1 the advanced search.
 */
public class NavDrawerStartSearchMenuData {
    private final String name;
    private final int drawableId;
    private final int type;

    /**
     * All fields are final, so a row cannot change once built; make a new one to change it.
     */
    public NavDrawerStartSearchMenuData(String name, int drawableId, int type) {
        this.name = name;
        this.drawableId = drawableId;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getType() {
        return type;
    }
}
