/*
 * A Freezable entry that gives back the Place it refers to.
 */
package com.android.cts.gms.location.places;

import com.android.cts.gms.common.data.Freezable;

public interface PlaceLikelihood extends Freezable {
    Place getPlace();
}
