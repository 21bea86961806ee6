package com.google.d.a.a.b.codec.impl;

/**
 * The wire forms of booleans and doubles: a boolean is the number 1 or 0; a double is its
 * number, or for the values JSON has no number for, the string "NaN", "Infinity" or
 * "-Infinity".
 */
final class WireValues {

    private WireValues() {
    }

    static Object booleanToWire(boolean value) {
        // Written as numbers rather than JSON booleans: true is 1, false is 0.
        return value ? 1 : 0;
    }

    /** The boolean a wire value stands for; null when it stands for none. */
    static Boolean fromBoolean(Object wire) {
        // A JSON boolean is also accepted, so both forms read back.
        if (wire instanceof Boolean) {
            return (Boolean) wire;
        }
        if (wire instanceof Number) {
            double d = ((Number) wire).doubleValue();
            // Any other number, such as 2 or 0.5, stands for no boolean and gives null.
            return d == 1 ? Boolean.TRUE : d == 0 ? Boolean.FALSE : null;
        }
        return null;
    }

    static Object doubleToWire(double value) {
        if (Double.isNaN(value)) {
            return "NaN";
        } else if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        // A finite double goes out as its number.
        return value;
    }

    static Double fromDouble(Object wire) {
        if (wire instanceof Number) {
            return ((Number) wire).doubleValue();
        }
        // Only these three exact strings are read; "nan" or "+Infinity" fall through to the
        // exception.
        if ("NaN".equals(wire) || "Infinity".equals(wire) || "-Infinity".equals(wire)) {
            return Double.valueOf((String) wire);
        }
        // Null, strings and other objects all end here.
        throw new IllegalArgumentException("Not a double on the wire: " + wire);
    }
}
