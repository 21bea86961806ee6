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
        // Instruments that need an update open the update flow with request code 503 instead of
        // being selected.
        if (BillingInstrumentManagementActivity.access$2600(activity, instrument)) {
            Intent intent = WalletIntents.createUpdateInstrumentIntent(
                    activity.buyFlowConfig,
                    activity.buyerAccount,
                    instrument,
                    true,
                    false,
                    null,
                    activity.instrumentFlowOptions,
                    activity.instrumentList,
                    null);
            activity.startActivityForResult(intent, 503);
        } else {
            activity.selectedPrimaryInstrument = instrument;
            // The backup list is rebuilt from the loaded items plus the new primary, so the
            // primary can also be picked as backup; the previous backup selection is reapplied.
            if (activity.backupInstrumentSelector.isValid()) {
                ItemSpec[] items = (ItemSpec[]) ArrayUtils
                        .append(
                                activity.paymentInstrumentsResponse.items,
                                new ItemSpec[] {
                                    activity.selectedPrimaryInstrument
                                });
                activity.backupInstrumentSelector.setItems(items);
                activity.backupInstrumentSelector
                        .addItem(activity.selectedBackupInstrument);
            }
            activity.updateButtonState();
        }
    }

    @Override
    public final void onDone() {
        // Always requires a full address and no phone number; the result returns with request code
        // 501.
        Intent intent = WalletIntents.createAddInstrumentIntent(
                activity.buyFlowConfig,
                activity.buyerAccount,
                null,
                null,
                true,
                false,
                null,
                null,
                0,
                null,
                activity.instrumentFlowOptions,
                activity.instrumentList);
        activity.startActivityForResult(intent, 501);
    }

    @Override
    public final void onItemRemoved(ItemSpec itemSpec) {}
}
