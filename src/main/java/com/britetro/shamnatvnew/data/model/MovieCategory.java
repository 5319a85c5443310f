package com.britetro.shamnatvnew.data.model;

/** A movie category. */
public class MovieCategory {

    public String catId;
    public String catName;
    public String categoryIcon;
    /** Kept on the screen only, never read from JSON or stored. */
    public transient boolean locked;

    public MovieCategory(String catId, String catName, String categoryIcon) {
        this.catId = catId;
        this.catName = catName;
        this.categoryIcon = categoryIcon;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
