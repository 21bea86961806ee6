package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.auth.AccountChangeEventsRequest;
import com.android.cts.gms.auth.AccountChangeEventsResponse;
import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;

/**
 * Client side of IGoogleAccountDataService in another process: each call writes its arguments in
 * the order GoogleAccountDataServiceStub reads them (a parcelable behind a presence flag, 1 then
 * the object or 0 for null), sends its transaction code and reads the answer the stub writes.
 */
final class GoogleAccountDataServiceProxy implements AccountService2 {
    private static final String DESCRIPTOR =
            "com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService";
    private final IBinder remote;

    GoogleAccountDataServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public GoogleAccountData getGoogleAccountDataByName(String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(accountName);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? GoogleAccountData.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountNameCheckResponse checkAccountName(AccountNameCheckRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? AccountNameCheckResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public PasswordCheckResponse checkPassword(PasswordCheckRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (PasswordCheckResponse) PasswordCheckResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CheckRealNameResponse checkRealName(CheckRealNameRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (CheckRealNameResponse) CheckRealNameResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TokenResponse setupGoogleAccount(GoogleAccountSetupRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? TokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public GplusInfoResponse getGplusInfo(GplusInfoRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (GplusInfoResponse) GplusInfoResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TokenResponse completeGoogleAccountSetup(GoogleAccountSetupRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? TokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TokenResponse getToken(TokenRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? TokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TokenResponse signInAccount(AccountSignInRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(9, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? TokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TokenResponse confirmCredentials(ConfirmCredentialsRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? TokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TokenResponse updateCredentials(UpdateCredentialsRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(11, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? TokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountRecoveryData getAccountRecoveryData() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(12, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? AccountRecoveryData.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountRecoveryData fetchAccountRecoveryData(AccountRecoveryDataRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(13, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? AccountRecoveryData.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountRecoveryUpdateResult updateAccountRecovery(AccountRecoveryUpdateRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(14, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? AccountRecoveryUpdateResult.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountRecoveryGuidance getAccountRecoveryGuidance(AccountRecoveryGuidanceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(15, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? AccountRecoveryGuidance.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public Bundle getExtras(String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(accountName);
            remote.transact(16, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean hasFeatures(String accountName, Bundle features) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(accountName);
            writeParcelable(data, features);
            remote.transact(17, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public WebSetupConfig getWebSetupConfig(WebSetupConfigRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(18, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? WebSetupConfig.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ClearTokenResponse clearToken(ClearTokenRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(19, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (ClearTokenResponse) ClearTokenResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountRemovalResponse removeAccount(AccountRemovalRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(20, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (AccountRemovalResponse) AccountRemovalResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ReauthSettingsResponse getReauthSettings(ReauthSettingsRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(21, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? ReauthSettingsResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public VerifyPinResponse verifyPin(VerifyPinRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(22, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? VerifyPinResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(23, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? AccountChangeEventsResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public OtpResponse getOtp(OtpRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(24, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (OtpResponse) OtpResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getStringForKey(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(key);
            remote.transact(25, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CheckFactoryResetPolicyComplianceResponse checkFactoryResetPolicyCompliance(CheckFactoryResetPolicyComplianceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, request);
            remote.transact(27, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? (CheckFactoryResetPolicyComplianceResponse) CheckFactoryResetPolicyComplianceResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void reset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(29, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public GoogleAccountData getGoogleAccountData(Account account) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, account);
            remote.transact(30, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? GoogleAccountData.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getAccountKey(Account account) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, account);
            remote.transact(31, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isAccountSigned(String key, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(key);
            data.writeString(value);
            remote.transact(34, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(35, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ValidateAccountCredentialsResponse validateAccountCredentials(AccountCredentials credentials) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeParcelable(data, credentials);
            remote.transact(36, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? ValidateAccountCredentialsResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    private static void writeParcelable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
