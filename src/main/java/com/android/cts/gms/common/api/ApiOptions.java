package com.android.cts.gms.common.api;

/**
 * The key of one API: calls made for the API are run on the client built under the same key.
 */
public final class ApiOptions {
}
