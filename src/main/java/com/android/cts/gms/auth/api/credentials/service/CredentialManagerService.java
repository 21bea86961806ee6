/*
 * Bound service that returns a new CredentialManagerImpl tied to this service on every bind call.
 */
package com.android.cts.gms.auth.api.credentials.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CredentialManagerService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new CredentialManagerImpl(this);
	}
}
