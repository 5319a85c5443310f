/*
 * Records one episode's watch progress, tied to its series and season ids, as a plain holder whose
 * public fields only the constructor fills.
 */
package com.britetro.shamnatvnew.data.model;

/** Watch progress of one episode. */
public class EpisodeWatchHistory {

    public String episodeId;
    public String seriesId;
    public String seasonId;
    public int watchPercent;
    /**
     * Playback position in the episode; its unit is whatever the caller stores, since nothing here
     * converts it.
     */
    public long contentPosition;
    public long lastWatchedTimestamp;

    public EpisodeWatchHistory(String episodeId, String seriesId, String seasonId, int watchPercent, long contentPosition, long lastWatchedTimestamp) {
        this.episodeId = episodeId;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.watchPercent = watchPercent;
        this.contentPosition = contentPosition;
        this.lastWatchedTimestamp = lastWatchedTimestamp;
    }
}
