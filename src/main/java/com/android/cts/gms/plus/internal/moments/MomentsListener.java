/*
 * Implements MomentsListenerApi and declares no members of its own.
 */
package com.android.cts.gms.plus.internal.moments;

import com.android.cts.gms.plus.MomentsListenerApi;

public final class MomentsListener implements MomentsListenerApi {
}
