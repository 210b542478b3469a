/*
 * Builds power and log tables for a binary Galois field so multiply and inverse become lookups,
 * and keeps the field's zero and one polynomials.
 */
package reedsolomon;

import common.Poly;

/**
 * The Galois field GF(size) built from its primitive polynomial; generatorBase is the power of
 * the generator that the code's first root has.
 */
public final class Field {

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final Poly zero;
    public final Poly one;

    public Field(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            // Doubling past the field is reduced by XOR with the primitive; e.g. size 256,
            // primitive 0x11D: 128 doubles to 256, then (256 ^ 0x11D) & 255 = 29.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops before the last power, which repeats 1 for a primitive polynomial, so log 1 stays
        // 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new Poly(this, new int[]{0});
        one = new Poly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException("0 has no inverse");
        }
        return expTable[size - logTable[a] - 1];
    }
}
