package com.android.cts.gms.auth.accounts;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.accounts.kids.KidsSupportUtil;
import com.android.cts.gms.auth.firstparty.dataservice.PostSignInData;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.auth.support.AuthMetrics;
import com.android.cts.gms.backup.AccountBackupHelper;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.VersionUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Sign-in flow for one account; constructed either with only an account type (no account yet) or
 * with an existing account whose type is reused.
 */
class AccountSignIn extends GlsUser {
    private static final String logTag =
        "[" + AccountSignIn.class.getSimpleName() + "]";

    /**
     * Only set when signing in without an account; null for the existing-account constructors,
     * where the type comes from the account instead.
     */
    private final String accountType;

    /** Set once a sign-in stored the account under the email the server returned. */
    boolean haveEmail;

    /** The OAuth1 token that a sign-in with an "oauth1:" credential carries. */
    String oauth1Token;

    /**
     * Sign in without an existing account.
     *
     * @param context the context used to create the data store
     * @param accountType the account type used when the account gets created
     */
    public AccountSignIn(Context context, String accountType) {
        this(new AccountDataStore(context), accountType);
    }

    /**
     * Sign in without an existing account.
     *
     * @param dataStore the data store to use
     * @param accountType the account type used when the account gets created
     */
    public AccountSignIn(AccountDataStore dataStore, String accountType) {
        // The null account is replaced in buildTokenResponse once the server returns an email.
        super(dataStore, null, true);
        this.accountType = accountType;
    }

    /**
     * Sign in for an existing account.
     *
     * @param context the context used to create the data store
     * @param account the account to sign in
     */
    public AccountSignIn(Context context, Account account) {
        this(new AccountDataStore(context), account);
    }

    public AccountSignIn(AccountDataStore dataStore, Account account) {
        super(dataStore, account);
        this.accountType = null;
    }

    /**
     * Converts installation data into a parameter map, skipping missing values.
     */
    static Map toParameterMap(AccountInstallationData installationData) {
        Map parameterMap = new HashMap();
        if (installationData.services != null) {
            parameterMap.put(ResponseKey.SERVICES.key, installationData.services);
        }
        if (installationData.sid != null) {
            parameterMap.put("SID", installationData.sid);
        }
        if (installationData.lsid != null) {
            parameterMap.put("LSID", installationData.lsid);
        }
        if (installationData.token != null) {
            parameterMap.put(ResponseKey.TOKEN.key, installationData.token);
        }
        if (installationData.email != null) {
            parameterMap.put(ResponseKey.EMAIL.key, installationData.email);
        }
        if (installationData.firstName != null) {
            parameterMap.put(ResponseKey.FIRST_NAME.key, installationData.firstName);
        }
        if (installationData.lastName != null) {
            parameterMap.put(ResponseKey.LAST_NAME.key, installationData.lastName);
        }
        if (installationData.picasaUser != null) {
            parameterMap.put(ResponseKey.PICASA_USER.key, installationData.picasaUser);
        }
        if (installationData.ropText != null) {
            parameterMap.put(ResponseKey.ROP_TEXT.key, installationData.ropText);
        }
        if (installationData.ropRevision != null) {
            parameterMap.put(ResponseKey.ROP_REVISION.key, installationData.ropRevision);
        }
        if (installationData.permissionAdvice != null) {
            parameterMap.put(ResponseKey.PERMISSION_ADVICE.key, installationData.permissionAdvice);
        }
        if (installationData.storeConsentRemotely != null) {
            parameterMap.put(ResponseKey.STORE_CONSENT_REMOTELY.key, installationData.storeConsentRemotely);
        }
        if (installationData.status != null) {
            parameterMap.put(ResponseKey.STATUS.key, installationData.status);
        }
        if (installationData.canUpgradePlus != null) {
            parameterMap.put(ResponseKey.CAN_UPGRADE_PLUS.key, installationData.canUpgradePlus);
        }
        return parameterMap;
    }

