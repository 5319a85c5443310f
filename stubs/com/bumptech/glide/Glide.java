// Stand-in for Glide's entry point (image loader): hands out a request manager.
package com.bumptech.glide;

import android.content.Context;

import glide.GlideRequests;

public final class Glide {
    public static GlideRequests with(Context context) {
        return new GlideRequests();
    }
}
