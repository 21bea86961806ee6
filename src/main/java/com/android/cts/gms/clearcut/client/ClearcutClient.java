/*
 * Binds to the logging service through GmsClient, supplying the start action, the interface
 * descriptor, the factory that wraps the service binder, and the caller's package name.
 */
package com.android.cts.gms.clearcut.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class ClearcutClient extends GmsClient {
	private final String packageName;

	@Override
	protected final String getStartServiceAction() {
		return "com.android.cts.gms.clearcut.service.START";
	}

	@Override
	protected final IInterface createServiceInterface(IBinder binder) {
		// asInterface returns the local object for an in-process binder and a proxy otherwise.
		return ClearcutServiceStub.asInterface(binder);
	}

	@Override
	protected final String getServiceDescriptor() {
		return "com.android.cts.gms.clearcut.internal.IClearcutLoggerService";
	}

	@Override
	protected final String getPackageName() {
		return packageName;
	}

	public ClearcutClient(Context context, Looper looper,
	                      ConnectionCallbacks callbacks,
	                      ConnectionFailedListener listener, String str) {
		// str is kept as the package name that getPackageName reports.
		super(context, looper, 40, callbacks, listener);
		packageName = str;
	}
}
