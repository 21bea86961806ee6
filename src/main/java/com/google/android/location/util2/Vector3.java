package com.google.android.location.util2;

/**
 * A three-component vector built from a three-element array, whose magnitude is computed once and
 * then cached.
 */
public final class Vector3
{
    public double x;
    public double y;
    public double z;
    /**
     * A negative value means the magnitude is not computed yet.
     */
    private double cachedMagnitude;

    public Vector3(final double[] array) {
        this.cachedMagnitude = -1.0;
        // Any other length throws IllegalArgumentException.
        LocationUtils.checkArgument(array.length == 3);
        this.x = array[0];
        this.y = array[1];
        this.z = array[2];
    }

    public final double magnitude() {
        if (this.cachedMagnitude < 0.0) {
            // For example, (3, 4, 0) gives sqrt(9 + 16 + 0) = 5.
            this.cachedMagnitude = Math.sqrt(Math.pow(this.x, 2.0) + Math.pow(this.y, 2.0) + Math.pow(this.z, 2.0));
        }
        return this.cachedMagnitude;
    }
}
