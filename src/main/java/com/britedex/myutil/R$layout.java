package com.britedex.myutil;

/**
 * Empty class in the myutil package; declares no layout fields.
 */
public final class R$layout {
}
