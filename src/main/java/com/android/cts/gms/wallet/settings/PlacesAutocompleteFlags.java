/*
 * Holds address-autocomplete settings: a comma-separated list of supported country codes and two
 * integer thresholds.
 */
package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags relating to Google Places address autocomplete.
 */
public final class PlacesAutocompleteFlags {

	public static final ConfigFlag supportedCountries = ConfigFlag.of(
			"wallet.google_places_autocomplete_supported_countries",
			"CA,FR,DE,US");
	public static final ConfigFlag thresholdAddressLine1 = ConfigFlag.of(
			"wallet.google_places_autocomplete_threshold_address_line_1",
			/* default= */4);
	public static final ConfigFlag thresholdDefault = ConfigFlag.of(
			"wallet.google_places_autocomplete_threshold_default",
			/* default= */2);

}
