package com.android.cts.gms.common.api;

/**
 * Marks the options object that an app passes with an API to ApiClientBuilder.addApi.
 */
public interface Info {
}
