/*
 * Shared base of movie and series categories: keeps the category id and name, passes the icon to
 * Category, and exposes the id and name through getters.
 */
package com.britetro.shamnatvnew.data.model;

/** Base of MovieCategory and SeriesCategory (same fields). */
public abstract class VodCategory extends Category {

    public String catId;
    public String catName;

    public VodCategory(String catId, String catName, String categoryIcon) {
        super(categoryIcon);
        this.catId = catId;
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
