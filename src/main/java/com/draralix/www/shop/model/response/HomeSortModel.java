package com.draralix.www.shop.model.response;

/**
 * A shop category; the picker shows its name.
 */
public class HomeSortModel {
    private String sortId;
    private String sortName;

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getPickerViewText() {
        return sortName;
    }

    @Override
    public String toString() {
        return sortName;
    }
}
