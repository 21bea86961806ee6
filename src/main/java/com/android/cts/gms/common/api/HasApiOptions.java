package com.android.cts.gms.common.api;

/**
 * The options an app gives an API when it adds it to a client.
 */
public interface HasApiOptions {
}
