/*
 * Single-method callback that LocationReportingHelper invokes when loading starts or when its
 * connection is suspended or fails.
 */
package com.android.cts.gms.social.location;

public interface Refreshable {
    void refresh();
}
