/*
 * Plain holder for one category entry: id, name, cover and a sons value, each a String with a
 * direct getter and setter and no checks.
 */
package com.draralix.www.shop.model.response;

public class GoodsFilterModel {
    private String categoryId;
    private String categoryName;
    private String categoryCover;
    /**
     * Held as one String rather than a list, so any structure inside it is left to the caller to
     * interpret.
     */
    private String sons;

    public String getCategoryCover() {
        return categoryCover;
    }

    public void setCategoryCover(String categoryCover) {
        this.categoryCover = categoryCover;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSons() {
        return sons;
    }

    public void setSons(String sons) {
        this.sons = sons;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
