/*
 * Handles selections for the activity's backup instrument. Picking an instrument that
 * requiresUserAction flags opens the update flow under request code 504; any other instrument
 * becomes the backup selection directly. onDone opens the add-instrument flow under request code
 * 502, and both results return to the activity.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Intent;

import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.checkout.inapp.proto.ItemSpec;

final class InstrumentEditListener implements ItemSelectionListener {

    final BillingInstrumentManagementActivity activity;

    InstrumentEditListener(BillingInstrumentManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAdded(ItemSpec instrument) {
        // A flagged instrument is not stored as the backup here; only the update flow's result,
        // handled by the activity, can follow up.
        if (activity.requiresUserAction(instrument)) {
            Intent intent = WalletIntents.createUpdateInstrumentIntent(
                    activity.buyFlowConfig,
                    activity.account,
                    instrument,
                    true,
                    false,
                    null,
                    activity.paymentRequest,
                    activity.instrumentList,
                    null);
            activity.startActivityForResult(intent, 504);
        } else {
            activity.selectedBackupInstrument = instrument;
        }
    }

    @Override
    public final void onDone() {
        // The add flow gets the current payment request and instrument list, but no prefilled
        // countries or address.
        Intent intent = WalletIntents.createAddInstrumentIntent(
                activity.buyFlowConfig,
                activity.account,
                null,
                null,
                true,
                false,
                null,
                null,
                0,
                null,
                activity.paymentRequest,
                activity.instrumentList);
        activity.startActivityForResult(intent, 502);
    }

    @Override
    public final void onItemRemoved(ItemSpec itemSpec) {}
}
