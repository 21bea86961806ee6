/*
 * Implements MomentsCallbacksApi and declares no members of its own.
 */
package com.android.cts.gms.plus.internal.moments;

import com.android.cts.gms.plus.MomentsCallbacksApi;

public final class MomentsCallbacks implements MomentsCallbacksApi {
}
