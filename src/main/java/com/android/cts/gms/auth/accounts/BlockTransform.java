package com.android.cts.gms.auth.accounts;

import android.text.TextUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the form parameters of a request to the auth server: each add puts one name and value,
 * a null value is left out.
 */
class BlockTransform {
    /**
     * Kept in the order of the adds; a name added twice appears twice.
     */
    final List<NameValuePair> params = new ArrayList<>();
    private final AccountDataStore session;

    BlockTransform(AccountDataStore session) {
        this.session = session;
    }

    BlockTransform add(String name, String value) {
        // A null value leaves the name out altogether, while an empty string is still added.
        if (value != null) {
            params.add(new BasicNameValuePair(name, value));
        }
        return this;
    }

    BlockTransform add(RequestParam param, String value) {
        return add(param.paramName, value);
    }

    BlockTransform add(RequestParam param, boolean value) {
        // Booleans go out as "1" or "0".
        return add(param.paramName, value ? "1" : "0");
    }

    BlockTransform add(RequestParam param, int value) {
        return add(param.paramName, Integer.toString(value));
    }

    /** The package and the digest of its signing certificate. */
    BlockTransform addPackage(RequestParam packageParam, RequestParam signatureParam, String packageName) {
        // With no package, neither the package nor its signature is added.
        if (!TextUtils.isEmpty(packageName)) {
            add(packageParam, packageName);
            // An unknown signature is null and so left out, while the package is still added.
            add(signatureParam, session.getPackageSignature(packageName));
        }
        return this;
    }

    BlockTransform setEmail(String email) {
        return add(RequestParam.EMAIL, email);
    }

    BlockTransform setAndroidId(String androidId) {
        return add(RequestParam.ANDROID_ID, androidId);
    }

    BlockTransform setParentAndroidId(String parentAndroidId) {
        return add(RequestParam.PARENT_ANDROID_ID, parentAndroidId);
    }

    BlockTransform setLocale(String locale) {
        return add(RequestParam.LOCALE, locale);
    }

    BlockTransform setDeviceCountry(String country) {
        return add(RequestParam.DEVICE_COUNTRY, country);
    }

    BlockTransform setUseOAuth(boolean useOAuth) {
        return add(RequestParam.USE_OAUTH, useOAuth);
    }

    BlockTransform setCreatingAccount(boolean creatingAccount) {
        // False adds nothing, so the parameter appears only when an account is being created.
        return creatingAccount ? add(RequestParam.CREATING_ACCOUNT, true) : this;
    }
}
