package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags for wallet features under trial.
 */
public final class ExperimentFlags {

	/**
	 * Whether wallet views ignore touches while another window covers them.
	 */
	public static final ConfigFlag filterTouchesWhenObscured = ConfigFlag.of(
			"wallet.filter_touches_when_obscured", /* default= */true);

}
