/*
 * Binder interface of the sign-in service, covering auth-account requests, answers to a server
 * auth check, account prompts and account resolution. It also covers saving a default account,
 * revoking access and setting account access for a session. SignInServiceStub maps each method to
 * a transaction code.
 */
package com.android.cts.gms.signin.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.AccountAccessor;
import com.android.cts.gms.common.internal.AuthAccountRequest;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.common.internal.ResolveAccountRequest;

public interface SignInService extends IInterface {
    public void requestAuthAccount(AuthAccountRequest request, SignInCallbacks signInCallbacks) throws RemoteException;
    public void respondCheckServerAuth(CheckServerAuthResult result) throws RemoteException;
    public void setAllowAccountPrompt(boolean p0) throws RemoteException;
    public void resolveAccount(ResolveAccountRequest request, ResolveAccountCallbacks callbacks) throws RemoteException;
    public void saveDefaultAccount(int sessionId, Account account, SignInCallbacks callback) throws RemoteException;
    public void revokeAccess(int sessionId) throws RemoteException;
    /**
     * The stub reads these in declared order: the accessor binder, then the session ID int, then
     * the flag as a nonzero int.
     */
    public void setAccountAccess(AccountAccessor p0, int sessionId, boolean forceSaveDefaultAccount) throws RemoteException;
}
