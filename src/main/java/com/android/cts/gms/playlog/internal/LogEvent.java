package com.android.cts.gms.playlog.internal;

import android.os.Bundle;

/**
 * One logged event: when it happened, its tag, its payload and its extras (string values).
 */
public final class LogEvent {
    public long eventTime;
    public String tag;
    public byte[] payload;
    public Bundle extras;
}
