/*
 * Category with an id and a name. getPickerViewText and toString both return the name, so a picker
 * or a list adapter displays it either way.
 */
package com.draralix.www.shop.model.response;

/**
 * A shop category; the picker shows its name.
 */
public class HomeSortModel {
    private String sortId;
    private String sortName;

    /**
     * Null until set from outside; this class has no setters.
     */
    public String getSortId() {
        return sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public String getPickerViewText() {
        return sortName;
    }

    @Override
    public String toString() {
        return sortName;
    }
}
