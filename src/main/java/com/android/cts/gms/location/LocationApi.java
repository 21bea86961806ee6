package com.android.cts.gms.location;

/**
 * The location API of a client; DefaultLocationApi is the one the program hands out.
 */
public interface LocationApi {
}
