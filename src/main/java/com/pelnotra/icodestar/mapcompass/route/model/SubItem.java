/*
 * One entry shown under a Category row: a name plus a type code that PlaceListAdapter maps to an
 * icon for types 1 to 5.
 */
package com.pelnotra.icodestar.mapcompass.route.model;

public class SubItem {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
