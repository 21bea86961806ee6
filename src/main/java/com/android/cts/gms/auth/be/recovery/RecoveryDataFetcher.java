/*
 * Turns server recovery responses into AccountRecoveryData objects for callers. fetchRecoveryInfo
 * asks BackendClient for one account's recovery info, copies the fields and the country list into
 * a builder, and can clear the stored "suggested" flag. fetchCountryList sends a country lookup
 * request and builds data with the country list and the current country only. Both methods report
 * server errors as-is and JSON parse failures as "BadResponse", and both share parseCountryList.
 */
package com.android.cts.gms.auth.be.recovery;

import android.os.Build;
import android.util.Log;

import com.android.cts.gms.auth.Country;
import com.android.cts.gms.auth.accounts.BackendClient;
import com.android.cts.gms.auth.accounts.ServerParams;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryData;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryDataBuilder;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidance;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecoveryDataFetcher {

    public static AccountRecoveryData fetchRecoveryInfo(
            String accountName, boolean clearNotification, String packageName) {
        BackendClient client = BackendClient.getInstance();
        // The true flag, together with the "data_api" module name, marks this as a
        // client-initiated request. The background service passes false.
        boolean indicateClient = true;
        RecoveryResponse response = client.requestRecoveryInfo(accountName, "data_api",
                indicateClient, packageName);

        AccountRecoveryDataBuilder builder = new AccountRecoveryDataBuilder();
        AccountRecoveryData recoveryData;
        // Only the error is set, so the returned data carries no guidance, countries or contact
        // fields.
        if (response.error != null) {
            builder.error = response.error;
            recoveryData = builder.build();
            Log.e("GLSUser", "Error code sent by server: " + recoveryData.errorCode);
            return recoveryData;
        }

        List<Country> newCountryList = new ArrayList<Country>();
        try {
            if (response.countryList != null) {
                parseCountryList(newCountryList, response);
            }
            builder.secondaryEmail = response.secondaryEmail;
            builder.phoneNumber = response.phoneNumber;
            builder.country = response.country;
            // action is non-null here, because parseResponse sets error whenever the action cannot
            // be parsed.
            builder.action = response.action.name();
            // The detail field is optional in the server response.
            if (response.detail != null) {
                builder.detail = response.detail.name();
            }
            // The guidance carries the same three flags that the background service stores per
            // account.
            builder.setCountries(newCountryList).guidance = new AccountRecoveryGuidance(accountName,
                    response.infoNeeded,
                    response.interstitialSuggested,
                    response.updateAllowed);
            // Only the suggested flag is cleared and saved, and it is cleared only after the
            // response was fully parsed.
            if (clearNotification) {
                RecoveryStateStore recoveryStateStore = RecoveryStateStore.getInstance();
                AccountRecoveryState accountState = recoveryStateStore.getAccountState(accountName);

                accountState.recoverySuggested = false;
                recoveryStateStore.saveAccountState(accountState);
            }
            return builder.build();
        } catch (JSONException e) {
            Log.e("GLSUser", "Error while parsing countryList json", e);
        }
        // Reached only when parseCountryList threw, so any fields already set on the builder are
        // returned along with the error.
        builder.error = "BadResponse";
        return builder.build();
    }

    public static AccountRecoveryData fetchCountryList() {
        BackendClient client = BackendClient.getInstance();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(
                new BasicNameValuePair(
                        "r_requesting_module", "data_api"));
        params.add(
                new BasicNameValuePair(
                        ServerParams.SDK_VERSION.key, Integer.toString(Build.VERSION.SDK_INT)));
        // The request sends the requesting module and the SDK version. The response is parsed the
        // same way as a per-account recovery response.
        RecoveryResponse response = RecoveryResponse.parseResponse(
                "",
                client.sendRequest(
                        "",
                        params,
                        "country_lookup",
                        "https://android.clients.google.com/auth/recovery/countrylookup"));

        AccountRecoveryDataBuilder builder = new AccountRecoveryDataBuilder();
        AccountRecoveryData recoveryData;
        if (response.error != null) {
            Log.e("GLSUser", "Error while fetching country list: " + response.error);
            builder.error = response.error;
            recoveryData = builder.build();
            return recoveryData;
        }

        List<Country> countryList = new LinkedList<Country>();
        try {
            // Unlike fetchRecoveryInfo, a missing country list is not skipped here; it is
            // reported as BadResponse.
            if (response.countryList == null) {
                throw new JSONException("Missing country list");
            }
            parseCountryList(countryList, response);

            builder.setCountries(countryList).country = response.country;
            return builder.build();
        } catch (JSONException e) {
            Log.e("GLSUser", "Error while parsing countryList json", e);
            builder.error = "BadResponse";
        }
        return builder.build();
    }

    /**
     * Appends entries in array order. A malformed array, a non-object element, or a missing
     * "r_country_code" or "r_country_name" makes getJSONObject or getString throw JSONException,
     * which aborts the whole list.
     */
    private static void parseCountryList(
            List<Country> countryList, RecoveryResponse response)
            throws JSONException {
        JSONArray countryListArr = new JSONArray(response.countryList);
        for (int i = 0; i < countryListArr.length(); i++) {
            JSONObject jsonObject = countryListArr.getJSONObject(i);
            Country country = new Country();
            country.code = jsonObject.getString("r_country_code");
            country.name = jsonObject.getString("r_country_name");

            // getString already throws when a key is absent, so this check guards only against
            // null values that the JSON library might return.
            if ((country.name != null) && (country.code != null)) {
                countryList.add(country);
            }
        }
    }
}
