package com.bumptech.glide;

/**
 * The bitmap pool that a transformation takes.
 */
public interface f_2 {
}
