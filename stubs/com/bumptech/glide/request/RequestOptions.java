// Stand-in for Glide's RequestOptions: keeps the placeholder and error image ids; the other options only chain.
package com.bumptech.glide.request;

public class RequestOptions {
    public int placeholderId;
    public int errorId;

    public RequestOptions dontAnimate() {
        return this;
    }

    public RequestOptions placeholder(int id) {
        placeholderId = id;
        return this;
    }

    public RequestOptions error(int id) {
        errorId = id;
        return this;
    }

    public RequestOptions diskCacheStrategy(Object strategy) {
        return this;
    }

    public RequestOptions priority(Object priority) {
        return this;
    }

    public RequestOptions transform(Object downsample, Object transformation) {
        return this;
    }
}
