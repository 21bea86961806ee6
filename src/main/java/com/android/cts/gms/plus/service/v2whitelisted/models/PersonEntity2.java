/*
 * Declares PersonEntity2 as a subtype of u that adds no members of its own.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import com.android.cts.gms.common.data.u;

public interface PersonEntity2 extends u {

}
