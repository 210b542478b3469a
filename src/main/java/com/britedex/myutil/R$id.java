package com.britedex.myutil;

/**
 * Empty class in the myutil package; declares no id fields.
 */
public final class R$id {
}
