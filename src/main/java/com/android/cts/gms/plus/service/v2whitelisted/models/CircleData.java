/*
 * Declares an interface with no members beyond those it inherits from u.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

public interface CircleData extends com.android.cts.gms.common.data.u {
}
