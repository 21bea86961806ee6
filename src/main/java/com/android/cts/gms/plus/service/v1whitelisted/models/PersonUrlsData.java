/*
 * Declares read accessors for a raw list of URLs, a label and a primary flag.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

import java.util.List;

public interface PersonUrlsData extends DataModel {
    List getUrls();

    String getLabel();

    boolean isPrimary();
}
