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

	/**
	 * Whether the sign-up form's "save card" box starts checked.
	 */
	public static final ConfigFlag<Boolean> saveCardCheckedByDefault = ConfigFlag.create(
			"wallet.save_card_checked_by_default", true);

	/**
	 * The countries (comma-separated codes) whose buyers agree to the terms of service on a
	 * screen of its own before a profile is made.
	 */
	public static final ConfigFlag<String> explicitTosCountries = ConfigFlag.create(
			"wallet.explicit_tos_countries", "");

	/**
	 * The flows (comma-separated names) whose sign-up form clears a checked terms box when it
	 * shows the form again.
	 */
	public static final ConfigFlag<String> clearTosCheckFlows = ConfigFlag.create(
			"wallet.clear_tos_check_flows", "");

	/**
	 * How many server responses the response cache keeps (least recently used go first).
	 */
	public static final ConfigFlag<Integer> responseCacheSize = ConfigFlag.create(
			"wallet.response_cache_size", 10);

	/**
	 * Whether a waiting wallet items load may be served from the cached items.
	 */
	public static final ConfigFlag<Boolean> cachedWalletItemsEnabled = ConfigFlag.create(
			"wallet.cached_wallet_items_enabled", true);

	/**
	 * Whether the masked wallet skips the pre-authorization round trip.
	 */
	public static final ConfigFlag<Boolean> preAuthDisabled = ConfigFlag.create(
			"wallet.pre_auth_disabled", false);

	/**
	 * Whether the address picker may show cached addresses before the server answers.
	 */
	public static final ConfigFlag<Boolean> useAddressCache = ConfigFlag.create(
			"wallet.use_address_cache", true);

	/**
	 * How long fetched address metadata stays fresh, in milliseconds (one day).
	 */
	public static final ConfigFlag<Integer> addressMetadataCacheTtl = ConfigFlag.create(
			"wallet.address_metadata_cache_ttl", 86400000);

	/**
	 * Where the address form fetches each region's address data (the path is appended).
	 */
	public static final ConfigFlag<String> addressDataUrl = ConfigFlag.create(
			"wallet.address_data_url", "https://i18napis.appspot.com/address/");

	/**
	 * Whether the address form's fields offer suggestions as the user types.
	 */
	public static final ConfigFlag<Boolean> addressAutocompleteEnabled = ConfigFlag.create(
			"wallet.address_autocomplete_enabled", true);

	/**
	 * The form a merchant's amount takes (an estimated total, a cart's total price): digits, with
	 * at most two after a point.
	 */
	public static final ConfigFlag<String> amountRegex = ConfigFlag.create(
			"wallet.amount_regex", "^[0-9]+(\\.[0-9][0-9]?)?$");

}
