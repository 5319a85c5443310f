/*
 * Series category that passes id, name and icon unchanged to VodCategory.
 */
package com.britetro.shamnatvnew.data.model;

/** A series category. */
public class SeriesCategory extends VodCategory {

    public SeriesCategory(String catId, String catName, String categoryIcon) {
        super(catId, catName, categoryIcon);
    }
}
