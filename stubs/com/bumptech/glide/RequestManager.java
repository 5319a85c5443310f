// Stand-in for Glide's RequestManager: starts a request for a model, or clears a view's request.
package com.bumptech.glide;

import android.widget.ImageView;

public class RequestManager {
    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }

    public void clear(ImageView view) {
        view.setTag(null);
    }
}
