package com.britetro.shamnatvnew.data.model;

/** A favourite movie or series; type is "movie" or "series". */
public class FavModel {

    public String id;
    public String title;
    public String icon;
    public String rating;
    public String type;

    public FavModel(String id, String title, String icon, String rating, String type) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.rating = rating;
        this.type = type;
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

    public String getType() {
        return type;
    }
}
