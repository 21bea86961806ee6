/*
 * Declares the sign-in service operations as an IInterface, with SignInServiceStub mapping
 * transaction codes onto them. The seven startSignIn variants each take a SignInCallbacks first
 * and return void, differing only in the strings and string arrays that follow. setSignInPair and
 * the three String getters work directly, without callbacks.
 */
package com.android.cts.gms.games.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
    void startSignIn(SignInCallbacks signInCallbacks, String packageName)
            throws RemoteException;
    void startSignInWithTag(SignInCallbacks signInCallbacks, String tag, String packageName)
            throws RemoteException;
    void startSignInWithTags(SignInCallbacks signInCallbacks, String tag, String packageName,
                             String token) throws RemoteException;
    /**
     * Has the same parameter list as startSignInWithTags but is a separate method, reached by its
     * own transaction code.
     */
    void startSignInAlt(SignInCallbacks signInCallbacks, String tag, String packageName,
                        String token) throws RemoteException;
    void startSignInList(SignInCallbacks signInCallbacks, String tag, String appId,
                         String packageName, String[] values) throws RemoteException;
    void startSignInListTag(SignInCallbacks signInCallbacks, String tag, String appId,
                            String packageName, String[] values,
                            String extra) throws RemoteException;
    void startSignInFull(SignInCallbacks signInCallbacks, String tag, String appId,
                         String packageName, String token, String[] values) throws RemoteException;
    void setSignInPair(String packageName, String value) throws RemoteException;
    String getAuthToken(String key, boolean flag) throws RemoteException;
    String getAccountName(String appId) throws RemoteException;
    String getSignInStatus(String token) throws RemoteException;
}
