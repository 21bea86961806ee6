/*
 * Implements ChannelApi while declaring no fields or methods of its own.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.wearable.ChannelApi;

public final class ChannelApiImpl
  implements ChannelApi
{}
