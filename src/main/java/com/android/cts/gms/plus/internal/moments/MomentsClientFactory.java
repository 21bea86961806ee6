/*
 * Implements MomentsClientFactoryApi and declares no members of its own.
 */
package com.android.cts.gms.plus.internal.moments;

import com.android.cts.gms.plus.MomentsClientFactoryApi;

public final class MomentsClientFactory implements MomentsClientFactoryApi {
}
