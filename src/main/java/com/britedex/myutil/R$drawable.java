package com.britedex.myutil;

/**
 * Empty class in the myutil package; declares no drawable fields.
 */
public final class R$drawable {
}
