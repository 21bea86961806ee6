package com.android.cts.gms.location.places;

import com.android.cts.gms.common.data.Freezable;

/**
 * One autocomplete suggestion: a buffer row (AutocompletePredictionRef) or its frozen copy
 * (AutocompletePredictionEntity).
 */
public interface AutocompletePrediction extends Freezable {
}
