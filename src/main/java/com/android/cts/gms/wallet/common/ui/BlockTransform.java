package com.android.cts.gms.wallet.common.ui;

import android.app.Activity;
import android.content.Intent;

import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * AddAddressActivity's payment callback: the saved address ends the screen with it as the result;
 * a failed save offers the dialog that lets the user try again.
 */
final class BlockTransform extends WalletServiceCallback {
    final AddAddressActivity activity;

    BlockTransform(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressResult(Address2 address, ServerResponse response) {
        Intent result = new Intent();
        // The caller reads the saved address under this key.
        ProtoUtils.putProto(result, "com.android.cts.gms.wallet.address", address);
        activity.finishWithResult(Activity.RESULT_OK, result);
    }

    @Override
    public void onGeneralError() {
        // No result is set and the screen stays open, so the user can retry from the dialog.
        AddAddressActivity.showPossiblyRecoverableErrorDialog(activity);
    }
}
