package com.britetro.shamnatvnew.data.model.series;

import com.britetro.shamnatvnew.data.model.Episode;

import java.util.List;
import java.util.Map;

/** A series' cover and its episodes by season name, seasons in order. */
public class SeriesInfoResponse {

    public String cover;
    public Map<String, List<Episode>> episodes;

    public String getCover() {
        return cover;
    }

    public Map<String, List<Episode>> getEpisodes() {
        return episodes;
    }
}
