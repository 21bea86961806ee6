/*
 * Handles selections for the activity's primary instrument. An instrument that needs user action
 * opens the update flow under request code 503. Otherwise it becomes the primary, the backup
 * selector's items are rebuilt to exclude it, and the buttons are refreshed. onDone opens the
 * add-instrument flow under request code 501.
 */
package com.android.cts.gms.wallet.inapp;

import android.content.Intent;

import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.ui.ItemSelectionListener;
import com.android.cts.gms.wallet.shared.WalletIntents;
import com.google.checkout.inapp.proto.ItemSpec;

final class InstrumentPickListener implements ItemSelectionListener {

    final BillingInstrumentManagementActivity activity;

    InstrumentPickListener(BillingInstrumentManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAdded(ItemSpec instrument) {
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
            activity.startActivityForResult(intent, 503);
        } else {
            activity.selectedPrimaryInstrument = instrument;
            // The backup list is rebuilt from the loaded items less the new primary, as
            // updateInstrumentSelections builds it, so the same instrument is never both; the
            // previous backup selection is reapplied unless it is the new primary.
            if (activity.backupInstrumentSelector.isValid()) {
                // For example, loaded items {A, B, C} with new primary B leave {A, C} as backup
                // choices.
                ItemSpec[] items = (ItemSpec[]) ArrayUtils
                        .removeAll(
                                activity.paymentInstrumentsResponse.items,
                                new ItemSpec[] {
                                    activity.selectedPrimaryInstrument
                                });
                activity.backupInstrumentSelector.setItems(items);
                // When the new primary was the backup, the backup selection is dropped, since one
                // instrument cannot be both.
                if (instrument.equals(activity.selectedBackupInstrument)) {
                    activity.selectedBackupInstrument = null;
                } else {
                    activity.backupInstrumentSelector
                            .addItem(activity.selectedBackupInstrument);
                }
            }
            // Runs whether or not the backup selector is valid, so the buttons always follow the
            // new primary.
            activity.updateButtonState();
        }
    }

    @Override
    public final void onDone() {
        // Same add intent as the backup listener's, except for the request code.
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
        activity.startActivityForResult(intent, 501);
    }

    @Override
    public final void onItemRemoved(ItemSpec itemSpec) {}
}
