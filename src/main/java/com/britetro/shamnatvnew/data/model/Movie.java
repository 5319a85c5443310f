/*
 * Movie entry that adds nothing to VodItem and passes all six constructor arguments straight to
 * it.
 */
package com.britetro.shamnatvnew.data.model;

/** A movie of the provider. */
public class Movie extends VodItem {

    public Movie(String id, String title, String icon, String rating, String categoryId, String plot) {
        super(id, title, icon, rating, categoryId, plot);
    }
}
