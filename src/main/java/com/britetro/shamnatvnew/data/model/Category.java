package com.britetro.shamnatvnew.data.model;

/** Base of the three category classes: the icon and the screen's lock. */
public abstract class Category {

    public String categoryIcon;
    // Kept on the screen only, never read from JSON or stored
    public transient boolean locked;

    public Category(String categoryIcon) {
        this.categoryIcon = categoryIcon;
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