    /**
     * Signs in and fetches the ac2dm token; kids accounts get a post sign-in
     * flow instead of being installed right away.
     */
    public final TokenResponse signIn(boolean addAccount, boolean notify, boolean setAsDefault,
        String addData1, String addData2, String addData3, CaptchaSolution captchaSolution,
        String clientSignature)
    {
        Bundle userData = new Bundle();
        if (!TextUtils.isEmpty(addData2)) {
            userData.putString("oauth2_authcode_verifier", addData2);
        }
        if (!TextUtils.isEmpty(addData3)) {
            userData.putString("oauth2_redirect_uri", addData3);
        }

        // The ac2dm token is what this sign-in fetches; the response keys read below come from
        // that fetch.
        String service = "ac2dm";
        Map parameterMap =
            fetchAuthToken(service, addData1, notify, true, true, false, false,
                session.getAppDescription(), userData, captchaSolution, null, null, clientSignature);
        String serviceList = (String) parameterMap.get(ResponseKey.SERVICES.key);
        String accountName = (String) parameterMap.get(ResponseKey.EMAIL.key);
        // Needs both a kids service in the comma-separated service list and API level 21 or
        // higher; a missing list counts as no services, so the normal path is taken.
        boolean needsPostSignin = KidsSupportUtil.isKidsAccount(
            serviceList != null ? serviceList.split(",") : new String[0])
            && VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP);

