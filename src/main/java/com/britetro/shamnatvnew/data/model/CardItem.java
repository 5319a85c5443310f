package com.britetro.shamnatvnew.data.model;

/** Base of FavModel, Movie and Series: what a card shows; rating is a decimal string. */
public abstract class CardItem {

    public String id;
    public String title;
    public String icon;
    public String rating;

    public CardItem(String id, String title, String icon, String rating) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.rating = rating;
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
}
