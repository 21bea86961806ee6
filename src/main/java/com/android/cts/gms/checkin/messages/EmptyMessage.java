/*
 * An empty final class with no fields or methods of its own.
 */
package com.android.cts.gms.checkin.messages;

public final class EmptyMessage {
}
