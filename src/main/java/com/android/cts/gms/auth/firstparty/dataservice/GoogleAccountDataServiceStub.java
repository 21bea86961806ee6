/*
 * Turns incoming Binder transactions for the account data service into calls on abstract
 * AccountService2 methods that a subclass implements. asInterface is the client-side entry point.
 * It hands back the subclass object itself when the binder is local and was registered by the
 * constructor, and otherwise wraps the binder in GoogleAccountDataServiceProxy. For each call,
 * onTransact checks the interface token, reads the arguments in the order the caller wrote them,
 * calls the method, then writes a no-exception marker followed by the result. Nullable parcelable
 * arguments and results travel as an int flag (0 for null, 1 for present) followed by the object;
 * strings and booleans are written without that flag.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.auth.AccountChangeEventsRequest;
import com.android.cts.gms.auth.AccountChangeEventsRequestCreator;
import com.android.cts.gms.auth.AccountChangeEventsResponse;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentialsCreator;

/**
 * Subclasses supply the AccountService2 methods and this class adds only the Binder plumbing, so
 * one instance is both the object local callers get back and the receiver of remote calls.
 */
public abstract class GoogleAccountDataServiceStub extends Binder implements AccountService2 {
    /**
     * Returning this ties the interface and the Binder together, so a service passed through
     * asBinder and then asInterface in the same process comes back as the same object.
     */
    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    /**
     * Registering the descriptor with attachInterface is what lets queryLocalInterface in
     * asInterface find this object. Without it, even in-process callers would be handed a proxy
     * and every call would go through parceling.
     */
    public GoogleAccountDataServiceStub() {
        attachInterface(this, "com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
    }

    /**
     * A null binder gives a null result, so callers must check before use.
     */
    public static AccountService2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder living in this process that was
        // attached under this exact descriptor; for a binder from another process it returns null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
        // The instanceof test guards the cast: a local object attached under this descriptor that
        // does not implement AccountService2 is wrapped in a proxy like a remote binder, rather
        // than causing a ClassCastException.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof AccountService2)) ? new GoogleAccountDataServiceProxy(iBinder) : (AccountService2) queryLocalInterface;
    }

