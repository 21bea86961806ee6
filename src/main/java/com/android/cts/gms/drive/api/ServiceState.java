/*
 * Empty final class whose instances carry no fields; ApiService creates one and passes it on to
 * each ConnectOperation.
 */
package com.android.cts.gms.drive.api;

public final class ServiceState {
}
