/*
 * Turns the retrieved address list into the single reply sent over IAddressCallbacks. With at
 * least one address, it builds an explicit intent for ChooseAccountShimActivity that carries a
 * BuyFlowConfig and the original request. It wraps that intent in a one-shot PendingIntent and
 * reports status 6 with it in a Bundle. With no addresses, it reports status 1 with error code
 * 555. The context and package name come from the handler, and the request and extras come from
 * the constructor, all fixed per request.
 */
package com.android.cts.gms.identity.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.service.IAddressCallbacks;
import com.android.cts.gms.wallet.editdialog.ChooseAccountShimActivity;
import com.android.cts.gms.wallet.shared.ApplicationParamsBuilder;
import com.android.cts.gms.wallet.shared.ApplicationParameters;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.google.checkout.inapp.proto.detail.Address2;

import android.accounts.Account;

/**
 * This is the callback that will be notified once the address list has been retrieved.
 * If it has any addresses, it returns a pending intent that lets the user select one;
 * otherwise it reports an error code.
 *
 */
final class AddressResultCallback implements com.android.cts.gms.wallet.address.AddressResultCallback {
    /**
     * All four fields are set once in the constructor and only read afterwards.
     */
    final IAddressCallbacks callback;
    final UserAddressRequest request;
    final AddressRequestHandler addressService;
    final Bundle extras;

    AddressResultCallback(AddressRequestHandler addressService, Bundle extras,
            UserAddressRequest request, IAddressCallbacks callback) {
        this.addressService = addressService;
        this.extras = extras;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onAddressesReceived(Address2[] addresses) {
        // An empty array, such as the one from the handler's no-account path, gives length 0 and
        // falls to the error branch.
        if (addresses.length > 0) {
            Bundle localExtras = extras;
            String local2_packageName = addressService.packageName;
            Context local2_context = addressService.context;
            UserAddressRequest local2_request = request;

            Intent intent = new Intent("com.android.cts.gms.identity.REQUEST_USER_ADDRESS");
            // The class name targets the activity directly, so the action string does not decide
            // which component receives the intent.
            intent.setClassName("com.android.cts.gms", ChooseAccountShimActivity.class.getName());
            Bundle bundle = new Bundle();

            ApplicationParamsBuilder builder = ApplicationParameters.newBuilder();

            Account account = null;
            // Only an account that was explicitly given in the extras is passed on. When the
            // handler fell back to the first device account, the builder gets no account and the
            // chooser starts without one.
            if (localExtras.containsKey("com.android.cts.gms.identity.intents.EXTRA_ACCOUNT")) {
                account = localExtras.getParcelable("com.android.cts.gms.identity.intents.EXTRA_ACCOUNT");
                builder.setAccount(account);
            }

            builder.setAllowAccountSelection(true);
            // The theme defaults to 0 when the extras carry none.
            builder.setTheme(localExtras.getInt("com.android.cts.gms.identity.intents.EXTRA_THEME",
                    0));
            intent.putExtra("com.android.cts.gms.identity.intents.EXTA_CONFIG",
                    BuyFlowConfig.newBuilder()
                    .setApplicationParameters(builder.parameters)
                    .setCallingPackage(local2_packageName)
                    .setFlowName("requestUserAddress")
                    .build());
            intent.putExtra("com.android.cts.gms.identity.intents.EXTRA_REQUEST", local2_request);
            // FLAG_ONE_SHOT means the PendingIntent can be sent only once, so the client gets one
            // chance to show the chooser.
            bundle.putParcelable("com.android.cts.gms.identity.intents.EXTRA_PENDING_INTENT",
                    CryptoUtil.getActivity(
                    local2_context,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT));
            // A RemoteException means the client could not be reached; it is logged and the reply
            // is dropped without a retry.
            try {
                this.callback.onResult(6, bundle);
            } catch (RemoteException exception) {
                Log.e("AddressService", "Exception getting requestUserAddress intent", exception);
            }
        } else {
            Bundle bundle = new Bundle();
            // The error code travels in the Bundle, while the status passed to onResult is 1.
            bundle.putInt("com.android.cts.gms.identity.intents.EXTRA_ERROR_CODE", 555);
            try {
                this.callback.onResult(1, bundle);
            } catch (RemoteException exception) {
                Log.e("AddressService", "Exception returning no addresses from getAddress", exception);
            }
        }
    }
}
