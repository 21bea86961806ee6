/*
 * A PersonItem that also exposes a single URL string through getUrl.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface UrlItem extends PersonItem {
    String getUrl();
}
