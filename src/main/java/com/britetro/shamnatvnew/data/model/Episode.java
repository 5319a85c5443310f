/*
 * Holds one episode's ids, display name, number and watch progress; the constructor sets every
 * field, and three getters read them, though all fields stay public and writable.
 */
package com.britetro.shamnatvnew.data.model;

/** One episode of a series season. */
public class Episode {

    public String id;
    public String episodeName;
    /**
     * Kept as text; nothing here parses it.
     */
    public String episodeNum;
    public String seriesId;
    public String seasonId;
    /**
     * Stored exactly as passed; the constructor does not check its range.
     */
    public int watchPercent;

    public Episode(String id, String episodeName, String episodeNum, String seriesId, String seasonId, int watchPercent) {
        this.id = id;
        this.episodeName = episodeName;
        this.episodeNum = episodeNum;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.watchPercent = watchPercent;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }

    public int getWatchPercent() {
        return watchPercent;
    }
}
