/*
 * Holds one account's credentials, either a master token or an encrypted password with its hash,
 * and trades them with an auth servlet for service tokens, saving the results through
 * AccountManager. A token request flows handleTokenRequest → requestToken → fetchAuthToken →
 * extractToken. fetchAuthToken builds the form fields with buildRequestParams, posts them and
 * parses the key=value reply. extractToken settles permission, adopts any new master token, caches
 * the service token and fills a TokenResponse. The fields masterToken, encryptedPassword,
 * sha1Hash, pendingPassword and account are mutable state shared by these calls, and per-account
 * user data holds token expiries, permission grants, the services list and the account id.
 */
package com.android.cts.gms.auth.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncAdapterType;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.EventLog;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.firstparty.dataservice.GrantStatus;
import com.android.cts.gms.auth.firstparty.dataservice.TokenRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.CaptchaChallenge;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.auth.firstparty.shared.FACLConfig;
import com.android.cts.gms.auth.firstparty.shared.PACLConfig;
import com.android.cts.gms.auth.login.ConsentData;
import com.android.cts.gms.auth.login.ConsentScope;
import com.android.cts.gms.auth.support.AuthConstants;
import com.android.cts.gms.auth.support.AuthMetrics;
import com.android.cts.gms.auth.support.ConsentDetailConverter;
import com.android.cts.gms.auth.support.PasswordEncryptor;
import com.android.cts.gms.auth.support.StoredAccountSecrets;
import com.android.cts.gms.backup.AccountBackupHelper;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.common.util.VersionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * No method here synchronizes on the instance, and a request rewrites the secret fields and can
 * even replace the account field, so concurrent calls on one instance interleave those writes.
 */
class GlsUser
{
  /**
   * Recreates an account from a bundle shaped like getAccountBundle's output: access_secret
   * becomes the account password and the other known keys become user data. It returns false
   * without touching AccountManager when the secret or parent_aid is missing. Otherwise it returns
   * addAccountExplicitly's result, which is false when the account already exists or cannot be
   * added. The account type is fixed to "com.google".
   */
  public static boolean importAccount(Context paramContext, String paramString, Bundle paramBundle)
  {
    String str1 = paramBundle.getString("access_secret");
    String str2 = paramBundle.getString("parent_aid");
    AccountManager localAccountManager = AccountManager.get(paramContext);
    boolean bool;
    if ((str1 == null) || (str2 == null))
    {
      Log.e("GLSUser", "importAccountForCloning: Secret or parent aid found null");
      bool = false;
    }
    else
    {
      Bundle localBundle = new Bundle();
      // copyBundleString writes a key only when the source has a non-null value, so absent keys
      // stay absent in the new account's user data.
      copyBundleString(paramBundle, localBundle, "parent_aid");
      copyBundleString(paramBundle, localBundle, "oauthAccessToken");
      copyBundleString(paramBundle, localBundle, "sha1hash");
      copyBundleString(paramBundle, localBundle, ResponseKey.SERVICES.key);
      copyBundleString(paramBundle, localBundle, "flags");
      bool = localAccountManager.addAccountExplicitly(new Account(paramString, "com.google"), str1, localBundle);
    }
    return bool;
  }

  /**
   * Whether the account has every feature that params lists under "features": a feature
   * "service_x" is the service x in the account's stored service list.
   */
  static boolean hasFeatures(Context paramContext, String paramString, Bundle paramBundle)
  {
    // A null params bundle, or one without a "features" array, asks for nothing, so the answer is
    // true.
    String[] features = paramBundle == null ? null : paramBundle.getStringArray("features");
    if (features == null)
      return true;
    String services = AccountManager.get(paramContext).getUserData(new Account(paramString, "com.google"), ResponseKey.SERVICES.key);
    // The stored list is split on commas without trimming, so "mail, cal" yields " cal" with a
    // leading space. With no stored list the list is empty and every requested feature fails.
    List serviceList = services == null ? new ArrayList() : java.util.Arrays.asList(services.split(","));
    for (String feature : features)
    {
      // Example: with stored "mail,cal" and features ["service_mail"], dropping the 8-character
      // prefix leaves "mail", which is found, so the result is true. A feature such as "mail"
      // without the prefix returns false at once.
      if (!feature.startsWith("service_") || !serviceList.contains(feature.substring(8)))
        return false;
    }
    return true;
  }

  /**
   * Loaded in the constructor for existing accounts, replaced by storeToken when the reply carries
   * a new one, and cleared by setPassword, by requestToken when a credential is passed in, and by
   * resetSecrets.
   */
  public String masterToken = null;
  /**
   * Hash of the account name and plain password, set by setPassword. savePassword and addAccount
   * store it as "sha1hash" user data, and it is dropped when a master token replaces the password.
   */
  private String sha1Hash = null;
  /**
   * Set once in the constructor: true when the account is non-null and AccountUtil reports it
   * present for the session package. It decides whether tokens are cached, whether extractToken
   * hands back the auth token, and whether resetSecrets acts.
   */
  public boolean hasAccount = false;
  /**
   * Non-null from setPassword until the password is written out, either by extractToken after a
   * successful token or by addAccount. extractToken uses it as the signal to call savePassword.
   */
  String pendingPassword;
  /**
   * When true, requests carry the OAuth flag through BlockTransform. On Froyo or older the master
   * token is also mirrored into "oauthAccessToken" user data.
   */
  public boolean oauthEnabled;
  /**
   * PasswordEncryptor output for the current password. When it is set, buildRequestParams sends it
   * in preference to any token.
   */
  public String encryptedPassword = null;
  /**
   * Evaluated once at construction, so changing the log level later does not affect an existing
   * instance.
   */
  public final boolean debugLogging;
  protected final AccountDataStore session;
  /**
   * Public, and reassigned by fetchAuthToken after an email change, so later writes in the same
   * request go to the renamed account.
   */
  public Account account = null;
  protected final GoogleAuthClient environment;

  /**
   * Public constructor that requires an account; only the protected constructor can skip that
   * check.
   */
  public GlsUser(AccountDataStore paramAccountDataStore, Account paramAccount)
  {
    this(paramAccountDataStore, paramAccount, false);
  }

  protected GlsUser(AccountDataStore paramAccountDataStore, Account paramAccount, boolean paramBoolean)
  {
    // A null account is accepted only when the third argument is true; otherwise checkArgument
    // throws.
    Preconditions.checkArgument(paramBoolean || paramAccount != null, "Account is required.");
    this.debugLogging = Log.isLoggable("GLSUser", Log.VERBOSE);
    this.session = paramAccountDataStore;
    this.environment = GoogleAuthClient.getInstance();
    this.account = paramAccount;
    // Existence is checked for the session package rather than the caller's, and hasAccount is not
    // refreshed after construction.
    this.hasAccount = (this.account != null) && (AccountUtil.accountExists(this.session.context, this.account, this.session.packageName));
    new GservicesSettings(paramAccountDataStore.context);
    if (this.debugLogging)
      Log.v("GLSUser", String.format("[GLSUser]  Using [AuthUri: %s, SetupUri: %s, CreateProfileUri: %s]", new Object[] { Flags.authServletPath.get(), Flags.setupServletPath.get(), Flags.createProfilePath.get() }));
    // For a missing account both secrets stay null. hasSecrets is then false, and fetchAuthToken
    // answers BAD_AUTHENTICATION without a network call unless a token is passed in.
    if (this.hasAccount)
    {
      StoredAccountSecrets localSecrets = StoredAccountSecrets.load(this.account, this.session.packageName);
      this.encryptedPassword = localSecrets.encryptedPassword;
      this.masterToken = localSecrets.masterToken;
    }
  }

  /**
   * Builds "package:signature:service". For example, package "com.example.app" with signature "S1"
   * and service "mail" gives "com.example.app:S1:mail". It returns null when the session has no
   * signature for the package, and callers then skip caching or the cache lookup. Because the key
   * holds the signature, a package signed differently does not see the earlier cached tokens or
   * grants.
   */
  private String buildCacheKey(String paramString1, String paramString2)
  {
    assert (paramString2 != null);
    String str1 = this.session.getPackageSignature(paramString2);
    return str1 == null ? null : paramString2 + ":" + str1 + ":" + paramString1;
  }

  /**
   * Caches a service token with setAuthToken under buildCacheKey's key, and stores its expiry in
   * seconds as user data under "EXP:" plus that key; handleTokenRequest reads both. Tokens for
   * "weblogin:" services and for uid 0 are not cached. SID and LSID are passed a null expiry, and
   * handleTokenRequest treats a missing expiry as not expired.
   */
  private void cacheToken(String paramString1, int paramInt, String paramString2, String paramString3, String paramString4)
  {
    if ((!paramString1.startsWith("weblogin:")) && (paramInt != 0))
    {
      String str = buildCacheKey(paramString1, paramString2);
      if (str == null)
      {
        Log.d("GLSUser", "[GLSUser]  not caching since unable to generate a cache key for uid " + paramInt + ", service " + paramString1);
      }
      else
      {
        this.environment.accountManager.setAuthToken(this.account, str, paramString3);
        this.environment.accountManager.setUserData(this.account, "EXP:" + str, paramString4);
      }
    }
  }

