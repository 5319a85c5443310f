package com.britetro.shamnatvnew.data.model;

/** One programme of a channel's guide; channelId is the stream id, times in epoch ms. */
public class EpgEntry {

    public String channelId;
    public String title;
    public String description;
    public long start;
    public long end;

    public EpgEntry(String channelId, String title, String description, long start, long end) {
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
