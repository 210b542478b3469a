package com.britedex.myutil;

/**
 * Empty class in the myutil package; declares no color fields.
 */
public final class R$color {
}
