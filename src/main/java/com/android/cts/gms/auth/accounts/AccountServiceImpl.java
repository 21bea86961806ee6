/*
 * Implements a binder-facing account data service: each public entry point first runs a caller
 * check through CallerChecker, then passes the request to AccountOperations, ReauthService or a
 * short-lived helper (GlsUser, AccountSetupClient, AccountSignIn, ServiceBinderLink). Every body
 * sits in a try block that routes any Throwable, including a failed caller check or a
 * NullPointerException from a missing request field, through toRemoteException, so callers only
 * ever see RemoteException. The only state shared across calls is the three final collaborators
 * set in the constructor; helpers and request-scoped values are rebuilt on every call. Several
 * credential methods clear a returned auth token and report success in its place, so the caller
 * learns whether credentials work but never receives the token. getOtp, isAccountSigned and
 * isReady use checkPrivilegedCaller; all other entry points use checkCaller.
 */
package com.android.cts.gms.auth.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.auth.AccountChangeEventsRequest;
import com.android.cts.gms.auth.AccountChangeEventsResponse;
import com.android.cts.gms.auth.be.cache.AccountCache;
import com.android.cts.gms.auth.caller.CallerChecker;
import com.android.cts.gms.auth.firstparty.dataservice.AccountNameCheckRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountNameCheckResponse;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryData;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryDataRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidance;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryGuidanceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRecoveryUpdateResult;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRemovalRequest;
import com.android.cts.gms.auth.firstparty.dataservice.AccountRemovalResponse;
import com.android.cts.gms.auth.firstparty.dataservice.AccountSignInRequest;
import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceRequest;
import com.android.cts.gms.auth.firstparty.dataservice.CheckFactoryResetPolicyComplianceResponse;
import com.android.cts.gms.auth.firstparty.dataservice.CheckRealNameRequest;
import com.android.cts.gms.auth.firstparty.dataservice.CheckRealNameResponse;
import com.android.cts.gms.auth.firstparty.dataservice.ClearTokenRequest;
import com.android.cts.gms.auth.firstparty.dataservice.ClearTokenResponse;
import com.android.cts.gms.auth.firstparty.dataservice.ConfirmCredentialsRequest;
import com.android.cts.gms.auth.firstparty.dataservice.GoogleAccountData;
import com.android.cts.gms.auth.firstparty.dataservice.GoogleAccountDataServiceStub;
import com.android.cts.gms.auth.firstparty.dataservice.GoogleAccountSetupRequest;
import com.android.cts.gms.auth.firstparty.dataservice.GplusInfoRequest;
import com.android.cts.gms.auth.firstparty.dataservice.GplusInfoResponse;
import com.android.cts.gms.auth.firstparty.dataservice.OtpRequest;
import com.android.cts.gms.auth.firstparty.dataservice.OtpResponse;
import com.android.cts.gms.auth.firstparty.dataservice.PasswordCheckRequest;
import com.android.cts.gms.auth.firstparty.dataservice.PasswordCheckResponse;
import com.android.cts.gms.auth.firstparty.dataservice.ReauthSettingsRequest;
import com.android.cts.gms.auth.firstparty.dataservice.ReauthSettingsResponse;
import com.android.cts.gms.auth.firstparty.dataservice.TokenRequest;
import com.android.cts.gms.auth.firstparty.dataservice.TokenResponse;
import com.android.cts.gms.auth.firstparty.dataservice.UpdateCredentialsRequest;
import com.android.cts.gms.auth.firstparty.dataservice.ValidateAccountCredentialsResponse;
import com.android.cts.gms.auth.firstparty.dataservice.VerifyPinRequest;
import com.android.cts.gms.auth.firstparty.dataservice.VerifyPinResponse;
import com.android.cts.gms.auth.firstparty.dataservice.WebSetupConfig;
import com.android.cts.gms.auth.firstparty.dataservice.WebSetupConfigRequest;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.firstparty.shared.CaptchaSolution;
import com.android.cts.gms.common.config.ConfigFlags;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.status.StatusService;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.VersionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binder stub whose methods read no mutable fields of their own, so concurrent binder threads
 * share only the collaborators below.
 */
