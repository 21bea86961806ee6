/*
 * Declares the address request operation that AddressServiceStub invokes with the decoded
 * callbacks, request and extras Bundle.
 */
package com.android.cts.gms.identity.intents.service;

import android.os.Bundle;
import android.os.IInterface;

import com.android.cts.gms.identity.intents.UserAddressRequest;

public interface IAddressService extends IInterface {
    void requestAddress(IAddressCallbacks callbacks, UserAddressRequest request, Bundle extras);
}
