/*
 * A PersonItem that also exposes one content string through getContent.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface TextItem extends PersonItem {
    String getContent();
}
