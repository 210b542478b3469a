package com.britedex.myutil;

/**
 * Empty class in the myutil package; declares no string fields.
 */
public final class R$string {
}