final class AccountServiceImpl extends GoogleAccountDataServiceStub {
    /**
     * Consulted at the top of every entry point, inside the try block, so a rejection is also
     * converted to a RemoteException.
     */
    private final CallerChecker callerChecker;
    /**
     * Main backend; its environment also supplies the Context and AppDescription that the helpers
     * are built from.
     */
    private final AccountOperations operations;
    /**
     * Used directly only by getReauthSettings and verifyPin; confirmCredentials reaches reauth
     * through operations.reauthService instead, so the two may be distinct objects.
     */
    private final ReauthService reauthService;
    
    /**
     * Stores the collaborators without null checks; a null one fails only on the first call that
     * uses it, and that failure reaches the caller as a RemoteException.
     */
    AccountServiceImpl(CallerChecker callerChecker, 
    		AccountOperations operations, ReauthService reauthService) {
        this.callerChecker = callerChecker;
        this.operations = operations;
        this.reauthService = reauthService;
    }

    /**
     * Validates a proposed account name on the server via a fresh AccountSetupClient, passing the
     * calling package taken from the request's app description.
     */
    @Override
    public final AccountNameCheckResponse checkAccountName(
    		AccountNameCheckRequest request) throws RemoteException {
        try {
        	callerChecker.checkCaller(getCallingUid());
            AccountOperations accountOperations = operations;
            AppDescription appDescription = request.description;
            
            CaptchaSolution captchaSolution = request.captchaSolution;

            // The app description must be present because its callingPackage is forwarded below.
            Preconditions.checkNotNull(appDescription, 
            		"Calling app description cannot be null!");
            Preconditions.checkNotNull(request, "AccountNameCheckRequest cannot be null!");
            AccountSetupClient serverRequestPerformer =
                    new AccountSetupClient(accountOperations.environment.context);

            // A new AtomicBoolean starting at false is made per call, so no flag state carries
            // over between requests.
            return serverRequestPerformer.checkAccountName(
            		appDescription.callingPackage, request, 
            			captchaSolution, new AtomicBoolean(false));
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Fetches profile data by requesting an "LSID" token for the account and copying the profile
     * fields of the TokenResponse into a GplusInfoResponse.
     */
    @Override
    public final GplusInfoResponse getGplusInfo(GplusInfoRequest request)
    	throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          Account account = request.account;
          CaptchaSolution captchaSolution = request.captchaSolution;

          String accName = account.name;
          // Only the incoming account's name is kept; the type is forced to "com.google" whatever
          // type the caller sent.
          Account gmailAccount = new Account(accName, "com.google");
          GlsUser glsUser = new GlsUser(accountOperations.environment, gmailAccount);
          TokenResponse tokenResponse = glsUser.requestToken("LSID", null, null, 
        		  false, false, true, true, false, false,
        		  accountOperations.environment.getAppDescription(),
        		  new Bundle(), captchaSolution, null, null, null);

          // True only when the context is not restricted according to AccountUtil and the server
          // flagged the account as non-Google; on a restricted context the flag is always false.
          boolean notGoogleAccount = 
        		  !AccountUtil.isRestricted(accountOperations.environment.context)
        		  && tokenResponse.notGoogleAccount;
          String userId = tokenResponse.userId;
          String profileName = tokenResponse.profileName;
          String profileImageUrl = tokenResponse.profileImageUrl;
          String email = tokenResponse.email;
          String returnedAccName = tokenResponse.accountName;

          List<String> scopes = tokenResponse.scopes;
          String echoToken = tokenResponse.echoToken;
          // The numeric status is mapped through AuthErrorCode.fromCode and sent back as its code
          // string rather than as a number.
          String resultString = AuthErrorCode.fromCode(tokenResponse.status).code;

          return new GplusInfoResponse(notGoogleAccount, userId, profileName,
        		  profileImageUrl, email,
        		  		returnedAccName, scopes, echoToken, resultString);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
      }
    
    /**
     * Treats the key as an account name, so getStringForKey("x") returns the same value as
     * getAccountKey for a "com.google" account named "x".
     */
    @Override
    public final String getStringForKey(String key) throws RemoteException {
    	try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          // A null key is rejected here, before it can reach the Account constructor.
          Preconditions.checkNotNull(key, "AccountName must be provided");

          Account account = new Account(key, "com.google");
          return accountOperations.getAccountKey(account);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Passes the account unchanged, type included, unlike getStringForKey, which always uses
     * "com.google".
     */
    @Override
    public final String getAccountKey(Account account)
	    	throws RemoteException {
	    try {
	      callerChecker.checkCaller(getCallingUid());
	      return operations.getAccountKey(account);
	    } catch (Throwable localThrowable) {
	      throw toRemoteException(localThrowable);
	    }
	}

    /**
     * Forwards name, password, country, captcha and calling package to a fresh AccountSetupClient;
     * request.appDescription must be non-null or reading callingPackage throws.
     */
    @Override
    public final PasswordCheckResponse checkPassword(PasswordCheckRequest request)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          String accountName = request.accountName;
          String password = request.password;
          String deviceCountry = request.deviceCountry;
          CaptchaSolution captchaSolution = request.captchaSolution;
          String callingAppPkg = request.appDescription.callingPackage;

          AccountSetupClient serverRequestPerformer =
                  new AccountSetupClient(accountOperations.environment.context);
          return serverRequestPerformer.checkPassword(accountName, 
        		  password, deviceCountry, captchaSolution, callingAppPkg);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Uses a static AccountOperations method, so apart from the caller check no instance state is
     * involved.
     */
    @Override
    public final CheckRealNameResponse checkRealName(
    		CheckRealNameRequest request) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          return AccountOperations.checkRealName(request.firstName, 
                request.lastName, request.captchaSolution);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
  }

    /**
     * Confirms credentials either locally through an active reauth PIN or by asking the server for
     * an "ac2dm" token, and reports success without exposing any token.
     */
    @Override
    public final TokenResponse confirmCredentials(
    		ConfirmCredentialsRequest request) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          AccountCredentials accountCredentials = request.accountCredentials;
          CaptchaSolution captchaSolution = request.captchaSolution;
          // Fails fast with this message when the credentials carry no account, before any reauth
          // or server work.
          Account account = Preconditions.checkNotNull(accountCredentials.getAccount(), 
        		  "Account should be available.");
          TokenResponse tokenResponse;
          // An active reauth PIN that verifies confirms the credentials without a server round trip
          if (accountCredentials.password != null) {
            // The first lookup uses false as the second argument; the lookup is repeated with true
            // only when the first one returns null.
            ReauthSettingsRequest settingsRequest = 
            		new ReauthSettingsRequest(account, false);
            ReauthSettingsResponse settingsResponse = 
            		accountOperations.reauthService.getReauthSettings(settingsRequest);
            if (settingsResponse == null) {
              settingsRequest = 
            		  new ReauthSettingsRequest(account, true);
              settingsResponse = accountOperations.reauthService.getReauthSettings(settingsRequest);
            }
            // If both lookups return null, this dereference throws and the caller receives a
            // RemoteException rather than a fallback to the server path.
            if ((settingsResponse.status == 0) && 
                ("ACTIVE".equals(settingsResponse.pinSettings.status))) {
              VerifyPinRequest pinRequest = new VerifyPinRequest(account,
                      accountCredentials.password);
              VerifyPinResponse pinResponse =
                      accountOperations.reauthService.verifyPin(pinRequest);
              // Any non-zero PIN status is not treated as a failure; control falls through to the
              // full server check with the same password.
              if (pinResponse.status == 0) {
                // A fresh TokenResponse carrying only SUCCESS is returned, so this path never
                // contains an auth token.
                tokenResponse = new TokenResponse();
                tokenResponse.setStatus(AuthErrorCode.SUCCESS);
                return tokenResponse;
              }
            }
          }
          
          // Server path, reached when no password was given, when PIN reauth is not active, or
          // when PIN verification failed.
          GlsUser glsUser = new GlsUser(accountOperations.environment, account);
          String secondFactor = accountCredentials.loginToken;
          String token = accountCredentials.password;
          // The password is set only when present, so a login-token-only confirmation never calls
          // setPassword with null.
          if (token != null) {
            glsUser.setPassword(token);
          }
          tokenResponse = glsUser.requestToken("ac2dm", null, secondFactor,
        		  false, false, true, false, true, 
                  false, accountOperations.environment.getAppDescription(), new Bundle(), 
                    captchaSolution, null, null, null);
          // A returned token means the credentials were accepted; it is cleared and the status
          // forced to SUCCESS so the caller sees only the outcome.
          if (tokenResponse.authToken != null) {
            tokenResponse.authToken = null;
            tokenResponse.setStatus(AuthErrorCode.SUCCESS);
          }
          return tokenResponse;
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
  }


