/*
 * Holds one live channel: its id, display name, icon, owning category id and two int fields for
 * favourite and archive state, all set once by the constructor.
 */
package com.britetro.shamnatvnew.data.model;

/** A live channel of the provider. */
public class LiveStream {

    public String streamId;
    public String streamDisplayName;
    public String streamIcon;
    /**
     * Links the channel to a LiveCategory id; it has no getter, so readers use the public field.
     */
    public String categoryId;
    /**
     * An int, not a boolean; the class gives its values no meaning and getIsFavorite returns it
     * unchanged.
     */
    public int isFavorite;
    public int tvArchive;

    public LiveStream(String streamId, String streamDisplayName, String streamIcon, String categoryId, int isFavorite, int tvArchive) {
        this.streamId = streamId;
        this.streamDisplayName = streamDisplayName;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.isFavorite = isFavorite;
        this.tvArchive = tvArchive;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamDisplayName() {
        return streamDisplayName;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getTvArchive() {
        return tvArchive;
    }
}
