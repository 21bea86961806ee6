package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.Freezable;

/**
 * Declares no members beyond those inherited from Freezable.
 */
public interface ActivityObjectAttachments extends Freezable {
}
