/*
 * Link view exposing only its url.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.Freezable;

public interface ActivityObjectLink extends Freezable {
    String getUrl();
}
