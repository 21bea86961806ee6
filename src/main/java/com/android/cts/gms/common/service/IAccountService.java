package com.android.cts.gms.common.service;

import android.os.IInterface;

/**
 * The binder interface of AccountService; it declares no calls of its own.
 */
public interface IAccountService extends IInterface {
}