        TokenResponse response;
        // For kids accounts nothing is stored yet: the sign-in data is packed into a pending
        // intent so installation can finish after the setup activity runs.
        if (needsPostSignin) {
            Intent intent = new Intent("com.android.cts.gms.kids.action.ACCOUNT_SETUP")
                .setPackage("com.android.cts.gms")
                .putExtra("kids_account_name_key", accountName);
            response = new TokenResponse();
            response.setStatus(AuthErrorCode.NEEDS_POST_SIGN_IN_FLOW);
            response.accountName = accountName;

            AccountInstallationData installationData = new AccountInstallationData(
                serviceList,
                (String) parameterMap.get("SID"),
                (String) parameterMap.get("LSID"),
                (String) parameterMap.get(ResponseKey.TOKEN.key),
                accountName,
                (String) parameterMap.get(ResponseKey.FIRST_NAME.key),
                (String) parameterMap.get(ResponseKey.LAST_NAME.key),
                (String) parameterMap.get(ResponseKey.PICASA_USER.key),
                (String) parameterMap.get(ResponseKey.ROP_TEXT.key),
                (String) parameterMap.get(ResponseKey.ROP_REVISION.key),
                (String) parameterMap.get(ResponseKey.PERMISSION_ADVICE.key),
                (String) parameterMap.get(ResponseKey.STORE_CONSENT_REMOTELY.key),
                (String) parameterMap.get(ResponseKey.STATUS.key),
                (String) parameterMap.get(ResponseKey.CAN_UPGRADE_PLUS.key),
                addAccount, notify, setAsDefault);
            PendingIntent pendingIntent = AccountInstallationService.createPendingIntent(
                environment.context, installationData);
            response.postSignInData = new PostSignInData(intent, pendingIntent);
        } else {
            // Non-kids sign-in stores the account immediately.
            response = buildTokenResponse(parameterMap, addAccount, notify, setAsDefault);
        }
        return response;
    }

    /**
     * Stores the sign-in result for the account, updates its sync settings and
     * builds the token response.
     */
    final TokenResponse buildTokenResponse(Map parameterMap,
            boolean addAccount, boolean notify, boolean setAsDefault)
    {
        TokenResponse response = new TokenResponse();
        String id = (String) parameterMap.get(ResponseKey.ACCOUNT_ID.key);
        String sid = (String) parameterMap.get("SID");
        String lsid = (String) parameterMap.get("LSID");
        String firstName = (String) parameterMap.get(ResponseKey.FIRST_NAME.key);
        String lastName = (String) parameterMap.get(ResponseKey.LAST_NAME.key);
        String email = (String) parameterMap.get(ResponseKey.EMAIL.key);

        // A SID in the response marks a successful sign-in; without it only the sync settings may
        // be touched.
        if (sid != null) {
            // successfully signed in
            storeToken(parameterMap, false);
            // the returned email differs from the current account, switch to it
            if (email != null &&
                (account == null || !email.equals(account.name)))
            {
                // An existing account keeps its type under the new name; a fresh sign-in uses the
                // type passed to the constructor.
                account =
                    new Account(
                        email, (account == null) ? accountType : account.type);
                // When the caller already has access to the switched account, the response is
                // returned right away, skipping the sync settings, Google Mail switch, backup and
                // name storage below.
                if (AccountUtil.checkAccess(session.callingUid, account, session.packageName)) {
                    return fillTokenResponse(response,
                        (String) parameterMap.get(ResponseKey.SERVICES.key), null, true, firstName, lastName,
                        (String) parameterMap.get(ResponseKey.PICASA_USER.key),
                        (String) parameterMap.get(ResponseKey.ROP_TEXT.key),
                        (String) parameterMap.get(ResponseKey.ROP_REVISION.key));
                }
            }
            // update the account data and its sync settings
            updateSyncSettings(addAccount, id, sid, lsid, (String)
                parameterMap.get(ResponseKey.SERVICES.key), notify);
            haveEmail = true;

            // check for Google Mail request
            if (parameterMap.get("useGoogleMail") != null) {
                Context context = environment.context;
                // The Google Mail switch writes Settings.Global, so it only runs on API level 17
                // and higher; older versions just log.
                if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                    Log.v("GoogleMail", "switching device to Google Mail mode");
                    Intent intent = new Intent("com.google.android.gsf.loginservice.GOOGLE_MAIL_SWITCH");
                    intent.putExtra("useGoogleMail", true);
                    context.sendStickyBroadcast(intent);
                    Settings.Global.putString(context.getContentResolver(), "use_google_mail", "1");
                    AuthMetrics.logEvent(205011, "1");
                    Log.v("GoogleMail", "done switching to Google Mail mode");
                } else {
                    Log.v("GoogleMail", "Platform version too old to switch to Google Mail mode");
                }
            }

            // if requested, set the account as backup account
            if (setAsDefault) {
                Context context = environment.context;
                // Reads the field after any switch above, so the backup account is the one
                // matching the returned email.
                Account account = this.account;
                new AccountBackupHelper(context).setBackupAccount(account);
            }
        } else {
            // no SID returned
            if (notify) {
                // Without a SID no tokens are stored and the empty service list means every
                // service is added without being split.
                updateSyncSettings(false, id, null, null, "", true);
            }
        }

        // store the name if any
        if ((account != null) && (firstName != null) && (lastName != null)) {
            environment.accountManager.setUserData(account, "firstName",
                    firstName);
            environment.accountManager.setUserData(account, "lastName",
                    lastName);
        }
        response.setAccount(account);
        response =
            extractToken(response,
                parameterMap, session.callingUid, "SID", true, false, session.packageName, null, null);
        return response;
    }

    /**
     * Updates the AccountManager data, the corresponding authtoken, and the
     * system sync settings for the account that was just signed in.
     */
    private void updateSyncSettings(boolean addAccount, String id,
            String sid, String lsid, String services, boolean bootstrap) {
        // Stays empty when services is null, so the syncable flags are then never written.
        Set<String> serviceSet = new HashSet<String>();

        // remember the services we requested
        if (services != null) {
            Collections.addAll(serviceSet, services.split(","));

            // add the calendar service if requested
            if (bootstrap) {
                // Bootstrap adds the calendar service to both the set and the string, e.g. "mail"
                // becomes "mail,cl" and "" becomes "cl".
                if (!serviceSet.contains("cl")) {
                    serviceSet.add("cl");
                    services += ((services.length() != 0) ? "," : "") + "cl";
                }
            }
        }

        // store the account with its services
        oauthEnabled = addAccount;
        addAccount(services, id);

        // store the SID and LSID tokens
        if (sid != null && lsid != null) {
            environment.accountManager
                .setAuthToken(account, "SID", sid);
            environment.accountManager
                .setAuthToken(account, "LSID", lsid);
        }

        // trigger a checkin
        environment.context.sendBroadcast(
            new Intent("android.server.checkin.CHECKIN"));

        // set the syncable state from the services; contacts are syncable
        // unless this is a youtube account
        if (services != null) {
            ContentResolver.setIsSyncable(account, "gmail-ls",
                serviceSet.contains("mail") ? 1 : 0);
            ContentResolver.setIsSyncable(account, "com.android.calendar",
                serviceSet.contains("cl") ? 1 : 0);
            // Contacts sync depends on the account name, not on the service list.
            ContentResolver.setIsSyncable(account, "com.android.contacts",
                (!account.name.endsWith("@youtube.com")) ? 1 : 0);
        }
    }
}
