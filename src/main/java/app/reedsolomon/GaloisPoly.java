/*
 * Represents a polynomial over a GaloisField, with coefficients stored from the highest degree
 * down to the constant term. The constructor strips leading zeros, which isZero relies on. add
 * XORs coefficients aligned at the constant end, multiplyByMonomial scales by a field element and
 * shifts the terms up, and toString prints coefficients as powers of the generator through the
 * field's log table.
 */
package app.reedsolomon;

public final class GaloisPoly {

    public final GaloisField field;
    public final int[] coefficients;

    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    public final GaloisPoly add(GaloisPoly other) {
        GaloisField otherField = other.field;
        // GaloisField does not override equals, so both polynomials must use the same field
        // object, not merely one with equal parameters.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand makes add return the other polynomial object itself, without building a
        // new one.
        if (isZero()) return other;
        if (other.isZero()) return this;

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        // Addition in a field of characteristic two is XOR. The high-degree head of the longer
        // array is copied unchanged, then the overlapping tails are XORed; e.g. {1,2,3} + {5,6}
        // gives {1, 2^5, 3^6} = {1,7,5}. If the leading terms cancel, the constructor trims the
        // result, so {3,1} + {3,2} becomes {3}.
        int[] sumCoefficients = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumCoefficients, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumCoefficients[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        return new GaloisPoly(field, sumCoefficients);
    }

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are stripped so the length is degree plus one: {0,0,4,5} becomes {4,5},
        // and an all-zero array such as {0,0} becomes {0}. An array without a leading zero is kept
        // as given, not copied.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(
                    coefficients,
                    firstNonZero,
                    this.coefficients,
                    0,
                    this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            // Terms are printed from highest degree to lowest, and degree d is stored at index
            // length-1-d.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // The coefficient is shown as a power of the generator a, found through the log
                // table, and a coefficient of 1 is left out on non-constant terms; e.g. {1,2} in
                // FIELD_256 prints "x + a", since log(2) is 1.
                if (degree == 0 || coefficient != 1) {
                    // zero has no logarithm in the field
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField otherField = this.field;
        if (coefficient == 0) {
            return otherField.zero;
        }
        // Each coefficient is multiplied in the field, and the degree extra trailing slots stay
        // zero, which shifts every term up; e.g. {1,2} with degree 2 and coefficient 1 gives
        // {1,2,0,0}. A zero coefficient returns the field's shared zero polynomial.
        int size = coefficients.length;
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = otherField.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(otherField, product);
    }
}
