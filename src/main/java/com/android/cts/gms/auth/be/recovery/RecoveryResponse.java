/*
 * Parses the server's key-value recovery response into typed fields that the background service
 * and RecoveryDataFetcher read. An "r__error" entry, or an action or detail value that is not an
 * enum constant, sets error and stops the parse early. Otherwise all remaining fields are copied
 * from the map.
 */
package com.android.cts.gms.auth.be.recovery;

import android.util.Log;

import java.util.Map;

public final class RecoveryResponse {
    String error;
    RecoveryAction action;
    RecoveryDetail detail;
    boolean infoNeeded;
    boolean interstitialSuggested;
    String secondaryEmail;
    String phoneNumber;
    String country;
    String countryList;
    boolean updateAllowed;
    private String accountName;

    private RecoveryResponse() {}

    public static RecoveryResponse parseResponse(
            String accountName, Map<String, String> responseMap) {
        RecoveryResponse response = new RecoveryResponse();
        response.accountName = accountName;
        // Error responses return before any other key is read, so every other field keeps its
        // default.
        if (responseMap.containsKey("r__error")) {
            Log.e("Recovery",
                         "Error while updating recovery info: "
                                 + responseMap.get("r__error"));
            response.error = responseMap.get("r__error");
            return response;
        }

        try {
            // A missing "r_action" passes null to valueOf and throws NullPointerException, while
            // an unknown name throws IllegalArgumentException. Both are RuntimeExceptions and
            // become "BadResponse".
            response.action = RecoveryAction.valueOf(responseMap.get("r_action"));
        } catch (RuntimeException e) {
            Log.e("Recovery",
                         "Bad value for Action: " + responseMap.get("r_action"),
                         e);

            response.error = "BadResponse";
            return response;
        }
        try {
            // Detail is optional: an absent key leaves it null, but a present and unknown value
            // fails the whole parse.
            if (responseMap.containsKey("r_detail")) {
                response.detail = RecoveryDetail.valueOf(responseMap.get("r_detail"));
            }
        } catch (RuntimeException e) {
            Log.e("Recovery",
                         "Bad value for Detail: " + responseMap.get("r_detail"),
                         e);

            response.error = "BadResponse";
            return response;
        }
        // Only the exact string "1" counts as true. An absent key or any other value leaves the
        // flag false.
        if (responseMap.containsKey("r_recovery_interstitial_suggested")) {
            response.interstitialSuggested =
                    "1".equals(responseMap.get("r_recovery_interstitial_suggested"));
        }
        if (responseMap.containsKey("r_recovery_info_needed")) {
            response.infoNeeded =
                    "1".equals(responseMap.get("r_recovery_info_needed"));
        }
        if (responseMap.containsKey("r_recovery_update_allowed")) {
            response.updateAllowed =
                    "1".equals(responseMap.get("r_recovery_update_allowed"));
        }
        // These string fields are null when their keys are absent. countryList stays unparsed JSON
        // text.
        response.secondaryEmail = responseMap.get("r_secondaryEmail");
        response.phoneNumber = responseMap.get("r_phone_number");
        response.countryList = responseMap.get("r_country_list");
        response.country = responseMap.get("r_country");
        return response;
    }
}
