/*
 * A mutable 3D vector of doubles with in-place edits (set, scale, normalize) and static dot and
 * cross products. Matrix3x3 reads its public fields when filling columns and when transforming.
 */
package com.android.cts.gms.panorama.math;

public final class Vector3D
{
    public double x;
    public double y;
    public double z;

    public final void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void setZero() {
        z = 0.0D; y = 0.0D; x = 0.0D;
    }

    public final void copyFrom(Vector3D other) {
        x = other.x;
        y = other.y;
        z = other.z;
    }

    public final void scale(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
    }

    /**
     * Divides each component by the Euclidean length, so (3, 4, 0) with length 5 becomes (0.6,
     * 0.8, 0). A zero-length vector is left as it is rather than divided by zero.
     */
    public final void normalize() {
        double length = length();
        if (length != 0.0D) scale(1.0D / length);
    }

    /**
     * Sums the componentwise products, which is zero for perpendicular vectors such as (1,0,0) and
     * (0,1,0).
     */
    public static double dot(Vector3D aVector3D, Vector3D bVector3D) {
        double xx = aVector3D.x * bVector3D.x;
        double yy = aVector3D.y * bVector3D.y;
        double zz = aVector3D.z * bVector3D.z;
        return xx + yy + zz;
    }

    public final double length() {
        double xx = x * x;
        double yy = y * y;
        double zz = z * z;
        return Math.sqrt(xx + yy + zz);
    }

    /**
     * Writes a x b into c; for (1,0,0) x (0,1,0), z = 1*1 - 0*0 = 1, giving (0,0,1). The
     * components are computed into locals before c.set, so c may be the same object as a or b.
     */
    public static void cross(Vector3D aVector3D, Vector3D bVector3D, Vector3D cVector3D) {
        double x = aVector3D.y * bVector3D.z - aVector3D.z * bVector3D.y;
        double y = aVector3D.z * bVector3D.x - aVector3D.x * bVector3D.z;
        double z = aVector3D.x * bVector3D.y - aVector3D.y * bVector3D.x;
        cVector3D.set(x, y, z);
    }
}
