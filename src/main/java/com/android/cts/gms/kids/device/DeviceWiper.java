/*
 * Clears the no_factory_reset user restriction for the profile owner component, then wipes device
 * data with no extra flags.
 */
package com.android.cts.gms.kids.device;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;

public final class DeviceWiper {
	/**
	 * Single value column; RemoteInstructionsProcessor queries with it and reads the stored bytes
	 * as column 0.
	 */
	static final String[] PROJECTION = {"value"};

	static void wipeDevice() {
		Context context = KidsComponents.getContext();
		DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService("device_policy");

		devicePolicyManager.clearUserRestriction(CommonUtils.getProfileOwnerComponent(context), "no_factory_reset");
		devicePolicyManager.wipeData(0);
	}
}
