package common;

import android.content.Context;

import java.util.Arrays;

import reedsolomon.Field;

/**
 * A polynomial over a Galois field, coefficients highest degree first. The kind-8 PrefsHelper's
 * one holds a Context in place of the field, and is the zero polynomial.
 */
public final class Poly {

    /**
     * Object because the kind-8 one holds a Context; the operations below cast it to Field and
     * throw ClassCastException on that one.
     */
    public final Object field;
    public final int[] coefficients;

    /**
     * Leading zeros are stripped; all zeros give {0}.
     */
    public Poly(Field field, int[] coefficients) {
        this.field = field;
        int first = 0;
        // Stops one short of the end so one coefficient remains: {0,0,3,1} becomes {3,1}, {0,0}
        // becomes {0}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public Poly(Context context) {
        this.field = context;
        this.coefficients = new int[]{0};
    }

    public int degree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        // Holds because leading zeros are stripped: only {0} starts with zero.
        return coefficients[0] == 0;
    }

    public int coefficient(int degree) {
        // Degree 0 is the last element; for {3,1}, coefficient(1) is 3.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * In a field of characteristic 2 adding and subtracting are both XOR.
     */
    public Poly addOrSubtract(Poly other) {
        int[] longer = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] shorter = longer == coefficients ? other.coefficients : coefficients;
        int[] sum = longer.clone();
        // The shorter one is aligned at the low-degree end: {1,2,3} + {4,5} gives {1,2^4,3^5}.
        int offset = longer.length - shorter.length;
        for (int i = 0; i < shorter.length; i++) {
            sum[offset + i] ^= shorter[i];
        }
        // The constructor strips leading terms that cancelled, e.g. {1,2} + {1,3} gives {1}.
        return new Poly((Field) field, sum);
    }

    public Poly multiply(int scalar) {
        Field gf = (Field) field;
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            // A scalar of 0 gives all zeros, which the constructor turns into {0}.
            product[i] = gf.multiply(coefficients[i], scalar);
        }
        return new Poly(gf, product);
    }

    public int evaluateAt(int a) {
        Field gf = (Field) field;
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            // Horner's rule with XOR for addition: {3,1} at a gives 3·a + 1.
            result = gf.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }
}
