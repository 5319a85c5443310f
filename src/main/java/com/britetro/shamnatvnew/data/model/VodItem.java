/*
 * Shared base of movies and series: adds a category id and plot text to the id, title, icon and
 * rating that CardItem holds.
 */
package com.britetro.shamnatvnew.data.model;

/** Base of Movie and Series (same fields). */
public abstract class VodItem extends CardItem {

    public String categoryId;
    public String plot;

    public VodItem(String id, String title, String icon, String rating, String categoryId, String plot) {
        super(id, title, icon, rating);
        this.categoryId = categoryId;
        this.plot = plot;
    }

    public String getPlot() {
        return plot;
    }
}
