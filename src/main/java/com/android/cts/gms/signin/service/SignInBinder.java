package com.android.cts.gms.signin.service;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.util.CryptoUtil;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Broker of SignInBrokerService: answers a request for the sign-in service with a SignInSession
 * for the calling package, its scopes and the sign-in options in the request's extras.
 */
final class SignInBinder extends GmsServiceBroker {
  /** This program's id of the sign-in service. */
  static final int SERVICE_ID = 70;

  SignInBinder(Context context) {
    super(context, SERVICE_ID);
  }

  @Override
  protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
    // Done before anything is built from the request's package name.
    CryptoUtil.checkCallingPackage(context, request.packageName);
    HashSet scopes = new HashSet();
    // Null scopes give an empty set. Duplicate scopes collapse into one.
    if (request.scopes != null) {
      scopes.addAll(Arrays.asList(request.scopes));
    }
    // Missing extras become an empty Bundle, so every option takes its default: false for
    // booleans, null for the client id and callbacks.
    Bundle options = request.extras == null ? new Bundle() : request.extras;
    SignInSession session = new SignInSession(context, request.clientVersion, request.packageName,
        scopes, SignInSession.getCallingUid(), options,
        new TokenRequestor(context, request.packageName, SignInSession.getCallingUid()),
        SignInAsyncService.INSTANCE);
    callbacks.onPostInitComplete(0, session.asBinder(), null);
  }
}
