package com.britetro.shamnatvnew.data.model;

/** One setting of an item (lock, favourite, custom order); one row per id, group and type. */
public class ItemSettings {

    public String itemId;
    public String itemGroup;
    public String itemType;
    public String itemValue;

    public ItemSettings(String itemId, String itemGroup, String itemType, String itemValue) {
        this.itemId = itemId;
        this.itemGroup = itemGroup;
        this.itemType = itemType;
        this.itemValue = itemValue;
    }
}