  private static void copyBundleString(Bundle paramBundle1, Bundle paramBundle2, String paramString)
  {
    String str = paramBundle1.getString(paramString);
    if (str != null)
      paramBundle2.putString(paramString, str);
  }

  /**
   * True when either credential is non-empty; an empty-string master token counts as absent.
   */
  private boolean hasSecrets()
  {
    return (!TextUtils.isEmpty(this.masterToken)) || (!TextUtils.isEmpty(this.encryptedPassword));
  }

  /**
   * Writes to the client's redacted log rather than logcat.
   */
  private void log(String paramString)
  {
    if (this.environment != null)
      this.environment.addRedactedLog(paramString);
  }

  /**
   * Writes one log line with the sent form fields and the parsed reply. The token, the encrypted
   * password and the last extra result field are left out of the request part by the check below.
   * The reply map is null on the IOException path, and the message is null on the success path.
   */
  private void logRequest(List paramList, Map paramMap, String paramString, int paramInt)
  {
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append(" Request: ");
    Iterator localIterator1 = paramList.iterator();
    while (localIterator1.hasNext())
    {
      NameValuePair localNameValuePair = (NameValuePair)localIterator1.next();
      String str1 = localNameValuePair.getName();
      // secrets are never written to the request log
      if ((!RequestParam.TOKEN.paramName.equals(str1)) && (!RequestParam.ENCRYPTED_PASSWORD.paramName.equals(str1)) && (!RequestParam.DROIDGUARD_RESULTS.paramName.equals(str1)))
        localStringBuffer.append(str1).append("=").append(localNameValuePair.getValue()).append("&");
    }
    // The HTTP status code follows RESULT; fetchAuthToken passes 0 when the request threw.
    localStringBuffer.append(" RESULT: " + paramInt + " {");
    if (paramMap != null)
    {
      Iterator localIterator2 = paramMap.keySet().iterator();
      while (localIterator2.hasNext())
      {
        String str2 = (String)localIterator2.next();
        localStringBuffer.append(str2).append("=").append((String)paramMap.get(str2)).append(";");
      }
    }
    if (paramString != null)
      localStringBuffer.append(" } Message: " + paramString);
    log(localStringBuffer.toString());
  }

  /**
   * Parses the servlet's line-oriented reply. Each line is cut at its first '=', so "Auth=a=b"
   * gives key Auth with value "a=b". Lines without '=' are dropped, and a repeated key keeps its
   * last value. An empty body yields an empty map.
   */
  private static Map parseResponse(String paramString)
  {
    HashMap localHashMap = new HashMap();
    String[] arrayOfString = paramString.split("\n");
    for (String str : arrayOfString)
    {
      int k = str.indexOf("=");
      if (k >= 0)
      {
        String str1 = str.substring(0, k);
        k++;
        localHashMap.put(str1, str.substring(k));
      }
    }
    return localHashMap;
  }

