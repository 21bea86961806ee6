/*
 * Declares no members beyond those inherited from Freezable.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.Freezable;

public interface ActivityObjectReplies extends Freezable {
}
