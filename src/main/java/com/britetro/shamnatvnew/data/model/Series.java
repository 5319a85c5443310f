package com.britetro.shamnatvnew.data.model;

/** A series of the provider; rating is a decimal string. */
public class Series {

    public String id;
    public String title;
    public String icon;
    public String rating;
    public String categoryId;
    public String plot;

    public Series(String id, String title, String icon, String rating, String categoryId, String plot) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.rating = rating;
        this.categoryId = categoryId;
        this.plot = plot;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getRating() {
        return rating;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getPlot() {
        return plot;
    }
}
