package com.android.cts.gms.drive.util;

/**
 * The realtime settings that a DocumentLoader is made with. The loader only keeps them; no member
 * of them is read.
 */
public final class RealtimeSettings {
}
