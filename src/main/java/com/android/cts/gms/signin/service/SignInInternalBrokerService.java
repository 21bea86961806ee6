/*
 * Carries a sign-in session through an intent. createIntent packs the client package, scope names,
 * calling uid and sign-in options into extras. onBind unpacks them into a new SignInSession with
 * its own TokenRequestor, tied to the shared SignInAsyncService instance. Both methods must use
 * the same extra keys.
 */
package com.android.cts.gms.signin.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.ServiceConstants;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.ScopeUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SignInInternalBrokerService extends Service {

public static Intent createIntent(Context context, ClientContext session, Bundle signInOptions) {
Intent intent = new Intent(context, SignInInternalBrokerService.class);
intent.putExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.PACKAGE_NAME", session.callingPackageName);
intent.putExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.SCOPES", session.getScopeNames());
intent.putExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.CALLING_UID", session.callingUid);
intent.putExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.SIGNIN_OPTIONS", signInOptions);
return intent;
}

@Override
public final IBinder onBind(Intent intent) {
String packageName = intent.getStringExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.PACKAGE_NAME");
Bundle signInOptions = intent.getBundleExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.SIGNIN_OPTIONS");
// A missing options bundle is replaced with an empty one, so the session always gets a bundle.
if (signInOptions == null) {
signInOptions = new Bundle();
}
String[] scopeStrings = intent.getStringArrayExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.SCOPES");
// A missing scope array gives an empty scope set rather than null.
Scope[] scopes = (scopeStrings == null) ? new Scope[0] : ScopeUtils.toScopes(scopeStrings);
Set scopeSet = new HashSet(Arrays.asList(scopes));
// The uid defaults to 0 when the extra is missing.
int callingUid = intent.getIntExtra("com.android.cts.gms.signin.service.SignInInternalBrokerService.CALLING_UID", 0);
// Each bind builds a new session, whose TokenRequestor uses the same package name and uid.
return new SignInSession(this, ServiceConstants.SERVICES_VERSION_CODE, packageName, scopeSet, callingUid, signInOptions, new TokenRequestor(this, packageName, callingUid), SignInAsyncService.INSTANCE).asBinder();
}
}
