package com.britetro.shamnatvnew.data.model;

/** A favourite movie or series; type is "movie" or "series". */
public class FavModel extends CardItem {

    public String type;

    public FavModel(String id, String title, String icon, String rating, String type) {
        super(id, title, icon, rating);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