    /**
     * Returns true for every code handled below and defers every other code to Binder.onTransact;
     * flags is used only on that default path.
     */
    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Argument holders start as null and keep that value whenever the caller's presence flag
        // is 0, so an implementation method can receive a null request. Only one case runs per
        // call, so holders shared between cases, such as googleAccountSetupRequest for codes 5 and
        // 7 or account for 30 and 31, hold only the current call's argument.
        CheckFactoryResetPolicyComplianceRequest checkFactoryResetPolicyComplianceRequest = null;
        Account account = null;
        AccountCredentials accountCredentials = null;
        OtpRequest otpRequest = null;
        AccountChangeEventsRequest accountChangeEventsRequest = null;
        VerifyPinRequest verifyPinRequest = null;
        ReauthSettingsRequest reauthSettingsRequest = null;
        AccountRemovalRequest accountRemovalRequest = null;
        ClearTokenRequest clearTokenRequest = null;
        WebSetupConfigRequest webSetupConfigRequest = null;
        Bundle bundle = null;
        AccountRecoveryGuidanceRequest accountRecoveryGuidanceRequest = null;
        AccountRecoveryUpdateRequest accountRecoveryUpdateRequest = null;
        AccountRecoveryDataRequest accountRecoveryDataRequest = null;
        UpdateCredentialsRequest updateCredentialsRequest = null;
        ConfirmCredentialsRequest confirmCredentialsRequest = null;
        AccountSignInRequest accountSignInRequest = null;
        TokenRequest tokenRequest = null;
        GplusInfoRequest gplusInfoRequest = null;
        CheckRealNameRequest checkRealNameRequest = null;
        PasswordCheckRequest passwordCheckRequest = null;
        AccountNameCheckRequest accountNameCheckRequest = null;
        GoogleAccountSetupRequest googleAccountSetupRequest = null;
        // Each case must read arguments in exactly the order and format the proxy wrote them. The
        // reply layout must likewise match what the proxy reads back: the no-exception marker,
        // then either a presence flag with an object or a plain int or string.
        switch (code) {
            case 1:
                // enforceInterface reads the interface token the caller wrote first and throws a
                // SecurityException if it is not this descriptor, so a call meant for another
                // interface stops before any argument is read.
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // The name is read as a bare string with no presence flag; a null string written
                // by the caller arrives here as null.
                GoogleAccountData googleAccountDataByName = getGoogleAccountDataByName(parcel.readString());
                // The marker goes in before the result so the caller's exception check passes. If
                // the implementation throws, this line is never reached and no success marker is
                // written.
                reply.writeNoException();
                if (googleAccountDataByName != null) {
                    // Result encoding used throughout: 1 followed by the object when the result is
                    // non-null, a lone 0 otherwise. For example, a null GoogleAccountData produces
                    // a reply of the no-exception marker followed by 0.
                    reply.writeInt(1);
                    // Marks this write as a return value.
                    googleAccountDataByName.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // A 0 flag means the caller sent no request, so the creator is skipped and
                // checkAccountName receives null.
                if (parcel.readInt() != 0) {
                    // This request type is read through a named method on its CREATOR rather than
                    // the readFromParcel call used by most other cases.
                    accountNameCheckRequest = AccountNameCheckRequest.CREATOR.readAccountNameCheckRequest(parcel);
                }
                AccountNameCheckResponse checkAccountName = checkAccountName(accountNameCheckRequest);
                reply.writeNoException();
                if (checkAccountName != null) {
                    reply.writeInt(1);
                    checkAccountName.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    passwordCheckRequest = PasswordCheckRequest.CREATOR.readFromParcel(parcel);
                }
                PasswordCheckResponse checkPassword = checkPassword(passwordCheckRequest);
                reply.writeNoException();
                if (checkPassword != null) {
                    reply.writeInt(1);
                    checkPassword.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    checkRealNameRequest = CheckRealNameRequest.CREATOR.readFromParcel(parcel);
                }
                CheckRealNameResponse checkRealName = checkRealName(checkRealNameRequest);
                reply.writeNoException();
                if (checkRealName != null) {
                    reply.writeInt(1);
                    checkRealName.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // Codes 5 and 7 take the same request type and reply with a TokenResponse; only the
            // implementation method differs, setupGoogleAccount here and
            // completeGoogleAccountSetup for 7.
            case 5:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    googleAccountSetupRequest = GoogleAccountSetupRequest.CREATOR.readFromParcel(parcel);
                }
                TokenResponse googleAccountSetup = setupGoogleAccount(googleAccountSetupRequest);
                reply.writeNoException();
                if (googleAccountSetup != null) {
                    reply.writeInt(1);
                    googleAccountSetup.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 6:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    gplusInfoRequest = GplusInfoRequest.CREATOR.readFromParcel(parcel);
                }
                GplusInfoResponse gplusInfo = getGplusInfo(gplusInfoRequest);
                reply.writeNoException();
                if (gplusInfo != null) {
                    reply.writeInt(1);
                    gplusInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 7:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // Reuses the googleAccountSetupRequest holder. Because code 5 did not run in this
                // call, it stays null unless this flag is set.
                if (parcel.readInt() != 0) {
                    googleAccountSetupRequest = GoogleAccountSetupRequest.CREATOR.readFromParcel(parcel);
                }
                TokenResponse completeGoogleAccountSetup = completeGoogleAccountSetup(googleAccountSetupRequest);
                reply.writeNoException();
                if (completeGoogleAccountSetup != null) {
                    reply.writeInt(1);
                    completeGoogleAccountSetup.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 8:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    tokenRequest = TokenRequest.CREATOR.readFromParcel(parcel);
                }
                // Codes 8 through 11 each read their own request type but share the TokenResponse
                // reply layout with 5 and 7, so the reply shape alone does not tell which call
                // produced it.
                TokenResponse token = getToken(tokenRequest);
                reply.writeNoException();
                if (token != null) {
                    reply.writeInt(1);
                    token.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 9:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    accountSignInRequest = AccountSignInRequest.CREATOR.readFromParcel(parcel);
                }
                TokenResponse signInAccount = signInAccount(accountSignInRequest);
                reply.writeNoException();
                if (signInAccount != null) {
                    reply.writeInt(1);
                    signInAccount.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 10:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    confirmCredentialsRequest = ConfirmCredentialsRequest.CREATOR.readFromParcel(parcel);
                }
                TokenResponse confirmCredentials = confirmCredentials(confirmCredentialsRequest);
                reply.writeNoException();
                if (confirmCredentials != null) {
                    reply.writeInt(1);
                    confirmCredentials.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 11:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    updateCredentialsRequest = UpdateCredentialsRequest.CREATOR.readFromParcel(parcel);
                }
                TokenResponse updateCredentials = updateCredentials(updateCredentialsRequest);
                reply.writeNoException();
                if (updateCredentials != null) {
                    reply.writeInt(1);
                    updateCredentials.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 12:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // Code 12 takes no arguments after the interface token, so the parcel is read no
                // further.
                AccountRecoveryData accountRecoveryData = getAccountRecoveryData();
                reply.writeNoException();
                if (accountRecoveryData != null) {
                    reply.writeInt(1);
                    accountRecoveryData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 13:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    accountRecoveryDataRequest = AccountRecoveryDataRequest.CREATOR.readFromParcel(parcel);
                }
                // Codes 12 and 13 both reply with AccountRecoveryData; 13 additionally passes a
                // possibly null request to fetchAccountRecoveryData.
                AccountRecoveryData fetchAccountRecoveryData = fetchAccountRecoveryData(accountRecoveryDataRequest);
                reply.writeNoException();
                if (fetchAccountRecoveryData != null) {
                    reply.writeInt(1);
                    fetchAccountRecoveryData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 14:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    accountRecoveryUpdateRequest = AccountRecoveryUpdateRequest.CREATOR.readFromParcel(parcel);
                }
                AccountRecoveryUpdateResult updateAccountRecovery = updateAccountRecovery(accountRecoveryUpdateRequest);
                reply.writeNoException();
                if (updateAccountRecovery != null) {
                    reply.writeInt(1);
                    updateAccountRecovery.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 15:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    accountRecoveryGuidanceRequest = AccountRecoveryGuidanceRequest.CREATOR.readFromParcel(parcel);
                }
                AccountRecoveryGuidance accountRecoveryGuidance = getAccountRecoveryGuidance(accountRecoveryGuidanceRequest);
                reply.writeNoException();
                if (accountRecoveryGuidance != null) {
                    reply.writeInt(1);
                    accountRecoveryGuidance.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 16:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // Code 16 reads a bare string key and replies with a Bundle, using the same
                // presence flag as parcelable results.
                Bundle extras = getExtras(parcel.readString());
                reply.writeNoException();
                if (extras != null) {
                    reply.writeInt(1);
                    extras.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 17:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // The string has no presence flag and must be read before the Bundle's flag;
                // swapping the reads would treat the string's bytes as the flag.
                String name = parcel.readString();
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                boolean hasFeatures = hasFeatures(name, bundle);
                reply.writeNoException();
                // Booleans travel as an int, 1 for true and 0 for false, with no presence flag.
                reply.writeInt(hasFeatures ? 1 : 0);
                return true;
            case 18:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    webSetupConfigRequest = WebSetupConfigRequest.CREATOR.readFromParcel(parcel);
                }
                WebSetupConfig webSetupConfig = getWebSetupConfig(webSetupConfigRequest);
                reply.writeNoException();
                if (webSetupConfig != null) {
                    reply.writeInt(1);
                    webSetupConfig.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 19:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    clearTokenRequest = ClearTokenRequest.CREATOR.readFromParcel(parcel);
                }
                ClearTokenResponse clearToken = clearToken(clearTokenRequest);
                reply.writeNoException();
                if (clearToken != null) {
                    reply.writeInt(1);
                    clearToken.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 20:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    accountRemovalRequest = AccountRemovalRequest.CREATOR.readFromParcel(parcel);
                }
                AccountRemovalResponse removeAccount = removeAccount(accountRemovalRequest);
                reply.writeNoException();
                if (removeAccount != null) {
                    reply.writeInt(1);
                    removeAccount.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 21:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    reauthSettingsRequest = ReauthSettingsRequest.CREATOR.readFromParcel(parcel);
                }
                ReauthSettingsResponse reauthSettings = getReauthSettings(reauthSettingsRequest);
                reply.writeNoException();
                if (reauthSettings != null) {
                    reply.writeInt(1);
                    reauthSettings.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 22:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    verifyPinRequest = VerifyPinRequest.CREATOR.readFromParcel(parcel);
                }
                VerifyPinResponse verifyPin = verifyPin(verifyPinRequest);
                reply.writeNoException();
                if (verifyPin != null) {
                    reply.writeInt(1);
                    verifyPin.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 23:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    // Read through a static creator from the com.android.cts.gms.auth package
                    // instead of a CREATOR field on the request class.
                    accountChangeEventsRequest = AccountChangeEventsRequestCreator.readFromParcel(parcel);
                }
                AccountChangeEventsResponse accountChangeEvents = getAccountChangeEvents(accountChangeEventsRequest);
                reply.writeNoException();
                if (accountChangeEvents != null) {
                    reply.writeInt(1);
                    accountChangeEvents.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 24:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    // Calls OtpRequestCreator.readOtpRequest directly. It checks the SafeParcel
                    // object header and throws if reading runs past the object's end. Any such
                    // exception leaves onTransact before writeNoException, so no success marker is
                    // written.
                    otpRequest = OtpRequestCreator.readOtpRequest(parcel);
                }
                OtpResponse otp = getOtp(otpRequest);
                reply.writeNoException();
                if (otp != null) {
                    reply.writeInt(1);
                    otp.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 25:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                String stringForKey = getStringForKey(parcel.readString());
                reply.writeNoException();
                // Strings are written without a presence flag, because writeString encodes null
                // itself; a null result therefore needs no branch.
                reply.writeString(stringForKey);
                return true;
            // Codes 26, 28, 32 and 33 share the default branch and get Binder's base handling,
            // which returns false for codes it does not recognise, so the caller sees the
            // transaction as not handled.
            case 26:
            case 28:
            case 32:
            case 33:
            default:
                return super.onTransact(code, parcel, reply, flags);
            // Case labels are matched by value, not position, so codes listed after default are
            // still dispatched to their own cases.
            case 27:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    // The request is read through a static method on a separate creator class,
                    // unlike the CREATOR field reads used in most other cases.
                    checkFactoryResetPolicyComplianceRequest = CheckFactoryResetPolicyComplianceRequestCreator.readFromParcel(parcel);
                }
                CheckFactoryResetPolicyComplianceResponse checkFactoryResetPolicyCompliance = checkFactoryResetPolicyCompliance(checkFactoryResetPolicyComplianceRequest);
                reply.writeNoException();
                if (checkFactoryResetPolicyCompliance != null) {
                    reply.writeInt(1);
                    checkFactoryResetPolicyCompliance.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 29:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // reset returns nothing, so the reply holds only the no-exception marker; the
                // caller still needs it to learn that the call succeeded.
                reset();
                reply.writeNoException();
                return true;
            case 30:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    // Codes 30 and 31 read an Account through the platform's Account.CREATOR
                    // behind the same presence flag used for the other requests.
                    account = Account.CREATOR.createFromParcel(parcel);
                }
                GoogleAccountData googleAccountData = getGoogleAccountData(account);
                reply.writeNoException();
                if (googleAccountData != null) {
                    reply.writeInt(1);
                    googleAccountData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 31:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    account = Account.CREATOR.createFromParcel(parcel);
                }
                String accountKey = getAccountKey(account);
                reply.writeNoException();
                // As with code 25, the key string is written directly, so a null key reaches the
                // caller unchanged.
                reply.writeString(accountKey);
                return true;
            case 34:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // The two strings are read first then second, which must match the order the
                // caller wrote them; isAccountSigned receives them in that order.
                String first = parcel.readString();
                String second = parcel.readString();
                boolean isAccountSigned = isAccountSigned(first, second);
                reply.writeNoException();
                reply.writeInt(isAccountSigned ? 1 : 0);
                return true;
            case 35:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // Code 35 has no arguments and replies with a boolean int, the same layout as
                // codes 17 and 34.
                boolean isReady = isReady();
                reply.writeNoException();
                reply.writeInt(isReady ? 1 : 0);
                return true;
            case 36:
                parcel.enforceInterface("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                if (parcel.readInt() != 0) {
                    // AccountCredentials comes from the shared package and is read through its own
                    // static creator behind the usual presence flag.
                    accountCredentials = AccountCredentialsCreator.readFromParcel(parcel);
                }
                ValidateAccountCredentialsResponse validateAccountCredentials = validateAccountCredentials(accountCredentials);
                reply.writeNoException();
                if (validateAccountCredentials != null) {
                    reply.writeInt(1);
                    validateAccountCredentials.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            // The reply is just the descriptor, with no enforceInterface and no exception marker.
            case INTERFACE_TRANSACTION:
                // interface descriptor query
                reply.writeString("com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService");
                // Answering here keeps the reported descriptor equal to the one enforced in every
                // other case.
                return true;
        }
    }
}
