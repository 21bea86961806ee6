package com.android.cts.gms.common.data;

/**
 * A model read from a buffer row or held as an entity: freeze() gives the entity.
 */
public interface DataItem extends Freezable {
}
