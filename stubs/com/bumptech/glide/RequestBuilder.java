// Stand-in for Glide's RequestBuilder: shows the placeholder (the error image when there is no model) and keeps the model on the view's tag.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public final class RequestBuilder {
    public final Object model;
    public int placeholderId;
    public int errorId;

    public RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        if (options.placeholderId != 0) placeholderId = options.placeholderId;
        if (options.errorId != 0) errorId = options.errorId;
        return this;
    }

    public RequestBuilder placeholder(int id) {
        placeholderId = id;
        return this;
    }

    public RequestBuilder error(int id) {
        errorId = id;
        return this;
    }

    // Nothing is fetched.
    public void into(ImageView view) {
        view.setTag(model);
        boolean missing = model == null || "".equals(model);
        int shown = missing && errorId != 0 ? errorId : placeholderId;
        if (shown != 0) view.setImageResource(shown);
    }
}
