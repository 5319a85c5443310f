// Stand-in for Glide's RequestManager: starts a request for a model, or clears a view's request.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }

    /** Drops the request of the view: the view no longer holds a requested model. */
    public void clear(ImageView view) {
        view.setTag(null);
    }
}