    /**
     * Creates a new account on the server through AccountSetupClient.createAccount, attaching
     * metadata built for the "createAccount" action.
     */
    @Override
    public final TokenResponse setupGoogleAccount(
    		GoogleAccountSetupRequest request) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          AppDescription appDescription = request.appDescription;
          AccountCredentials accountCredentials = request.accountCredentials;
          CaptchaSolution captchaSolution = request.captchaSolution;

          Preconditions.checkNotNull(appDescription, 
        		  "AppDescription cannot be null!");
          Preconditions.checkNotNull(accountCredentials, 
        		  "AccountCredentials cannot be null!");
          Preconditions.checkNotNull(request, 
        		  "GoogleAccountSetupRequest cannot be null!");

          // Context is needed both for metadata creation and as the first argument of
          // createAccount.
          Context context = accountOperations.environment.context;
          String accName = accountCredentials.accountName;
          String secEmail = request.secondaryEmail;
          String secEmailPackage = request.secondaryEmailPackage;
          String withholdingCountry = request.withholdingCountry;
          // The values taken from accountType and password are passed positionally into
          // createAccount slots named verticalParam and verticalCaptchaToken, so the argument
          // order below must stay aligned with these locals.
          String verticalParam = accountCredentials.accountType;
          String verticalCaptchaToken = accountCredentials.password;
          String verticalAppPackage = accountCredentials.appPackage;

