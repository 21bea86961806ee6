/*
 * Implements MomentsClient and declares no members of its own.
 */
package com.android.cts.gms.plus.internal.moments;

import com.android.cts.gms.plus.MomentsClient;

public final class NoopMomentsClient implements MomentsClient {
}