  /**
   * Persists whichever secret is current: the master token if set, otherwise the encrypted
   * password plus its hash. With both null the stored password becomes null.
   */
  private void savePassword()
  {
    if (this.masterToken != null)
    {
      this.environment.accountManager.setPassword(this.account, this.masterToken);
      // On Froyo and older with OAuth enabled, the master token is also copied into
      // "oauthAccessToken" user data. Newer versions get only the marker "1" there, from
      // addAccount.
      if ((this.oauthEnabled) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO))
        this.environment.accountManager.setUserData(this.account, "oauthAccessToken", this.masterToken);
    }
    else
    {
      this.environment.accountManager.setPassword(this.account, this.encryptedPassword);
      if (this.sha1Hash != null)
        this.environment.accountManager.setUserData(this.account, "sha1hash", this.sha1Hash);
    }
  }

  /**
   * Creates a profile in two steps. It first obtains an LSID with the current secrets, then posts
   * the LSID and the profile fields as JSON to the create-profile servlet. The returned
   * TokenResponse carries the servlet's status rather than the LSID, and any services list in the
   * reply is saved through syncServices. A failed LSID request gives BAD_AUTHENTICATION, and a
   * JSONException gives NETWORK_ERROR.
   */
  public final TokenResponse createProfile(String paramString1, String paramString2, String paramString3, boolean paramBoolean1, boolean paramBoolean2, String paramString4, boolean paramBoolean3, boolean paramBoolean4, Bundle paramBundle)
  {
    TokenResponse localObject;
    try
    {
      // Positional arguments: service "LSID", no password, no token, the creating and added flags
      // from the caller, permission treated as granted, secrets reset on bad auth, no plus-check
      // and no email check.
      localObject = requestToken("LSID", null, null, paramBoolean3, paramBoolean4, true, false, false, false, this.session.getAppDescription(), paramBundle, null, null, null, null);
      String str0 = localObject.authToken;
      // The status that stopped the LSID request is only logged; the caller sees
      // BAD_AUTHENTICATION whatever it was.
      if (str0 == null)
      {
        if (this.debugLogging)
          Log.v("GLSUser", String.format("%s LSID wasn't retrieved due to status: %s", new Object[] { "[GLSUser] ", AuthErrorCode.fromCode(localObject.status).code }));
        localObject = new TokenResponse().setStatus(AuthErrorCode.BAD_AUTHENTICATION);
      }
      else
      {
        String str1 = GservicesSettings.getStringOrDefault(this.environment.context, "device_country", null);
        String str2 = this.session.context.getResources().getConfiguration().locale.toString();
        String str3 = this.environment.accountManager.getUserData(this.account, "parent_aid");
        // BlockTransform collects the profile fields as name/value pairs; the loop below copies
        // its params list key by key into the JSON body.
        BlockTransform localBlockTransform = new BlockTransform(this.session).setEmail(this.account.name).setAndroidId(new GservicesSettings(this.session.context).getAndroidId()).setLocale(str2).setDeviceCountry(str1).setUseOAuth(this.oauthEnabled).add("LSID", str0).add(RequestParam.FIRST_NAME, paramString1).add(RequestParam.LAST_NAME, paramString2).add(RequestParam.GENDER, paramString3).add(RequestParam.AGREE_MOBILE_TOS, paramBoolean1).add(RequestParam.AGREE_PERSONALIZED_CONTENT, paramBoolean2).add(RequestParam.ROP_REVISION, paramString4).setCreatingAccount(paramBoolean3).setParentAndroidId(str3);
        JSONStringer localJSONStringer = new JSONStringer();
        localJSONStringer.object();
        Iterator localIterator = Collections.unmodifiableList(localBlockTransform.params).iterator();
        while (localIterator.hasNext())
        {
          NameValuePair localNameValuePair = (NameValuePair)localIterator.next();
          localJSONStringer.key(localNameValuePair.getName()).value(localNameValuePair.getValue());
        }
        // The SDK level is written as a JSON number after the form pairs, followed by the
        // session's client version.
        localJSONStringer.key(ProfileRequestKey.SDK_VERSION.key).value(Build.VERSION.SDK_INT);
        localJSONStringer.key(ProfileRequestKey.GMSCORE_VERSION.key).value(this.session.gmsVersion);
        localJSONStringer.endObject();
        Map localMap = this.environment.addDeviceParams(new LinkedHashMap(), this.session.packageName);
        JSONObject localJSONObject = this.environment.postJsonForObject((String)Flags.createProfilePath.get(), localJSONStringer, "createProfile", localMap);
        log("[GLSUser]  createProfile: " + localJSONObject.toString());
        // A non-success status is only logged here; it still reaches the caller through setStatus
        // below.
        AuthErrorCode localAuthErrorCode = AuthConstants.parseStatus(localJSONObject);
        if ((AuthErrorCode.SUCCESS != localAuthErrorCode) && (this.debugLogging))
          Log.v("GLSUser", String.format("%s createProfile SetupServlet request failed with status: %s", new Object[] { "[GLSUser] ", localAuthErrorCode.code }));
        if (localJSONObject.has(ResponseKey.SERVICES.key))
        {
          String str4 = localJSONObject.getString(ResponseKey.SERVICES.key);
          if (str4 != null)
            syncServices(str4);
        }
        localObject.setStatus(localAuthErrorCode);
        // The LSID was needed only for this request, and clearing it keeps it out of the response
        // returned to the caller.
        localObject.authToken = null;
      }
    }
    catch (JSONException localJSONException)
    {
      if (this.debugLogging)
        Log.v("GLSUser", "[GLSUser]  createProfile JSONException: ", localJSONException);
      localObject = new TokenResponse().setStatus(AuthErrorCode.NETWORK_ERROR);
    }
    return localObject;
  }

  /**
   * Adds the account with the current secret as its password. Its initial user data is "flags" set
   * to "1", the OAuth marker, sha1hash, the account id when non-empty and the services list when
   * given. pendingPassword is cleared because the password was written here. The add is then
   * recorded in AccountHistory between begin and end, and end sits in finally so the bracket
   * closes even if record throws.
   */
  final void addAccount(String paramString1, String paramString2)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("flags", "1");
    String str2;
    if (this.masterToken != null)
      str2 = this.masterToken;
    else
      str2 = this.encryptedPassword;
    // On Froyo and older the OAuth marker holds the secret itself; newer versions store just "1".
    if (this.oauthEnabled)
    {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO)
        localBundle.putString("oauthAccessToken", str2);
      else
        localBundle.putString("oauthAccessToken", "1");
    }
    if (this.sha1Hash != null)
      localBundle.putString("sha1hash", this.sha1Hash);
    if (!TextUtils.isEmpty(paramString2))
      localBundle.putString("GoogleUserId", paramString2);
    if (paramString1 != null)
      localBundle.putString(ResponseKey.SERVICES.key, paramString1);
    this.environment.accountManager.addAccountExplicitly(this.account, str2, localBundle);
    this.pendingPassword = null;
    AccountHistory localAccountHistory = AccountHistory.getInstance(this.session.context);
    String str3 = localAccountHistory.begin();
    try
    {
      localAccountHistory.record(this.account.name, 1, null);
    }
    finally
    {
      localAccountHistory.end(str3);
    }
  }

  /**
   * Assembles the ordered form fields for the auth servlet. The boolean arguments are, in order:
   * creating an account, stored permission, added account, plus-check and email check. It returns
   * a new list copied from the builder, which the caller both encodes and logs.
   */
  public final List buildRequestParams(String paramString1, int paramInt, String paramString2, boolean paramBoolean1, Bundle paramBundle, boolean paramBoolean2, String paramString3, boolean paramBoolean3, boolean paramBoolean4, CaptchaSolution paramCaptchaSolution, PACLConfig paramPACLConfig, FACLConfig paramFACLConfig, String paramString4, boolean paramBoolean5)
  {
    BlockTransform localBlockTransform = new BlockTransform(this.session);
    String str1 = GservicesSettings.getStringOrDefault(this.environment.context, "device_country", null);
    String str2 = new GservicesSettings(this.session.context).getAndroidId();
    String str3 = Locale.getDefault().toString();
    // The account id is requested when adding or creating an account, or when no "GoogleUserId" is
    // stored yet. fetchAuthToken stores ACCOUNT_ID from the reply, which stops later requests from
    // asking again.
    boolean bool1 = (paramBoolean3) || (paramBoolean1) || (this.environment.accountManager.getUserData(this.account, "GoogleUserId") == null);
    BlockTransform localBlockTransform2 = localBlockTransform.setDeviceCountry(str1).add(RequestParam.GPLUS_CHECK, paramBoolean4).setLocale(str3);
    int i = Build.VERSION.SDK_INT;
    BlockTransform localBlockTransform3 = localBlockTransform2.add(RequestParam.SDK_VERSION, i);
    localBlockTransform3.add(RequestParam.GOOGLE_PLAY_SERVICES_VERSION, this.session.gmsVersion);
    BlockTransform localBlockTransform5 = localBlockTransform3.add("accountType", "HOSTED_OR_GOOGLE");
    localBlockTransform5.add(RequestParam.SYSTEM_APP, this.session.isSystemApp(paramInt)).add(RequestParam.STORED_PERMISSION, paramBoolean2).add(RequestParam.ADDED_ACCOUNT, paramBoolean3).setCreatingAccount(paramBoolean1).add(RequestParam.SERVICE, paramString1).add(RequestParam.ACCOUNT_SOURCE, "android").setAndroidId(str2).setUseOAuth(this.oauthEnabled).add(RequestParam.CHECK_EMAIL, paramBoolean5).add(RequestParam.GET_ACCOUNT_ID, bool1);
    // Captcha fields are sent as a pair or not at all, so both the token and the answer must be
    // non-empty.
    if (paramCaptchaSolution != null)
    {
      String str5 = paramCaptchaSolution.token;
      String str6 = paramCaptchaSolution.answer;
      if ((!TextUtils.isEmpty(str5)) && (!TextUtils.isEmpty(str6)))
        localBlockTransform.add(RequestParam.CAPTCHA_TOKEN, str5).add(RequestParam.CAPTCHA_ANSWER, str6);
    }
    // With a null account no email or parent android id is sent; a stored parent_aid is forwarded
    // only when it is non-empty.
    if (this.account != null)
    {
      localBlockTransform.setEmail(this.account.name);
      String str7 = this.environment.accountManager.getUserData(this.account, "parent_aid");
      if (!TextUtils.isEmpty(str7))
        localBlockTransform.setParentAndroidId(str7);
    }
    // The picker data is appended straight to the params list instead of going through
    // BlockTransform.add.
    if (paramPACLConfig != null)
    {
      localBlockTransform.add(RequestParam.REQUEST_VISIBLE_ACTIONS, paramPACLConfig.visibleActions);
      String str9 = paramPACLConfig.pickerData;
      if (str9 != null)
        localBlockTransform.params.add(new BasicNameValuePair(RequestParam.PACL_PICKER_DATA.paramName, str9));
    }
    if (paramFACLConfig != null)
    {
      // Circle fields are sent unless the config carries a show-circles flag that is false. When
      // all circles are visible, VISIBLE_EDGES is sent empty. For example, allCirclesVisible true
      // gives ALL_CIRCLES_VISIBLE=1 and an empty VISIBLE_EDGES; false gives 0 and the configured
      // edges.
      if ((!paramFACLConfig.hasShowCircles) || (paramFACLConfig.showCircles))
      {
        boolean bool4 = paramFACLConfig.allCirclesVisible;
        String str14 = paramFACLConfig.visibleEdges;
        localBlockTransform.add(RequestParam.ALL_CIRCLES_VISIBLE, bool4 ? "1" : "0").add(RequestParam.VISIBLE_EDGES, bool4 ? "" : str14);
      }
      if (paramFACLConfig.showContacts)
      {
        localBlockTransform.add(RequestParam.ALL_CONTACTS_VISIBLE, paramFACLConfig.allContactsVisible ? "1" : "0");
      }
    }
    // Package, client and option fields are skipped only for uid 0 on versions before Honeycomb.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) || (paramInt != 0))
    {
      localBlockTransform.addPackage(RequestParam.PACKAGE, RequestParam.PACKAGE_SIG, paramString2);
      if (paramBundle != null)
      {
        localBlockTransform.add(RequestParam.CLIENT_ID, paramBundle.getString(RequestParam.CLIENT_ID.paramName));
        String str11 = paramBundle.getString("clientPackageName");
        if (str11 != null)
          localBlockTransform.addPackage(RequestParam.CLIENT_PACKAGE, RequestParam.CLIENT_PACKAGE_SIG, str11);
        Iterator localIterator = paramBundle.keySet().iterator();
        while (localIterator.hasNext())
        {
          String str12 = (String)localIterator.next();
          // An "_opt_" key is sent twice, once stripped and once as given: "_opt_foo"="x" yields
          // foo=x and _opt_foo=x. Keys with the OAuth2 extra prefix pass through unchanged. Other
          // bundle keys are not sent by this loop.
          if (str12.startsWith("_opt_"))
          {
            String str13 = paramBundle.getString(str12);
            localBlockTransform.add(str12.replaceFirst("_opt_", ""), str13);
            localBlockTransform.add(str12, str13);
          }
          else if (str12.startsWith(RequestParam.OAUTH2_EXTRA_PREFIX.paramName))
          {
            localBlockTransform.add(str12, paramBundle.getString(str12));
          }
        }
      }
    }
    // The credential is chosen in this order: the encrypted password; without it and with no token
    // argument, the master token; otherwise the supplied token. The supplied token is flagged
    // ACCESS_TOKEN only when it is non-empty.
    if (this.encryptedPassword != null)
    {
      localBlockTransform.add(RequestParam.ENCRYPTED_PASSWORD, this.encryptedPassword);
    }
    else if (paramString3 == null)
    {
      localBlockTransform.add(RequestParam.TOKEN, this.masterToken);
    }
    else
    {
      if (!TextUtils.isEmpty(paramString3))
        localBlockTransform.add(RequestParam.ACCESS_TOKEN, true);
      localBlockTransform.add(RequestParam.TOKEN, paramString3);
    }
    // The last string argument is added after the credentials, and logRequest leaves it out of the
    // log.
    localBlockTransform.add(RequestParam.DROIDGUARD_RESULTS, paramString4);
    return new ArrayList(localBlockTransform.params);
  }

  /**
   * Turns the parsed reply into a TokenResponse. It first decides from PERMISSION_ADVICE whether a
   * permission prompt is needed. If not, it adopts any new master token and then either fills a
   * success response or maps the status to an error. The two boolean arguments are: permission
   * already granted, and keep secrets on bad authentication.
   */
  public final TokenResponse extractToken(TokenResponse paramTokenResponse, Map paramMap, int paramInt, String paramString1, boolean paramBoolean1, boolean paramBoolean2, String paramString2, PACLConfig paramPACLConfig, FACLConfig paramFACLConfig)
  {
    // SID and LSID come back under their own names; other services come back under the AUTH key.
    String str3;
    if ((!"SID".equals(paramString1)) && (!"LSID".equals(paramString1)))
      str3 = ResponseKey.AUTH.key;
    else
      str3 = paramString1;
    Log.i("GLSUser", "[GLSUser]  extracting token using key:" + str3);
    String str4 = (String)paramMap.get(str3);
    String str5 = (String)paramMap.get(ResponseKey.STATUS.key);
    String str6 = (String)paramMap.get(ResponseKey.PERMISSION_ADVICE.key);
    // With no advice, a granted request proceeds, and so does a reply with a status but no token,
    // which goes on to error handling. Anything else becomes NEED_PERMISSION, including a token
    // without a prior grant and a reply with neither token nor status.
    boolean bool1;
    if (str6 == null)
    {
      if (paramBoolean1)
      {
        bool1 = false;
      }
      else if ((str4 == null) && (str5 != null))
      {
        bool1 = false;
      }
      else
      {
        fillErrorResponse(paramTokenResponse, paramMap, AuthErrorCode.NEED_PERMISSION, paramString1);
        bool1 = true;
      }
    }
    else if ("auto".equals(str6))
    {
      StringBuilder localStringBuilder = new StringBuilder("[GLSUser]  Permission for ").append(paramString2).append(" to access ").append(paramString1).append(" will be managed ");
      // "auto" records the grant here. With STORE_CONSENT_REMOTELY set to "1" the local grant is
      // written as null, which clears it and its config keys; otherwise it is written as "1" with
      // the request's configs.
      if ("1".equals(paramMap.get(ResponseKey.STORE_CONSENT_REMOTELY.key)))
      {
        localStringBuilder.append("remotely.");
        savePermission(paramString1, null, paramString2, paramPACLConfig, paramFACLConfig);
      }
      else
      {
        localStringBuilder.append("locally.");
        savePermission(paramString1, "1", paramString2, paramPACLConfig, paramFACLConfig);
      }
      Log.w("GLSUser", "[GLSUser] " + localStringBuilder.toString());
      bool1 = false;
    }
    else
    {
      fillErrorResponse(paramTokenResponse, paramMap, AuthErrorCode.NEED_PERMISSION, paramString1);
      bool1 = true;
    }
    // storeToken runs before the token check, so a reply carrying a master token updates the
    // secrets even when no service token came back.
    if (!bool1)
    {
      storeToken(paramMap, true);
      if (str4 != null)
      {
        // canUpgradePlus is true unless the reply holds exactly "0"; a missing key counts as true.
        boolean bool6 = !"0".equals((String)paramMap.get(ResponseKey.CAN_UPGRADE_PLUS.key));
        paramTokenResponse.canUpgradePlus = bool6;
        if (this.debugLogging)
          Log.v("GLSUser", "[GLSUser]  canUpgradePlusValue: " + bool6);
        if (this.hasAccount)
        {
          // A service token is cached with its expiry. A SID or LSID request caches whichever of
          // the two is present, without an expiry.
          if ((!"SID".equals(paramString1)) && (!"LSID".equals(paramString1)))
          {
            cacheToken(paramString1, paramInt, paramString2, str4, (String)paramMap.get(ResponseKey.EXPIRY_IN_S.key));
          }
          else
          {
            String str10 = (String)paramMap.get("SID");
            String str11 = (String)paramMap.get("LSID");
            if (str10 != null)
              cacheToken("SID", paramInt, paramString2, str10, null);
            if (str11 != null)
              cacheToken("LSID", paramInt, paramString2, str11, null);
          }
          // A password set before this request is written out here, once the server has accepted
          // it.
          if (this.pendingPassword != null)
          {
            savePassword();
            this.pendingPassword = null;
          }
        }
        String str12 = (String)paramMap.get(ResponseKey.SERVICES.key);
        String str13 = (String)paramMap.get(ResponseKey.FIRST_NAME.key);
        String str14 = (String)paramMap.get(ResponseKey.LAST_NAME.key);
        String str15 = (String)paramMap.get(ResponseKey.PICASA_USER.key);
        String str16 = (String)paramMap.get(ResponseKey.ROP_TEXT.key);
        String str17 = (String)paramMap.get(ResponseKey.ROP_REVISION.key);
        // The third argument is !hasAccount, so authToken is set on the response only for an
        // existing account. For a new account the caller gets the status and profile fields
        // without the token.
        paramTokenResponse = fillTokenResponse(paramTokenResponse, str12, str4, !this.hasAccount, str13, str14, str15, str16, str17);
      }
      else
      {
        // A reply without a status becomes SERVICE_UNAVAILABLE, and the text "badauth" maps to
        // BAD_AUTHENTICATION before the code lookup.
        if (str5 == null)
        {
          Log.w("GLSUser", "Couldn't get error message from reply:" + paramMap);
          str5 = AuthErrorCode.SERVICE_UNAVAILABLE.code;
        }
        if ("badauth".equals(str5))
          str5 = AuthErrorCode.BAD_AUTHENTICATION.code;
        AuthErrorCode localAuthErrorCode = AuthErrorCode.fromCode(str5);
        paramTokenResponse = fillErrorResponse(paramTokenResponse, paramMap, localAuthErrorCode, paramString1);
        // CAPTCHA fetches the challenge image using the token and URL from the reply.
        // BAD_AUTHENTICATION wipes the stored secrets unless the caller asked to keep them.
        // CLIENT_LOGIN_DISABLED also wipes them and sets the OAuth marker to "1".
        if (localAuthErrorCode == AuthErrorCode.CAPTCHA)
        {
          paramTokenResponse.captcha = fetchCaptcha((String)paramMap.get(ResponseKey.CAPTCHA_TOKEN_RES.key), (String)paramMap.get(ResponseKey.CAPTCHA_URL.key), paramString2);
        }
        else if ((localAuthErrorCode == AuthErrorCode.BAD_AUTHENTICATION) && (!paramBoolean2))
        {
          resetSecrets();
        }
        else if (localAuthErrorCode == AuthErrorCode.CLIENT_LOGIN_DISABLED)
        {
          resetSecrets();
          this.environment.accountManager.setUserData(this.account, "oauthAccessToken", "1");
        }
        Log.i("GLSUser", "GLS error: " + str5 + " " + this.account + " " + paramString1);
      }
    }
    return paramTokenResponse;
  }

  /**
   * Sets the status and, when a reply map is present, refines it: NEED_PERMISSION gets consent
   * scopes, BAD_AUTHENTICATION can become NEEDS_2F, and detail and url are copied. It returns the
   * same object it was given.
   */
  private TokenResponse fillErrorResponse(TokenResponse paramTokenResponse, Map paramMap, AuthErrorCode paramAuthErrorCode, String paramString)
  {
    GoogleAuthClient.getInstance();
    paramTokenResponse.setStatus(paramAuthErrorCode);
    if (paramMap != null)
    {
      switch (paramAuthErrorCode)
      {
      case NEED_PERMISSION:
      {
        // Consent data arrives base64-encoded; an empty or unparsable value yields no scope
        // details.
        ConsentData localConsentData = parseConsentData((String)paramMap.get(ResponseKey.CONSENT_DATA_BASE64.key));
        ArrayList localArrayList2;
        if (localConsentData == null)
        {
          localArrayList2 = new ArrayList();
        }
        else
        {
          paramTokenResponse.consentExtras = localConsentData.extras;
          paramTokenResponse.consentSummary = localConsentData.summary;
          localArrayList2 = convertConsent(localConsentData);
        }
        // Non-empty details replace any existing ones. With none, a request for a service starting
        // with "oauth2" is reported as SERVER_ERROR, and other services stay at NEED_PERMISSION.
        if (!localArrayList2.isEmpty())
        {
          paramTokenResponse.scopeDetails.clear();
          paramTokenResponse.scopeDetails.addAll(localArrayList2);
          break;
        }
        Log.w("GLSUser", "No consent details provided for requests to: " + paramString);
        if (paramString.startsWith("oauth2"))
          paramTokenResponse.setStatus(AuthErrorCode.SERVER_ERROR);
        break;
      }
      case BAD_AUTHENTICATION:
      {
        String str = (String)paramMap.get(ResponseKey.INFO.key);
        if (str != null)
        {
          if (this.debugLogging)
            Log.v("GLSUser", String.format("%s fillErrorResponse: BAD_AUTH response info: %s", new Object[] { "[GLSUser] ", str }));
          // The INFO value is compared with NEEDS_2F's code; on a match both the flag and the
          // status switch to NEEDS_2F.
          paramTokenResponse.needsTwoFactor = AuthErrorCode.NEEDS_2F.code.equals(str);
          if (paramTokenResponse.needsTwoFactor)
            paramTokenResponse.setStatus(AuthErrorCode.NEEDS_2F);
        }
        break;
      }
      default:
        break;
      }
      // NEEDS_BROWSER gets a localized message from resources instead of the server's detail.
      paramTokenResponse.detail = paramAuthErrorCode == AuthErrorCode.NEEDS_BROWSER ? this.session.context.getResources().getString(StringResources.needsBrowser) : (String)paramMap.get(ResponseKey.DETAIL.key);
      paramTokenResponse.url = ((String)paramMap.get(ResponseKey.URL.key));
    }
    return paramTokenResponse;
  }

  /**
   * Fills a success response. The boolean suppresses the token, and the services list sets the two
   * service flags and is saved through syncServices. Names are copied only as a pair. The status
   * is set to SUCCESS and the same object is returned.
   */
  protected final TokenResponse fillTokenResponse(TokenResponse paramTokenResponse, String paramString1, String paramString2, boolean paramBoolean, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    if (!paramBoolean)
      paramTokenResponse.authToken = paramString2;
    if (paramString1 != null)
    {
      // Entries are trimmed before matching, so a service written after ", " still matches.
      String[] arrayOfString = paramString1.split(",");
      for (String str : arrayOfString)
      {
        if (ResponseKey.SERVICE_GPLUS.key.equals(str.trim()))
          paramTokenResponse.hasGPlusService = true;
        if (ResponseKey.SERVICE_ES_MOBILE.key.equals(str.trim()))
          paramTokenResponse.hasEsMobileService = true;
      }
      // The list string is stored as received, untrimmed.
      syncServices(paramString1);
    }
    if (this.account != null)
      paramTokenResponse.setAccount(this.account);
    if ((paramString3 != null) && (paramString4 != null))
    {
      paramTokenResponse.firstName = paramString3;
      paramTokenResponse.lastName = paramString4;
    }
    if (paramString5 != null)
      paramTokenResponse.picasaUser = paramString5;
    if (paramString6 != null)
      paramTokenResponse.ropText = paramString6;
    if (paramString7 != null)
      paramTokenResponse.ropRevision = paramString7;
    return paramTokenResponse.setStatus(AuthErrorCode.SUCCESS);
  }

  /**
   * Adopts a master token from the reply when the TOKEN key is present and its value differs from
   * the current one. The password and hash are then dropped. With the boolean true and an account
   * set, the new token is also written as the account password. A null value is logged and
   * ignored; an empty value is logged and still adopted.
   */
  protected final void storeToken(Map paramMap, boolean paramBoolean)
  {
    String str1 = ResponseKey.TOKEN.key;
    if (paramMap.containsKey(str1))
    {
      String str2 = (String)paramMap.get(str1);
      boolean bool = str2 == null;
      boolean bool2 = "".equals(str2);
      if (bool)
        Log.w("GLSUser", "[GLSUser]  Received null token!");
      else if (bool2)
        Log.w("GLSUser", "[GLSUser]  Received empty token!");
      if ((str2 != null) && (!str2.equals(this.masterToken)))
      {
        this.masterToken = str2;
        this.encryptedPassword = null;
        this.sha1Hash = null;
        if ((this.account != null) && (paramBoolean))
        {
          this.environment.accountManager.setPassword(this.account, str2);
          if ((this.oauthEnabled) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO))
            this.environment.accountManager.setUserData(this.account, "oauthAccessToken", this.masterToken);
        }
      }
    }
  }

  /**
   * Entry point for an app's token request. It rejects unknown accounts and limits work accounts
   * to registered packages. It then tries the token cache, settles whether the app has permission,
   * loads stored visibility configs and calls requestToken. The boolean argument allows the cache
   * lookup.
   */
  public final TokenResponse handleTokenRequest(AppDescription paramAppDescription, TokenRequest paramTokenRequest, CaptchaSolution paramCaptchaSolution, String paramString, boolean paramBoolean)
  {
    String str1 = paramAppDescription.packageName;
    if (!AccountUtil.accountExists(this.session.context, this.account, str1))
      return new TokenResponse().setStatus(AuthErrorCode.BAD_USERNAME);
    // For "com.google.work" accounts the calling package must be this package itself, or have a
    // stored signature in the link's preferences that equals its current one; otherwise the result
    // is SERVICE_DISABLED.
    if ("com.google.work".equals(this.account.type))
    {
      ServiceBinderLink localServiceBinderLink = new ServiceBinderLink(this.session);
      Preconditions.checkNotEmpty(str1, "Package name must not be empty");
      boolean bool1;
      if ("com.android.cts.gms".equals(str1))
      {
        bool1 = true;
      }
      else
      {
        String str3 = localServiceBinderLink.preferences.getString(str1, null);
        bool1 = str3 == null ? false : str3.equals(localServiceBinderLink.dataStore.getPackageSignature(str1));
      }
      if (!bool1)
        return new TokenResponse().setStatus(AuthErrorCode.SERVICE_DISABLED);
    }
    // A request without a scope is treated as "ac2dm".
    String str2 = paramTokenRequest.scope;
    if (str2 == null)
      str2 = "ac2dm";
    int j = paramAppDescription.callingUid;
    String str4 = paramAppDescription.packageName;
    // The cache is skipped for email checks, when the caller disallows it, and for the
    // "^^_account_id_^^" scope.
    if ((!paramTokenRequest.checkEmail) && (paramBoolean) && (!"^^_account_id_^^".equals(str2)))
    {
      String str5 = str2 == null ? "ac2dm" : str2;
      if (this.debugLogging)
        Log.v("GLSUser", "[GLSUser]  Looking for cached grant for " + str4 + " to access " + str5 + " on behalf of " + this.account);
      TokenResponse localTokenResponse = null;
      if ((this.hasAccount) && (hasSecrets()))
      {
        String str15 = null;
        // The lookup mirrors cacheToken's conditions: a non-zero uid, no "weblogin:" prefix and a
        // non-empty package.
        if ((str5 != null) && (j != 0) && (!str5.startsWith("weblogin:")) && (!TextUtils.isEmpty(str4)))
        {
          String str16 = buildCacheKey(str5, str4);
          if (str16 == null)
          {
            if (this.debugLogging)
              Log.v("GLSUser", String.format("[GLSUser] No cache hit because unable to get cache key for uid: %s, service: %s", new Object[] { Integer.valueOf(j), str5 }));
          }
          else
          {
            str15 = this.environment.accountManager.peekAuthToken(this.account, str16);
            if (str15 != null)
            {
              // The expiry is stored as epoch seconds and must parse as a long. Example: stored
              // 1000 and now 1,001,000 ms gives 1001 s, which is past 1000, so the token is
              // invalidated and a network request follows.
              String str17 = this.environment.accountManager.getUserData(this.account, "EXP:" + str16);
              // a cached token past its expiry time is dropped
              if ((str17 != null) && (Long.parseLong(str17) < System.currentTimeMillis() / 1000L))
              {
                this.environment.accountManager.invalidateAuthToken(this.account.type, str15);
                str15 = null;
              }
            }
          }
        }
        if (str15 != null)
        {
          if (this.debugLogging)
            Log.v("GLSUser", "[GLSUser]  Return from cache " + str5);
          TokenResponse localTokenResponse2 = new TokenResponse();
          // fromCache marks the hit, and the token is set on the response because the fourth
          // argument is false.
          localTokenResponse2.fromCache = true;
          localTokenResponse = fillTokenResponse(localTokenResponse2, null, str15, false, null, null, null, null, null);
        }
      }
      if (localTokenResponse != null)
        return localTokenResponse;
    }
    PACLConfig localPACLConfig = paramTokenRequest.paclConfig;
    FACLConfig localFACLConfig = paramTokenRequest.faclConfig;
    boolean bool2;
    // GRANTED saves "1" with the request's configs and proceeds as permitted. REJECTED clears the
    // grant and sends the request as not granted. Other values fall through to the stored-grant
    // checks.
    switch (GrantStatus.valueOf(paramTokenRequest.sourceType))
    {
    case GRANTED:
      savePermission(paramTokenRequest.scope, "1", str1, localPACLConfig, localFACLConfig);
      bool2 = true;
      break;
    case REJECTED:
      savePermission(paramTokenRequest.scope, null, str1, null, null);
      bool2 = false;
      break;
    default:
      // Requests from uid 0 before Honeycomb are treated as granted.
      if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) && (j == 0))
      {
        if (this.debugLogging)
          Log.v("GLSUser", "[GLSUser]  has_permission because running in pre SDK 11 AccountManager");
        bool2 = true;
      }
      else if (str2.equals(this.environment.restrictedTokenType))
      {
        if (this.debugLogging)
          Log.v("GLSUser", String.format("[GLSUser]  Not has_permission because %s = %s", new Object[] { str2, this.environment.restrictedTokenType }));
        // In the default path a scope equal to the restricted token type is not pre-granted, even
        // for this app's own uid, because this check comes first.
        bool2 = false;
      }
      else
      {
        // Requests from this app's own uid, or from an app whose signature matches, are granted
        // without any stored state.
        int k = this.environment.context.getApplicationInfo().uid;
        boolean bool3 = j == k;
        boolean bool4 = this.session.isSameSignature(k, j);
        if ((!bool3) && (!bool4))
        {
          // The current grant key is "perm." plus buildCacheKey's key. When it does not hold "1",
          // two other layouts are tried: "perm.<signature of the uid's first package>.<scope>" (or
          // the uid when there is no signature), then "perm.<uid>.<scope>". A "1" found there is
          // copied to the current key.
          String str5 = this.environment.accountManager.getUserData(this.account, permissionKey(str2, str4));
          // older grants may be stored under the package signature or the uid
          if (!"1".equals(str5))
          {
            String str6 = null;
            String[] arrayOfString = this.session.packageManager.getPackagesForUid(j);
            String str7;
            if ((arrayOfString != null) && (arrayOfString.length != 0))
              str7 = arrayOfString[0];
            else
              str7 = null;
            if (str7 != null)
              str6 = this.session.getPackageSignature(str7);
            str5 = this.environment.accountManager.getUserData(this.account, "perm." + (str6 == null ? Integer.toString(j) : str6) + "." + str2);
            if ("1".equals(str5))
              savePermission(str2, str5, str4, null, null);
          }
          if (!"1".equals(str5))
          {
            str5 = this.environment.accountManager.getUserData(this.account, "perm." + j + "." + str2);
            if ("1".equals(str5))
              savePermission(str2, str5, str4, null, null);
          }
          bool2 = "1".equals(str5);
          if (this.debugLogging)
            Log.v("GLSUser", String.format("[GLSUser]  has_permission: %b - tokenType: %s, uid: %d, packageName:  %s)", new Object[] { Boolean.valueOf(bool2), str2, Integer.valueOf(j), str4 }));
        }
        else
        {
          if (this.debugLogging)
            Log.v("GLSUser", String.format("[GLSUser]  has_permission because either isSameUser (%b) or isSameSignature (%b)", new Object[] { Boolean.valueOf(bool3), Boolean.valueOf(bool4) }));
          bool2 = true;
        }
      }
      // A granted request that came without configs gets the stored ones from the same grant key.
      // PACL is rebuilt only if its data key exists, and FACL only if all-circles, all-contacts or
      // a visible graph is set. Stored flags count as true only when they equal "1".
      if (bool2)
      {
        AccountManager localAccountManager = this.environment.accountManager;
        String str10 = permissionKey(str2, str4);
        if (localPACLConfig == null)
        {
          String str11 = localAccountManager.getUserData(this.account, str10 + ".pacl.visible_actions");
          String str12 = localAccountManager.getUserData(this.account, str10 + ".pacl.data");
          if (str12 != null)
            localPACLConfig = new PACLConfig(str11, str12);
        }
        if (localFACLConfig == null)
        {
          boolean bool5 = "1".equals(localAccountManager.getUserData(this.account, str10 + ".all_circles_visible"));
          boolean bool6 = "1".equals(localAccountManager.getUserData(this.account, str10 + ".all_contacts_visible"));
          String str13 = localAccountManager.getUserData(this.account, str10 + ".visible_graph");
          boolean bool7 = "1".equals(localAccountManager.getUserData(this.account, str10 + ".show_circles"));
          boolean bool8 = "1".equals(localAccountManager.getUserData(this.account, str10 + ".show_contacts"));
          boolean bool9 = "1".equals(localAccountManager.getUserData(this.account, str10 + ".has_show_circles"));
          if ((bool5) || (bool6) || (str13 != null))
            localFACLConfig = new FACLConfig(bool5, str13, bool6, bool7, bool8, bool9);
        }
      }
      break;
    }
    // Positional arguments: scope, no password, no token, the request's creating and added flags,
    // the permission decision, keep-secrets false, plus-check false, the request's email check,
    // and a copy of its extras.
    return requestToken(str2, null, null, paramTokenRequest.creatingAccount, paramTokenRequest.addedAccount, bool2, false, false, paramTokenRequest.checkEmail, paramAppDescription, new Bundle(paramTokenRequest.extras), paramCaptchaSolution, localPACLConfig, localFACLConfig, paramString);
  }

  /**
   * Sends one form-encoded request to the auth servlet and returns the parsed reply, with
   * "x-status" set to the HTTP status code. The boolean arguments are: creating, permission
   * granted, added account, plus-check and email check. On IOException the map holds NETWORK_ERROR
   * under the status key. As side effects it may rename the account and it stores the account id.
   */
  protected final Map fetchAuthToken(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, AppDescription paramAppDescription, Bundle paramBundle, CaptchaSolution paramCaptchaSolution, PACLConfig paramPACLConfig, FACLConfig paramFACLConfig, String paramString3)
  {
    Map localHashMap = new HashMap();
    // Without secrets and without a token argument there is nothing to authenticate with, so
    // BAD_AUTHENTICATION is returned without a network call.
    if ((!hasSecrets()) && (TextUtils.isEmpty(paramString2)))
    {
      String str11 = String.format("[GLSUser] No secrets, returning BAD_AUTH for %s %s without consulting the cloud. [mastertoken null? %s, password null? %s]", new Object[] { this.account, paramString1, Boolean.valueOf(this.masterToken == null), Boolean.valueOf(this.encryptedPassword == null) });
      this.environment.addRedactedLog(str11);
      localHashMap.put(AuthErrorCode.ERROR_KEY, AuthErrorCode.BAD_AUTHENTICATION.code);
      return localHashMap;
    }
    // Periodic email check: when the interval flag is non-zero and the last check is older than
    // the interval or was never recorded, the check is forced and the current time is saved before
    // sending. Example: with an interval of 86400 s, a last check at T ms and now at T+90,000,000
    // ms, 90,000,000 > 86,400,000, so the check is forced.
    if ((!paramBoolean5) && (this.account != null) && (((Long)Flags.authEmailCheckOnTokenRequestIntervalSec.get()).longValue() != 0L))
    {
      AccountManager localAccountManager = this.environment.accountManager;
      String str5 = localAccountManager.getUserData(this.account, "com.android.cts.gms.auth.email_check_time");
      long l2 = System.currentTimeMillis();
      if ((str5 == null) || (l2 - Long.valueOf(str5).longValue() > 1000L * ((Long)Flags.authEmailCheckOnTokenRequestIntervalSec.get()).longValue()))
      {
        localAccountManager.setUserData(this.account, "com.android.cts.gms.auth.email_check_time", String.valueOf(l2));
        paramBoolean5 = true;
      }
    }
    List localList = buildRequestParams(paramString1, paramAppDescription.callingUid, paramAppDescription.packageName, paramBoolean1, paramBundle, paramBoolean2, paramString2, paramBoolean3, paramBoolean4, paramCaptchaSolution, paramPACLConfig, paramFACLConfig, paramString3, paramBoolean5);
    HttpEntity localHttpEntity;
    try
    {
      // UrlEncodedFormEntity defaults to ISO-8859-1, which every JVM must support, so the checked
      // exception is rethrown as an AssertionError.
      localHttpEntity = new UrlEncodedFormEntity(localList);
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      throw new AssertionError(localUnsupportedEncodingException);
    }
    AuthErrorCode localObject = null;
    try
    {
      try
      {
        Map localMap = this.environment.addDeviceParams(new HashMap(), paramAppDescription.packageName);
        HttpResponse localHttpResponse = this.environment.executeRequest((String)Flags.authServletPath.get(), localHttpEntity, localHttpEntity.getContentType(), this.account + ":" + paramString1, localMap);
        String str10 = EntityUtils.toString(localHttpResponse.getEntity());
        // A null body is treated as empty, which gives a map holding x-status alone.
        if (str10 == null)
          str10 = "";
        int i = localHttpResponse.getStatusLine().getStatusCode();
        AuthMetrics.logEvent(205010, paramString1);
        localHashMap = parseResponse(str10);
        localHashMap.put("x-status", Integer.toString(i));
        logRequest(localList, localHashMap, null, i);
        String str11 = (String)localHashMap.get(ResponseKey.STATUS.key);
        if (str11 != null)
          localObject = AuthErrorCode.fromCode(str11);
        else
          localObject = null;
        // When the reply names a different email and the account was not just added, the account
        // is renamed on Lollipop and newer, or cloned under the new name on older versions. The
        // backup-account designation moves with it when the old account held it. this.account then
        // switches to the new account, so the id and later token data land on it.
        if ((!paramBoolean3) && (localHashMap.containsKey(ResponseKey.EMAIL.key)) && (!((String)localHashMap.get(ResponseKey.EMAIL.key)).equals(this.account.name)))
        {
          Log.i("GLSUser", "[GLSUser]  email changed from " + this.account.name + " to " + (String)localHashMap.get(ResponseKey.EMAIL.key));
          String str19 = (String)localHashMap.get(ResponseKey.EMAIL.key);
          String str20 = String.format("updateAccountName %s -> %s", new Object[] { this.account.name, str19 });
          Account localAccount = new Account(str19, this.account.type);
          boolean bool2 = this.account.equals(new AccountBackupHelper(this.environment.context).getBackupAccount());
          if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP))
            renameAccount(localAccount, bool2, str20);
          else
            cloneAccount(localAccount, bool2, str20);
          this.account = localAccount;
        }
        // ACCOUNT_ID is saved as "GoogleUserId", which buildRequestParams checks before asking for
        // the id again.
        if (localHashMap.containsKey(ResponseKey.ACCOUNT_ID.key))
          this.environment.accountManager.setUserData(this.account, "GoogleUserId", (String)localHashMap.get(ResponseKey.ACCOUNT_ID.key));
      }
      catch (IOException localIOException)
      {
        // The request and reply are logged with a null map and the exception text in place of a
        // reply.
        localObject = AuthErrorCode.NETWORK_ERROR;
        log("[GLSUser]  IOException in getAuthtoken(" + this.account + ", " + paramString1 + " -> " + localIOException.toString());
        localHashMap.put(ResponseKey.STATUS.key, AuthErrorCode.NETWORK_ERROR.code);
        logRequest(localList, null, localIOException.toString(), 0);
      }
    }
    finally
    {
      // Being in finally, the event and the summary log line are written on success, on
      // IOException and on unchecked exceptions alike.
      EventLog.writeEvent(205010, Integer.valueOf(localObject == null ? 0 : AuthErrorCode.NETWORK_ERROR.ordinal()), paramString1);
      log("[GLSUser]  getAuthtoken(" + this.account + ", " + paramString1 + ") -> status: " + localObject);
    }
    return localHashMap;
  }

  /**
   * Exports the account for importAccount: the current secret (the master token if set) under
   * access_secret, plus parent_aid and four user-data values. It returns null when neither secret
   * is set.
   */
  public final Bundle getAccountBundle()
  {
    Bundle localBundle;
    if ((TextUtils.isEmpty(this.masterToken)) && (TextUtils.isEmpty(this.encryptedPassword)))
    {
      localBundle = null;
    }
    else
    {
      String str = !TextUtils.isEmpty(this.masterToken) ? this.masterToken : this.encryptedPassword;
      AccountManager localAccountManager = this.environment.accountManager;
      localBundle = new Bundle();
      localBundle.putString("access_secret", str);
      // parent_aid falls back to this device's android id when none is stored, so an import
      // elsewhere records this device as the parent.
      localBundle.putString("parent_aid", getParentAid());
      localBundle.putString("oauthAccessToken", localAccountManager.getUserData(this.account, "oauthAccessToken"));
      localBundle.putString("sha1hash", localAccountManager.getUserData(this.account, "sha1hash"));
      localBundle.putString(ResponseKey.SERVICES.key, localAccountManager.getUserData(this.account, ResponseKey.SERVICES.key));
      localBundle.putString("flags", localAccountManager.getUserData(this.account, "flags"));
    }
    return localBundle;
  }

  private String getParentAid()
  {
    String str2 = this.environment.accountManager.getUserData(this.account, "parent_aid");
    return TextUtils.isEmpty(str2) ? new GservicesSettings(this.session.context).getAndroidId() : str2;
  }

  /**
   * Checks a token supplied by the caller by requesting "ac2dm" with it; requestToken clears the
   * stored secrets first. On success the secret is saved and the response is reduced to the status
   * and the account, so no auth token is returned.
   */
  public final TokenResponse requestAc2dmToken(String paramString, CaptchaSolution paramCaptchaSolution)
  {
    TokenResponse localTokenResponse = requestToken("ac2dm", null, paramString, false, false, true, false, false, false, this.session.getAppDescription(), new Bundle(), paramCaptchaSolution, null, null, null);
    if (localTokenResponse.authToken != null)
    {
      savePassword();
      localTokenResponse = new TokenResponse().setStatus(AuthErrorCode.SUCCESS).setAccount(localTokenResponse.account);
    }
    return localTokenResponse;
  }

  /**
   * Works like requestAc2dmToken but takes a plain password, which requestToken encrypts through
   * setPassword.
   */
  public final TokenResponse requestServiceToken(String paramString, CaptchaSolution paramCaptchaSolution)
  {
    TokenResponse localTokenResponse = requestToken("ac2dm", paramString, null, false, false, true, false, false, false, this.session.getAppDescription(), new Bundle(), paramCaptchaSolution, null, null, null);
    if (localTokenResponse.authToken != null)
    {
      savePassword();
      localTokenResponse = new TokenResponse().setStatus(AuthErrorCode.SUCCESS).setAccount(localTokenResponse.account);
    }
    return localTokenResponse;
  }

  /**
   * Sets up the credential, fetches the reply, then extracts the result. A password argument wins
   * over a token. Both paths drop the master token, and the token path also drops the encrypted
   * password so buildRequestParams sends the given token. The secret is saved only when a
   * credential was passed in and an auth token came back. The booleans are: creating, added,
   * permission granted, plus-check, keep secrets on bad auth, and email check.
   */
  public final TokenResponse requestToken(String paramString1, String paramString2, String paramString3, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, boolean paramBoolean6, AppDescription paramAppDescription, Bundle paramBundle, CaptchaSolution paramCaptchaSolution, PACLConfig paramPACLConfig, FACLConfig paramFACLConfig, String paramString4)
  {
    if (this.debugLogging)
      Log.v("GLSUser", "[GLSUser]  Requesting Google to grant " + paramAppDescription.packageName + " access to " + paramString1 + " on behalf of " + this.account);
    boolean bool1 = false;
    if (paramString2 != null)
    {
      this.masterToken = null;
      setPassword(paramString2);
      bool1 = true;
    }
    else if (paramString3 != null)
    {
      bool1 = true;
      this.masterToken = null;
      this.encryptedPassword = null;
    }
    // fetchAuthToken takes the permission flag before the added flag, the reverse of this method's
    // order.
    Map localMap = fetchAuthToken(paramString1, paramString3, paramBoolean1, paramBoolean3, paramBoolean2, paramBoolean4, paramBoolean6, paramAppDescription, paramBundle, paramCaptchaSolution, paramPACLConfig, paramFACLConfig, paramString4);
    TokenResponse localTokenResponse = extractToken(new TokenResponse(), localMap, paramAppDescription.callingUid, paramString1, paramBoolean3, paramBoolean5, paramAppDescription.packageName, paramPACLConfig, paramFACLConfig);
    if ((localTokenResponse.authToken != null) && (bool1))
      savePassword();
    return localTokenResponse;
  }

  /**
   * Encrypts and hashes the password together with the account name, clears the master token and
   * marks the password pending, so that extractToken or addAccount persists it. Null or empty
   * input is logged but still processed. The account must be set, because its name is read.
   */
  public final void setPassword(String paramString)
  {
    boolean bool1 = paramString == null;
    boolean bool2 = "".equals(paramString);
    if ((bool1) || (bool2))
      Log.w("GLSUser", "[GLSUser] " + String.format("Setting password with invalid value! isNull? %s, isEmpty? %s.", new Object[] { Boolean.valueOf(bool1), Boolean.valueOf(bool2) }));
    this.encryptedPassword = PasswordEncryptor.encrypt(this.environment.context, this.account.name, paramString);
    this.sha1Hash = PasswordEncryptor.sha1Hash(this.account.name, paramString);
    this.pendingPassword = this.encryptedPassword;
    this.masterToken = null;
  }

  void setBackupAccount(Account paramAccount)
  {
    new AccountBackupHelper(this.environment.context).setBackupAccount(paramAccount);
  }

  /**
   * Rename path for versions before Lollipop. It adds a new account with the current secret and
   * five copied user-data values, and copies the syncable and auto-sync settings for adapters of
   * its type. It moves the backup designation if asked, then removes the old account
   * asynchronously. Grants, cached tokens and the account id are not copied. Without a secret it
   * logs and does nothing; if the add fails the old account remains.
   */
  private void cloneAccount(Account paramAccount, boolean paramBoolean, String paramString)
  {
    if ((TextUtils.isEmpty(this.masterToken)) && (TextUtils.isEmpty(this.encryptedPassword)))
    {
      Log.e("GLSUser", "[GLSUser] " + paramString + " failed to clone account missing master token or encrypted password");
      return;
    }
    String str = !TextUtils.isEmpty(this.masterToken) ? this.masterToken : this.encryptedPassword;
    AccountManager localAccountManager = this.environment.accountManager;
    Bundle localBundle = new Bundle();
    localBundle.putString("parent_aid", getParentAid());
    localBundle.putString("oauthAccessToken", localAccountManager.getUserData(this.account, "oauthAccessToken"));
    localBundle.putString("sha1hash", localAccountManager.getUserData(this.account, "sha1hash"));
    localBundle.putString(ResponseKey.SERVICES.key, localAccountManager.getUserData(this.account, ResponseKey.SERVICES.key));
    localBundle.putString("flags", localAccountManager.getUserData(this.account, "flags"));
    Log.i("GLSUser", "[GLSUser] " + paramString + " creating new account");
    AccountHistory localAccountHistory = AccountHistory.getInstance(this.session.context);
    String str1 = localAccountHistory.begin();
    try
    {
      if (localAccountManager.addAccountExplicitly(paramAccount, str, localBundle))
      {
        // The settings are read from the old account, which still exists at this point.
        for (SyncAdapterType localSyncAdapterType : ContentResolver.getSyncAdapterTypes())
        {
          if (paramAccount.type.equals(localSyncAdapterType.accountType))
          {
            ContentResolver.setIsSyncable(paramAccount, localSyncAdapterType.authority, ContentResolver.getIsSyncable(this.account, localSyncAdapterType.authority));
            ContentResolver.setSyncAutomatically(paramAccount, localSyncAdapterType.authority, ContentResolver.getSyncAutomatically(this.account, localSyncAdapterType.authority));
          }
        }
        Log.i("GLSUser", "[GLSUser] " + paramString + " removing old account");
        RemoveAccountCallback localRemoveAccountCallback = new RemoveAccountCallback(this, paramString);
        if (paramBoolean)
        {
          try
          {
            setBackupAccount(paramAccount);
            Log.i("GLSUser", "[GLSUser] " + paramString + " set new account as backup account");
          }
          catch (ActivityNotFoundException localActivityNotFoundException)
          {
            Log.w("GLSUser", "[GLSUser] " + paramString + " failed to set backup account: " + localActivityNotFoundException);
          }
        }
        // Removal runs asynchronously with the callback, and both history entries are recorded
        // right after the call is issued.
        localAccountManager.removeAccount(this.account, localRemoveAccountCallback, null);
        localAccountHistory.record(this.account.name, 4, paramAccount.name);
        localAccountHistory.record(paramAccount.name, 3, this.account.name);
      }
      else
      {
        Log.w("GLSUser", "[GLSUser] " + paramString + " error adding new account");
      }
    }
    finally
    {
      localAccountHistory.end(str1);
    }
  }

  private static ArrayList convertConsent(ConsentData paramConsentData)
  {
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = paramConsentData.scopes.iterator();
    while (localIterator.hasNext())
      localArrayList.add(ConsentDetailConverter.toScopeDetail((ConsentScope)localIterator.next()));
    return localArrayList;
  }

  /**
   * Returns null for empty input or when parsing fails with an IOException.
   */
  private static ConsentData parseConsentData(String paramString)
  {
    ConsentData localConsentData;
    if (TextUtils.isEmpty(paramString))
    {
      localConsentData = null;
    }
    else
    {
      try
      {
        byte[] arrayOfByte = Base64Util.decode(paramString);
        localConsentData = (ConsentData)new ConsentData().mergeFrom(arrayOfByte, arrayOfByte.length);
      }
      catch (IOException localIOException)
      {
        Log.e("GLSUser", "Failed to parse consent data", localIOException);
        localConsentData = null;
      }
    }
    return localConsentData;
  }

  /**
   * Renames through AccountManager on Lollipop and newer. The syncable and auto-sync settings of
   * the old account are captured first, for adapters of the new account's type, and handed to the
   * callback together with the backup flag. The callback runs on a new HandlerThread's looper. The
   * history entries are written as soon as the rename is issued, before it completes.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void renameAccount(Account paramAccount, boolean paramBoolean, String paramString)
  {
    SyncAdapterType[] arrayOfSyncAdapterType = ContentResolver.getSyncAdapterTypes();
    HashMap localHashMap1 = new HashMap();
    HashMap localHashMap2 = new HashMap();
    for (SyncAdapterType localSyncAdapterType : arrayOfSyncAdapterType)
    {
      if (paramAccount.type.equals(localSyncAdapterType.accountType))
      {
        localHashMap2.put(localSyncAdapterType.authority, Integer.valueOf(ContentResolver.getIsSyncable(this.account, localSyncAdapterType.authority)));
        localHashMap1.put(localSyncAdapterType.authority, Boolean.valueOf(ContentResolver.getSyncAutomatically(this.account, localSyncAdapterType.authority)));
      }
    }
    RenameAccountCallback localRenameAccountCallback = new RenameAccountCallback(this, paramAccount, paramString, paramBoolean, localHashMap1, localHashMap2);
    AccountHistory localAccountHistory = AccountHistory.getInstance(this.session.context);
    String str = localAccountHistory.begin();
    try
    {
      HandlerThread localHandlerThread = new HandlerThread("rename callback thread");
      localHandlerThread.start();
      this.environment.accountManager.renameAccount(this.account, paramAccount.name, localRenameAccountCallback, new Handler(localHandlerThread.getLooper()));
      localAccountHistory.record(this.account.name, 4, paramAccount.name);
      localAccountHistory.record(paramAccount.name, 3, this.account.name);
    }
    finally
    {
      localAccountHistory.end(str);
    }
  }

  /**
   * Clears the secrets in memory and in AccountManager, setting the password and "sha1hash" to "".
   * It does nothing for a missing account or when no secret is held.
   */
  private void resetSecrets()
  {
    if ((this.hasAccount) && ((!TextUtils.isEmpty(this.masterToken)) || (!TextUtils.isEmpty(this.encryptedPassword))))
    {
      Log.w("GLSUser", "Resetting account secrets!");
      this.encryptedPassword = null;
      this.masterToken = null;
      this.environment.accountManager.setPassword(this.account, "");
      this.environment.accountManager.setUserData(this.account, "sha1hash", "");
    }
  }

  /**
   * Saves the services list when it differs from the stored one; an unchanged list causes no
   * writes and no syncs. After a change, each adapter of the account's type marked not syncable
   * (0) is set to -1, meaning unknown, and a sync is requested for it.
   */
  private void syncServices(String paramString)
  {
    String str = this.environment.accountManager.getUserData(this.account, ResponseKey.SERVICES.key);
    if ((str == null) || (!str.equals(paramString)))
    {
      this.environment.accountManager.setUserData(this.account, ResponseKey.SERVICES.key, paramString);
      for (SyncAdapterType localSyncAdapterType : ContentResolver.getSyncAdapterTypes())
      {
        if ((this.account.type.equals(localSyncAdapterType.accountType)) && (ContentResolver.getIsSyncable(this.account, localSyncAdapterType.authority) == 0))
        {
          ContentResolver.setIsSyncable(this.account, localSyncAdapterType.authority, -1);
          ContentResolver.requestSync(this.account, localSyncAdapterType.authority, new Bundle());
        }
      }
    }
  }

  /**
   * Grant key used by savePermission and handleTokenRequest, for example
   * "perm.com.example.app:S1:mail".
   */
  private String permissionKey(String paramString1, String paramString2)
  {
    return "perm." + buildCacheKey(paramString1, paramString2);
  }

  /**
   * Stores a grant value and its visibility configs under the permission key. A null value clears
   * the grant and all eight config keys. A non-null value writes configs only for the parts passed
   * in. FACL flags are written as "1" when true and left unwritten when false, and readers treat
   * anything but "1" as false. Missing picker data is stored as "".
   */
  private void savePermission(String paramString1, String paramString2, String paramString3, PACLConfig paramPACLConfig, FACLConfig paramFACLConfig)
  {
    String str1 = permissionKey(paramString1, paramString3);
    AccountManager localAccountManager = this.environment.accountManager;
    localAccountManager.setUserData(this.account, str1, paramString2);
    if (paramString2 == null)
    {
      localAccountManager.setUserData(this.account, str1 + ".pacl.visible_actions", null);
      localAccountManager.setUserData(this.account, str1 + ".pacl.data", null);
      localAccountManager.setUserData(this.account, str1 + ".all_circles_visible", null);
      localAccountManager.setUserData(this.account, str1 + ".visible_graph", null);
      localAccountManager.setUserData(this.account, str1 + ".all_contacts_visible", null);
      localAccountManager.setUserData(this.account, str1 + ".has_show_circles", null);
      localAccountManager.setUserData(this.account, str1 + ".show_circles", null);
      localAccountManager.setUserData(this.account, str1 + ".show_contacts", null);
    }
    else
    {
      if (paramPACLConfig != null)
      {
        localAccountManager.setUserData(this.account, str1 + ".pacl.visible_actions", paramPACLConfig.visibleActions);
        String str = paramPACLConfig.pickerData;
        if (str == null)
          str = "";
        localAccountManager.setUserData(this.account, str1 + ".pacl.data", str);
      }
      if (paramFACLConfig != null)
      {
        if (paramFACLConfig.allCirclesVisible)
          localAccountManager.setUserData(this.account, str1 + ".all_circles_visible", "1");
        String str2 = paramFACLConfig.visibleEdges;
        if (str2 != null)
          localAccountManager.setUserData(this.account, str1 + ".visible_graph", str2);
        if (paramFACLConfig.allContactsVisible)
          localAccountManager.setUserData(this.account, str1 + ".all_contacts_visible", "1");
        if (paramFACLConfig.hasShowCircles)
          localAccountManager.setUserData(this.account, str1 + ".has_show_circles", "1");
        if (paramFACLConfig.showCircles)
          localAccountManager.setUserData(this.account, str1 + ".show_circles", "1");
        if (paramFACLConfig.showContacts)
          localAccountManager.setUserData(this.account, str1 + ".show_contacts", "1");
      }
    }
  }

  /**
   * Downloads the captcha image. A URL not starting with "http" (which also covers "https") is
   * prefixed with a fixed accounts base URL, and device params become request headers. An error
   * header or an IOException gives NETWORK_ERROR. Otherwise the result is SUCCESS with the captcha
   * token and the decoded bitmap, which is null if the bytes do not decode.
   */
  private CaptchaChallenge fetchCaptcha(String paramString1, String paramString2, String paramString3)
  {
    if (!paramString2.startsWith("http"))
      paramString2 = "https://www.google.com/accounts/" + paramString2;
    if (this.debugLogging)
      Log.v("GLSUser", "captcha url is [" + paramString2 + "]");
    // The thread stats tag set here is cleared in finally on every path, including the early
    // return and the exception.
    AuthMetrics.setThreadStatsTag(1);
    try
    {
      HttpGet localHttpGet = new HttpGet(paramString2);
      Iterator localIterator = this.environment.addDeviceParams(new LinkedHashMap(), paramString3).entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        localHttpGet.addHeader((String)localEntry.getKey(), (String)localEntry.getValue());
      }
      HttpResponse localHttpResponse = this.environment.httpClient.execute(localHttpGet);
      if (this.debugLogging)
        Log.v("GLSUser", "bitmap response is " + String.valueOf(localHttpResponse.getStatusLine()));
      if (localHttpResponse.containsHeader("X-Google-Captcha-Error"))
        return new CaptchaChallenge(AuthErrorCode.NETWORK_ERROR);
      byte[] arrayOfByte = EntityUtils.toByteArray(localHttpResponse.getEntity());
      return new CaptchaChallenge(AuthErrorCode.SUCCESS, paramString1, BitmapFactory.decodeByteArray(arrayOfByte, 0, arrayOfByte.length));
    }
    catch (IOException localIOException)
    {
      return new CaptchaChallenge(AuthErrorCode.NETWORK_ERROR);
    }
    finally
    {
      AuthMetrics.clearThreadStatsTag();
    }
  }
}
