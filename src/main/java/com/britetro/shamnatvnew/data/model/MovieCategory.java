/*
 * Movie category that passes id, name and icon unchanged to VodCategory.
 */
package com.britetro.shamnatvnew.data.model;

/** A movie category. */
public class MovieCategory extends VodCategory {

    public MovieCategory(String catId, String catName, String categoryIcon) {
        super(catId, catName, categoryIcon);
    }
}
