/*
 * Holds one movie's or series' watch progress along with its display data. The constructor fills
 * the content fields, the percentage and the timestamp. The store id, the playback position and
 * the last-episode fields start at 0 or null, and only their setters fill them later, so code that
 * builds an entry must call those setters before the entry is complete.
 */
package com.britetro.shamnatvnew.data.model;

/** Watch progress of one movie or series; one entry per contentId and contentType. */
public class WatchHistory {

    /**
     * Stays 0 after construction; setId is the only method that changes it.
     */
    public long id;
    public String contentId;
    public String title;
    public String categoryId;
    public String backdrop;
    public String icon;
    public String rating;
    public String genre;
    public String contentType;
    public int watchPercent;
    /**
     * The constructor does not take this value, so it stays 0 until setContentPosition is called.
     */
    public long contentPosition;
    public long lastWatchedTimestamp;
    /**
     * Stays null unless setLastEpisodeId is called, as seasonId and episodeNum do with their
     * setters, so readers must allow for null in all three.
     */
    public String lastEpisodeId;
    public String seasonId;
    public String episodeNum;

    public WatchHistory(String contentId, String title, String categoryId, String backdrop, String icon, String rating,
                        String genre, String contentType, int watchPercent, long lastWatchedTimestamp) {
        this.contentId = contentId;
        this.title = title;
        this.categoryId = categoryId;
        this.backdrop = backdrop;
        this.icon = icon;
        this.rating = rating;
        this.genre = genre;
        this.contentType = contentType;
        this.watchPercent = watchPercent;
        this.lastWatchedTimestamp = lastWatchedTimestamp;
    }

    public String getContentId() {
        return contentId;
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

    public String getContentType() {
        return contentType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setContentPosition(long contentPosition) {
        this.contentPosition = contentPosition;
    }

    public void setLastEpisodeId(String lastEpisodeId) {
        this.lastEpisodeId = lastEpisodeId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setEpisodeNum(String episodeNum) {
        this.episodeNum = episodeNum;
    }
}