          // firstName and lastName are likewise passed into the echoToken and component slots of
          // createAccount.
          String echoToken = request.firstName;
          String component = request.lastName;
          String deviceCountry = request.deviceCountry;
          String callingAppPkg = request.appDescription.callingPackage;
          String secondFactor = request.secondFactor;
          String phoneVerificationToken = request.phoneVerificationToken;

          AccountSetupClient accountService =
                  new AccountSetupClient(accountOperations.environment.context);
          String metadata = Metadata.create(context, "createAccount", 
        		  accountCredentials.accountName);

          return accountService.createAccount(context, 
            accName, verticalParam, verticalCaptchaToken, verticalAppPackage, 
            secEmail, secEmailPackage, withholdingCountry,
            echoToken, component, secondFactor, phoneVerificationToken,
            deviceCountry, callingAppPkg, captchaSolution, metadata);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
  }
    
    /**
     * Finishes setup by creating a profile through GlsUser, then runs the response through
     * operations.postProcess.
     */
    @Override
    public final TokenResponse completeGoogleAccountSetup(
    		GoogleAccountSetupRequest request) throws RemoteException {
        try {
        	callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          AppDescription appDescription = request.appDescription;
          AccountCredentials accountCredentials = request.accountCredentials;
          CaptchaSolution captchaSolution = request.captchaSolution;
          GlsUser glsUser = new GlsUser(accountOperations.environment, 
        		  accountCredentials.getAccount());
          String email = request.firstName;
          String component = request.lastName;
          String echoToken = request.profileToken;
          // Four string fields act as flags: Boolean.parseBoolean gives true only for "true" in
          // any letter case, so "TRUE" yields true while null, "1" or "yes" all yield false.
          String deviceCountry = request.locale;
          String componentStatus = request.phoneVerificationToken;
          String serviceId = request.serviceId;
          String componentSetting = request.componentSetting;
          String reservedIntentData = request.reservedIntentData;
          Bundle optionsBundle1 = new Bundle();

          TokenResponse tokenResponse = glsUser.createProfile(email, component,
        		  echoToken, Boolean.parseBoolean(deviceCountry), Boolean.parseBoolean(componentStatus),
        		  serviceId, Boolean.parseBoolean(componentSetting),
        		  Boolean.parseBoolean(reservedIntentData), optionsBundle1);
          // The token is cleared before the status check, so none is returned on success or
          // failure.
          tokenResponse.authToken = null;
          AuthErrorCode authErrorCode = AuthErrorCode.fromCode(tokenResponse.status);

          // Any non-success code is logged at verbose level when enabled and then replaced by
          // GPLUS_PROFILE_ERROR, so the caller loses the original code.
          if (AuthErrorCode.SUCCESS != authErrorCode) {
            if (Log.isLoggable("GLSUser", Log.VERBOSE)) {
            	Log.v("GLSUser", 
            		String.format("%s createpPlusProfile wasn't successful: %s",
            				new Object[] { AccountOperations.LOG_PREFIX, authErrorCode.code}));
            }
            tokenResponse.setStatus(AuthErrorCode.GPLUS_PROFILE_ERROR);
          }
          return accountOperations.postProcess(tokenResponse);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Wraps the name in a "com.google" account and goes through the same backend call as
     * getGoogleAccountData.
     */
    @Override
    @Deprecated
    public final GoogleAccountData getGoogleAccountDataByName(
    		String accountName) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          Account account = new Account(accountName, "com.google");
          return operations.getGoogleAccountData(account);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    @Override
    public final GoogleAccountData getGoogleAccountData(Account account)
    		throws RemoteException {
        try {
        	callerChecker.checkCaller(getCallingUid());
            return operations.getGoogleAccountData(account);
          } catch (Throwable localThrowable) {
            throw toRemoteException(localThrowable);
          }
    }

    /**
     * Issues a token: builds a GlsUser for the request's account, lets it handle the request
     * (optionally from cache), post-processes the response and optionally reports its status.
     */
    @Override
    public final TokenResponse getToken(TokenRequest request)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          // Checked before any field access, so a null request fails with this message.
          Preconditions.checkNotNull(request, "TokenRequest cannot be null!");

          AccountOperations accountOperations = operations;
          AppDescription appDescription = request.appDescription;
          CaptchaSolution captchaSolution = request.captchaSolution;

          Preconditions.checkNotNull(appDescription,
        		  "Calling AppDescription cannot be null!");
          Preconditions.checkNotNull(request, 
        		  "TokenRequest cannot be null!");

          // Metadata for the "getToken" action is built only when the request asks for it;
          // otherwise null is passed on.
          String packageOrMetadata = null;
          if (request.attachMetadata) {
            packageOrMetadata = Metadata.create(accountOperations.environment.context, 
            		"getToken", request.accountName);
          }
          GlsUser glsUser = new GlsUser(accountOperations.environment, 
        		  Preconditions.checkNotNull(request.getAccount(), 
        				  "Account should be available."));
          // request.useCache is forwarded, so whether a cached token may be returned is decided by
          // the caller.
          TokenResponse tokenResponse = glsUser.handleTokenRequest(
        		  appDescription, request, 
        		  captchaSolution, packageOrMetadata, 
        		  request.useCache);
          tokenResponse = accountOperations.postProcess(tokenResponse);
    	  
          // Reporting happens after postProcess, so the reported code reflects the final status;
          // SUCCESS, for example, is reported as "auth.getToken.response.status." followed by its
          // code string.
          if (ConfigFlags.reportTokenStatus.get().booleanValue()) {
    	        StatusService.report(Arrays.asList(new String[] { "auth.getToken.response.status." 
    	                  + AuthErrorCode.fromCode(tokenResponse.status).code }));
    	  	}
        return tokenResponse;
        } catch (Throwable localThrowable) {
        	throw toRemoteException(localThrowable);
        }
    }

    /**
     * Invalidates the given token in the AccountManager cache under two account types and reports
     * SUCCESS whenever neither call throws.
     */
    @Override
    public final ClearTokenResponse clearToken(ClearTokenRequest request)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          Preconditions.checkNotNull(request, "clearTokenRequest cannot be null!");

          String token = request.token;
          AccountManager accountManager = AccountManager.get(accountOperations.environment.context);
          // The same token string is invalidated for both "com.google" and "com.sidewinder",
          // because the request does not say which type issued it.
          accountManager.invalidateAuthToken("com.google", token);
          accountManager = AccountManager.get(accountOperations.environment.context);
          accountManager.invalidateAuthToken("com.sidewinder", token);

          return new ClearTokenResponse(AuthErrorCode.SUCCESS);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Adds or signs in an account through AccountSignIn and reports the result without returning
     * the auth token.
     */
    @Override
    public final TokenResponse signInAccount(AccountSignInRequest request)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          AccountCredentials accountCredentials = request.accountCredentials;
          boolean shouldFetchCookies = request.fetchCookies;
          boolean shouldUsePrecache = request.usePrecache;
          CaptchaSolution captchaSolution = request.captchaSolution;

          AccountSignIn accountSignIn = null;
          Context context = accountOperations.environment.context;
          String emailAddress = accountCredentials.accountName;
          // Without an account name, AccountSignIn is built from the account type alone; otherwise
          // it is built from the full Account.
          if (emailAddress == null) {
            accountSignIn = new AccountSignIn(accountOperations.environment, 
            		accountCredentials.accountType);
          } else {
            accountSignIn = new AccountSignIn(accountOperations.environment, 
            		accountCredentials.getAccount());
          }
          String secondFactor = accountCredentials.password;
          if (secondFactor != null) {
            // A password carrying the "oauth1:" prefix is treated as a token: substring(7) drops
            // the seven-character prefix, so "oauth1:abc" becomes "abc", stored as both
            // oauth1Token and masterToken, and encryptedPassword is cleared.
            if (secondFactor.startsWith("oauth1:")) {
              String oauthToken = secondFactor.substring(7);
              accountSignIn.oauth1Token = oauthToken;
              accountSignIn.encryptedPassword = null;
              accountSignIn.masterToken = oauthToken;
            } else {
              accountSignIn.setPassword(secondFactor);
            }
          }
          // The first argument is the negation of confirmCredentials, and the metadata for
          // "addAccount" is built from emailAddress, which may be null on the type-only path.
          TokenResponse tokenResponse = accountSignIn.signIn(
        		  !request.confirmCredentials, shouldFetchCookies, shouldUsePrecache,
        		    accountCredentials.loginToken, accountCredentials.firstName,
        		    accountCredentials.lastName,
        		    captchaSolution, Metadata.create(context, "addAccount", 
        		    		emailAddress));
          TokenResponse response = tokenResponse;
          // As in confirmCredentials, a returned token is replaced by a SUCCESS status.
          if (response.authToken != null) {
            response.setStatus(AuthErrorCode.SUCCESS);
            response.authToken = null;
          }
          return response;
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Delegates removal entirely to AccountOperations, request included.
     */
    @Override
    public final AccountRemovalResponse removeAccount(
    		AccountRemovalRequest request) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          return operations.removeAccount(request);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Refreshes stored credentials, picking one of three paths according to which credentials were
     * supplied.
     */
    @Override
    public final TokenResponse updateCredentials(
    		UpdateCredentialsRequest request) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          AccountCredentials accountCredentials = request.credentials;
          CaptchaSolution captchaSolution = request.captchaSolution;
          GlsUser glsUser = new GlsUser(accountOperations.environment, 
        		  Preconditions.checkNotNull(accountCredentials.getAccount(), 
        				  "Account should be available."));
          String c2dmToken = accountCredentials.loginToken;
          String oauthToken = accountCredentials.password;
          TokenResponse tokenResponse;
          // A login token takes priority, and the password is then ignored.
          if (c2dmToken != null) {
            tokenResponse = glsUser.requestAc2dmToken(
            		c2dmToken, captchaSolution);
          } else if ((oauthToken == null) && (captchaSolution == null)) {
            Log.e("GLSUser", "Cannot update credentials when no credentials are supplied.");
            tokenResponse = new TokenResponse().setStatus(AuthErrorCode.BAD_REQUEST);
          } else {
            // Reached with a password, a captcha solution or both; the password may be null here
            // when only a captcha is present.
            tokenResponse = glsUser.requestServiceToken(
            		oauthToken, captchaSolution);
          }
          if (tokenResponse.authToken != null) {
            tokenResponse.authToken = null;
            tokenResponse.setStatus(AuthErrorCode.SUCCESS);
          }
          return tokenResponse;
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Takes no request and reads recovery data through a static AccountOperations method.
     */
    @Override
    public final AccountRecoveryData getAccountRecoveryData()
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          return AccountOperations.getAccountRecoveryData();
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Request-based variant of getAccountRecoveryData, also static on AccountOperations.
     */
    @Override
    public final AccountRecoveryData fetchAccountRecoveryData(
    		AccountRecoveryDataRequest request) throws RemoteException {
        try {
        	callerChecker.checkCaller(getCallingUid());
            return AccountOperations.getAccountRecoveryData(request);
          } catch (Throwable localThrowable) {
            throw toRemoteException(localThrowable);
          }
    }
    
    /**
     * Forwards the guidance request to a static AccountOperations method.
     */
    @Override
    public final AccountRecoveryGuidance getAccountRecoveryGuidance(
    		AccountRecoveryGuidanceRequest request) throws RemoteException {
              try {
                callerChecker.checkCaller(getCallingUid());
                return AccountOperations.getAccountRecoveryGuidance(request);
              } catch (Throwable localThrowable) {
                throw toRemoteException(localThrowable);
              }
    }

    /**
     * Forwards the recovery update to a static AccountOperations method and returns its result
     * unchanged.
     */
    @Override
    public final AccountRecoveryUpdateResult updateAccountRecovery(
    		AccountRecoveryUpdateRequest request) throws RemoteException {
            try {
              callerChecker.checkCaller(getCallingUid());
              return AccountOperations.updateAccountRecovery(request);
            } catch (Throwable localThrowable) {
              throw toRemoteException(localThrowable);
            }
    }
    
    /**
     * Returns the account bundle that GlsUser holds for a "com.google" account with this name.
     */
    @Override
    public final Bundle getExtras(String accountName) throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          AccountOperations accountOperations = operations;
          String accountId = accountName;
          GlsUser glsUser = new GlsUser(accountOperations.environment, 
        		  new Account(accountId, "com.google"));
          return glsUser.getAccountBundle();
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Static GlsUser check, so only the context and the raw name and params reach it.
     */
    @Override
    public final boolean hasFeatures(String accountName, Bundle params)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          return GlsUser.hasFeatures(operations.environment.context, 
        		  accountName, params);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Always ends in a RemoteException: either the caller check fails or the
     * UnsupportedOperationException is converted.
     */
    @Override
    @Deprecated
    public final WebSetupConfig getWebSetupConfig(WebSetupConfigRequest request)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          throw new UnsupportedOperationException();
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Uses this class's reauthService field rather than operations.reauthService.
     */
    @Override
    public final ReauthSettingsResponse getReauthSettings(
    		ReauthSettingsRequest request) throws RemoteException {
            try {
              callerChecker.checkCaller(getCallingUid());
              return reauthService.getReauthSettings(request);
            } catch (Throwable localThrowable) {
              throw toRemoteException(localThrowable);
            }
    }

    /**
     * PIN verification for direct callers; confirmCredentials runs its own PIN check through
     * operations.reauthService.
     */
    @Override
    public final VerifyPinResponse verifyPin(VerifyPinRequest request)
    		throws RemoteException {
        try {
          callerChecker.checkCaller(getCallingUid());
          return reauthService.verifyPin(request);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Delegates the event query to AccountOperations and returns its response unchanged.
     */
    @Override
    public final AccountChangeEventsResponse getAccountChangeEvents(
    		AccountChangeEventsRequest request) throws RemoteException {
            try {
              callerChecker.checkCaller(getCallingUid());
              return operations.getAccountChangeEvents(request);
            } catch (Throwable localThrowable) {
              throw toRemoteException(localThrowable);
            }
    }
    
    /**
     * Requires a privileged caller, unlike most of the entry points.
     */
    @Override
    public final OtpResponse getOtp(OtpRequest request) throws RemoteException {
        try {
          callerChecker.checkPrivilegedCaller(Binder.getCallingUid());
          return operations.getOtp(request);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Only the standard caller check is applied before delegating.
     */
    @Override
    public final CheckFactoryResetPolicyComplianceResponse 
    	checkFactoryResetPolicyCompliance(
    			CheckFactoryResetPolicyComplianceRequest request) 
    			throws RemoteException {     
        try {
            callerChecker.checkCaller(Binder.getCallingUid());
            return operations.checkFactoryResetPolicyCompliance(request);
        } catch (Throwable localThrowable) {
            throw toRemoteException(localThrowable);
        }
    }

    /**
     * Resets the account cache by updating it with an empty list.
     */
    @Override
    public final void reset() throws RemoteException {
        try {
            callerChecker.checkCaller(getCallingUid());
            AccountCache.getInstance(operations.environment.context).update(new ArrayList());
        } catch (Throwable localThrowable) {
        	throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Writes value under the account name as key in the ServiceBinderLink preferences and returns
     * whether the commit succeeded; it reads nothing back.
     */
    @Override
    public final boolean isAccountSigned(String accountName, String value)
    		throws RemoteException {
        try {
          callerChecker.checkPrivilegedCaller(Binder.getCallingUid());
          AccountOperations accountOperations = operations;
          String key = accountName;
          ServiceBinderLink tokenManager = new ServiceBinderLink(accountOperations.environment);
          SharedPreferences.Editor editor = tokenManager.preferences.edit();
          // A null value removes the entry
          if (value == null) {
            editor.remove(key);
          } else {
            editor.putString(key, value);
          }
          // commit writes synchronously and returns false if the write to storage fails.
          return editor.commit();
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }
    
    /**
     * Clears every entry in the ServiceBinderLink preferences and returns the commit result, so a
     * successful call leaves that store empty.
     */
    @Override
    public final boolean isReady() throws RemoteException {
        try {
          callerChecker.checkPrivilegedCaller(Binder.getCallingUid());
          ServiceBinderLink tokenManger = new ServiceBinderLink(operations.environment);
          return tokenManger.preferences.edit().clear().commit();
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Delegates validation to AccountOperations without inspecting the credentials here.
     */
    @Override
    public final ValidateAccountCredentialsResponse
    	validateAccountCredentials(AccountCredentials credentials) 
    			throws RemoteException {
        try {
          callerChecker.checkCaller(Binder.getCallingUid());
          return operations.validateAccountCredentials(credentials);
        } catch (Throwable localThrowable) {
          throw toRemoteException(localThrowable);
        }
    }

    /**
     * Logs the throwable, then builds the RemoteException that callers throw; only the message is
     * carried across, not the original type or stack trace.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private static RemoteException toRemoteException(Throwable throwable) {
        GoogleAccountDataService.errorLogger.log(throwable);
        // The RemoteException(String) constructor exists from API 15 (ICE_CREAM_SANDWICH_MR1); on
        // older devices a message-less exception is returned instead.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
          return new RemoteException(throwable.getMessage());
        }
        return new RemoteException();
    }
}
