/*
 * Connects to the wallet service through GmsClient, supplying the bind action, the expected
 * interface name and a conversion of the bound binder into IOwService.
 */
package com.android.cts.gms.wallet.ipc;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.GmsClient;

/**
 * Client for connecting to the Wallet service.
 */
public final class WalletServiceClient extends GmsClient {
	private static final String SERVICE_ACTION = "com.android.cts.gms.wallet.service.BIND";

	/**
	 * The buyer account is added only when buyerAccountName is non-null and non-empty, so
	 * buildExtras(1, "pkg", "", 0) yields three entries and no account.
	 */
	public static Bundle buildExtras(int androidEnvironment, String androidPackageName, String buyerAccountName, int androidTheme) {
		Bundle extras = new Bundle();
		extras.putInt("com.android.cts.gms.wallet.EXTRA_ENVIRONMENT", androidEnvironment);
		extras.putString("androidPackageName", androidPackageName);
		if (!TextUtils.isEmpty(buyerAccountName)) {
			extras.putParcelable("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT", new Account(buyerAccountName, "com.google"));
		}
		extras.putInt("com.android.cts.gms.wallet.EXTRA_THEME", androidTheme);
		return extras;
	}

	@Override
	protected final IInterface createServiceInterface(IBinder binder) {
		return OwServiceStub.asInterface(binder);
	}

	@Override
	protected final String getStartServiceAction() {
		return SERVICE_ACTION;
	}

	@Override
	protected final String getServiceDescriptor() {
		// Same text as the OwServiceStub descriptor; keep the two in step.
		return "com.android.cts.gms.wallet.internal.IOwService";
	}

	protected WalletServiceClient() {
		super(null);
	}

}
