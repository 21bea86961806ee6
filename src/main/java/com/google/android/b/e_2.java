package com.google.android.b;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.android.cts.gms.auth.RecoveryDecision;
import com.android.cts.gms.auth.RecoveryReadResponse;
import com.android.cts.gms.auth.RecoveryWriteRequest;
import com.android.cts.gms.auth.RecoveryWriteResponse;

/**
 * Binder base of the account recovery API: whether to ask for an account's recovery info, read
 * it, and write it. Clients in this process reach it through queryLocalInterface(DESCRIPTOR).
 */
public abstract class e_2 extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.android.cts.gms.recovery.IAccountRecoveryService";

    public e_2() {
        // Binds DESCRIPTOR to this object, so queryLocalInterface with that string returns it
        // directly instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The three overloads differ only in parameter types, so callers must pass exactly these
     * types.
     */
    public abstract RecoveryDecision a(String accountName, String accountType, boolean z, Bundle options);

    public abstract RecoveryReadResponse a(String accountName, String callingPackage);

    public abstract RecoveryWriteResponse a(RecoveryWriteRequest request, String callingPackage);
}
