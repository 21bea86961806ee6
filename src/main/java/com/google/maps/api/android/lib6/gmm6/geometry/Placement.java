/*
 * Immutable value that holds a position, anchor, rotation, origin, radius and flag bits. Value
 * equality and hashing cover all seven fields.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class Placement {
    public final Point2 position;
    /**
     * Bit set tested by isVisible through ProtoUtil.hasFlag with mask 1. It is compared exactly in
     * equals and hashCode.
     */
    private final int flags;
    public final float rotation;
    final Point2 anchor;
    private final float originX;
    private final float originY;
    private final float radius;

    public Placement(
        Point2 position,
        int flags,
        float rotation,
        Point2 anchor,
        float originX,
        float originY,
        float radius
    ) {
        this.position = position;
        this.flags = flags;
        this.rotation = rotation;
        this.anchor = anchor;
        this.originX = originX;
        this.originY = originY;
        this.radius = radius;
    }

    public final boolean isVisible() {
        return ProtoUtil.hasFlag(flags, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks run in this order: identity, null, exact class, anchor, originY, originX, radius,
        // flags, position, then rotation. The first mismatch decides the result. Most branches
        // only set comparison, so a single return covers them.
        boolean comparison;
        boolean cond = (this == obj);
        if (cond) {
            comparison = true;
        } else {
            cond = (obj == null);
            if (cond) {
                comparison = false;
            } else {
                cond = (getClass() != obj.getClass());
                if (cond) {
                    comparison = false;
                } else {
                    Placement placement = (Placement) obj;
                    // A null anchor matches only a null anchor. Otherwise Point2.equals decides.
                    cond = (anchor == null);
                    if (cond) {
                        cond = (placement.anchor != null);
                        if (cond) {
                            return false;
                        }
                    } else {
                        cond = (!anchor.equals(placement.anchor)); // true when Point2 are not equal
                        if (cond) {
                            return false;
                        }
                    }
                    // Floats are compared by their floatToIntBits patterns, so NaN equals NaN
                    // while 0.0f and -0.0f differ. This keeps equals consistent with hashCode,
                    // which hashes the same bit patterns.
                    cond = (Float.floatToIntBits(originY) != Float.floatToIntBits(placement.originY));
                    if (cond) {
                        comparison = false;
                    } else {
                        cond = (Float.floatToIntBits(originX) != Float.floatToIntBits(placement.originX));
                        if (cond) {
                            comparison = false;
                        } else {
                            cond = (Float.floatToIntBits(radius) != Float.floatToIntBits(placement.radius));
                            if (cond) {
                                comparison = false;
                            } else {
                                cond = (flags != placement.flags);
                                if (cond) {
                                    comparison = false;
                                } else {
                                    // Position gets the same null handling as anchor.
                                    cond = (position == null);
                                    if (cond) {
                                        cond = (placement.position != null);
                                        if (cond) {
                                            return false;
                                        }
                                    } else {
                                        cond = (!position.equals(placement.position)); // true when Point2 are not equal
                                        if (cond) {
                                            return false;
                                        }
                                    }
                                    // This line is reached only after every other field has
                                    // matched, so rotation alone settles the result.
                                    cond = (Float.floatToIntBits(rotation) != Float.floatToIntBits(placement.rotation));
                                    comparison = !cond;
                                }
                            }
                        }
                    }
                }
            }
        }
        return comparison;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, folding each into the running value with factor 31. A
        // null anchor or position contributes 0.
        int result = 0;
        if (anchor == null) {
            result = 0;
        } else {
            result = anchor.hashCode();
        }
        result = 31 + result;
        // Expanded, this is 961 * result + 31 * originY + originX. For example, result 32, originY
        // bits 2 and originX bits 1 give 31 * (32 * 31 + 2) + 1 = 30815.
        result = (31 * (result * 31 + Float.floatToIntBits(originY))) + Float.floatToIntBits(originX);
        result = (31 * (result * 31 + Float.floatToIntBits(radius))) + flags;
        result = (31 * result) + (position == null ? 0 : position.hashCode());
        return (31 * result) + Float.floatToIntBits(rotation);
    }
}
