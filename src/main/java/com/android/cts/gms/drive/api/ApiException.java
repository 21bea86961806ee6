/*
 * An empty checked exception that adds no message, cause or state of its own.
 */
package com.android.cts.gms.drive.api;

public final class ApiException extends Exception {
}
