/*
 * Declares read accessors for title, subtitle and URL strings, plus featured, available and
 * premium flags.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface UpgradeDescriptionData extends DataModel {
    String getTitle();

    boolean isFeatured();

    String getSubtitle();

    boolean isAvailable();

    String getUrl();

    boolean isPremium();
}
