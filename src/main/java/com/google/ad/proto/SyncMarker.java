/*
 * Empty interface that only marks the types implementing it.
 */
package com.google.ad.proto;

public interface SyncMarker {
}
