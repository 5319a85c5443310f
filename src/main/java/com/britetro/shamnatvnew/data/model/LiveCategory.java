package com.britetro.shamnatvnew.data.model;

/** A live channel category. */
public class LiveCategory {

    public String id;
    public String categoryName;
    public String categoryIcon;
    /** Kept on the screen only, never read from JSON or stored. */
    public transient boolean locked;

    public LiveCategory(String id, String categoryName, String categoryIcon) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryIcon = categoryIcon;
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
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
