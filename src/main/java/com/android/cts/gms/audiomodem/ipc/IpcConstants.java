/*
 * Holds no constants or other members; it only declares the IpcConstants type.
 */
package com.android.cts.gms.audiomodem.ipc;

public final class IpcConstants {
}
