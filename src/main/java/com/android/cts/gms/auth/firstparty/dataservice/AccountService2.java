/*
 * Declares the binder contract of an account data service. Most methods take one request object
 * and return a matching response type, while a few take an Account, a name, a key or nothing at
 * all. Because it extends IInterface, every method declares RemoteException, which reports a
 * failed cross-process call. AccountServiceCall wraps a single call on an instance of this
 * interface. The interface itself sets no required order of calls.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.auth.AccountChangeEventsRequest;
import com.android.cts.gms.auth.AccountChangeEventsResponse;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;

public interface AccountService2 extends IInterface {

    AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest request)
            throws RemoteException;

    AccountNameCheckResponse checkAccountName(AccountNameCheckRequest request)
            throws RemoteException;

    /**
     * Takes no request, unlike fetchAccountRecoveryData below, yet both return
     * AccountRecoveryData.
     */
    AccountRecoveryData getAccountRecoveryData() throws RemoteException;

    AccountRecoveryData fetchAccountRecoveryData(AccountRecoveryDataRequest request)
            throws RemoteException;

    AccountRecoveryGuidance getAccountRecoveryGuidance(
            AccountRecoveryGuidanceRequest request) throws RemoteException;

    AccountRecoveryUpdateResult updateAccountRecovery(AccountRecoveryUpdateRequest request)
            throws RemoteException;

    AccountRemovalResponse removeAccount(
            AccountRemovalRequest request) throws RemoteException;

    CheckFactoryResetPolicyComplianceResponse checkFactoryResetPolicyCompliance(
            CheckFactoryResetPolicyComplianceRequest policyRequest) throws RemoteException;

    CheckRealNameResponse checkRealName(CheckRealNameRequest realName) throws RemoteException;

    ClearTokenResponse clearToken(ClearTokenRequest request) throws RemoteException;

    GplusInfoResponse getGplusInfo(GplusInfoRequest gplusInfo) throws RemoteException;

    OtpResponse getOtp(OtpRequest request) throws RemoteException;

    PasswordCheckResponse checkPassword(PasswordCheckRequest passwordCheck)
            throws RemoteException;

    ReauthSettingsResponse getReauthSettings(ReauthSettingsRequest reauthSettings)
            throws RemoteException;

    /**
     * This method, the next four and completeGoogleAccountSetup all return TokenResponse, so one
     * result type covers six entry points.
     */
    TokenResponse signInAccount(AccountSignInRequest request) throws RemoteException;

    TokenResponse confirmCredentials(ConfirmCredentialsRequest credentials)
            throws RemoteException;

    /**
     * Takes the same GoogleAccountSetupRequest type as completeGoogleAccountSetup, and
     * GoogleAccountSetupRequestCreator defines that type's parcel layout.
     */
    TokenResponse setupGoogleAccount(GoogleAccountSetupRequest setupRequest)
            throws RemoteException;

    TokenResponse getToken(TokenRequest request) throws RemoteException;

    TokenResponse updateCredentials(UpdateCredentialsRequest request) throws RemoteException;

    /**
     * Takes the shared AccountCredentials type directly instead of a request wrapper defined in
     * this package.
     */
    ValidateAccountCredentialsResponse validateAccountCredentials(
            AccountCredentials accountCredentials) throws RemoteException;

    VerifyPinResponse verifyPin(VerifyPinRequest request) throws RemoteException;

    WebSetupConfig getWebSetupConfig(WebSetupConfigRequest request) throws RemoteException;

    String getAccountKey(Account account) throws RemoteException;

    String getStringForKey(String key) throws RemoteException;

    /**
     * The boolean result reports whether the account has the features that the bundle names.
     */
    boolean hasFeatures(String accountName, Bundle bundle) throws RemoteException;

    /**
     * Stores the value under the key (an account name) in the service's preferences; a null value
     * removes it. The result is whether the write was committed.
     */
    boolean isAccountSigned(String key, String value) throws RemoteException;

    /**
     * One of two lookups that return GoogleAccountData: this one is keyed by an Account, and the
     * next by a plain account name string.
     */
    GoogleAccountData getGoogleAccountData(Account account) throws RemoteException;

    GoogleAccountData getGoogleAccountDataByName(String accountName) throws RemoteException;

    TokenResponse completeGoogleAccountSetup(GoogleAccountSetupRequest setupRequest)
            throws RemoteException;

    void reset() throws RemoteException;

    Bundle getExtras(String uninitializedExtras) throws RemoteException;

    boolean isReady() throws RemoteException;
}
