package com.android.cts.gms.car;

/** The facet (kind of screen) the car shows and the package behind it. */
public final class CarFacet {
    /**
     * Public and mutable; set by whoever builds the facet.
     */
    public int type;
    public String packageName;
}
