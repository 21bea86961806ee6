/*
 * Maps one FastJsonResponse to another through a single convert call.
 */
package com.android.cts.gms.common.server.response;

public interface ResponseConverter {
    FastJsonResponse convert(FastJsonResponse fastJsonResponse);
}
