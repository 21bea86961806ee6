/*
 * Declares read accessors for a raw list of fields and an optional flag.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

import java.util.List;

public interface UpgradeAccountFormData extends DataModel {
    List getFields();

    boolean isOptional();
}
