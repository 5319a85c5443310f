package com.bumptech.glide;

/**
 * Stand-in observable type (part of the small stream library in stubs/): a stream of the
 * observable kind, subscribed the same way as e_2.
 */
public abstract class d_2 extends e_2 {
}
