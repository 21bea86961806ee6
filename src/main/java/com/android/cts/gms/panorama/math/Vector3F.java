/*
 * A mutable 3D vector of floats with a public ZERO instance, an in-place normalize that also
 * reports the length it had before, and a comma-separated text form.
 */
package com.android.cts.gms.panorama.math;

public final class Vector3F {
    public float x;
    public float y;
    public float z;
    public static final Vector3F ZERO = new Vector3F(0.0F, 0.0F, 0.0F);

    public Vector3F() {
    }

    public Vector3F(float x, float y, float z) {
        set(x, y, z);
    }

    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns the length measured before scaling, so (0, 3, 4) returns 5 and becomes (0, 0.6,
     * 0.8). A zero vector stays zero and returns 0.
     */
    public final float normalize() {
        float length = (float)Math.sqrt(x * x + y * y + z * z);
        if (length != 0.0F) {
            x /= length;
            y /= length;
            z /= length;
        }
        return length;
    }

    @Override
    public final String toString() {
        // Joins the components with a comma and a space, for example "1.0, 2.0, 3.0".
        return x + ", " + y + ", " + z;
    }
}
