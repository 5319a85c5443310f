/*
 * Live channel category: keeps its own id and name and hands the icon to the Category constructor.
 */
package com.britetro.shamnatvnew.data.model;

/** A live channel category. */
public class LiveCategory extends Category {

    public String id;
    public String categoryName;

    public LiveCategory(String id, String categoryName, String categoryIcon) {
        super(categoryIcon);
        this.id = id;
        this.categoryName = categoryName;
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
