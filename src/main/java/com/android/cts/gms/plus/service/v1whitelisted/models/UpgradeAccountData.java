/*
 * Declares read accessors for a form, enabled and complete flags, and a description string.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface UpgradeAccountData extends DataModel {
    UpgradeAccountFormData getForm();

    boolean isEnabled();

    String getDescription();

    boolean isComplete();
}
