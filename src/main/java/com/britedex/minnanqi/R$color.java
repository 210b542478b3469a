package com.britedex.minnanqi;

public final class R$color {
}
