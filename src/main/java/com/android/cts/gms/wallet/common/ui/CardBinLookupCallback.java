/*
 * Receives the results of card-number prefix lookups for a CreditCardEntryFragment and feeds them
 * back into that fragment's state and its card-number field. Every callback funnels into
 * processBinResult. It records the outcome, attaches a category name to the field's prefix
 * validator, queues a delayed retry when asked to, then clears pendingBin and starts the next
 * lookup. The fragment allows one lookup in flight, so pendingBin has to be cleared here before
 * any further request can go out.
 */
package com.android.cts.gms.wallet.common.ui;

import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.common.ui.validator.DisallowedCardBinValidator;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.google.checkout.inapp.wire.ResponseEnvelope;
import com.google.billing.purchase.Level2;

final class CardBinLookupCallback
        extends WalletServiceCallback {
    final CreditCardEntryFragment fragment;

    CardBinLookupCallback(CreditCardEntryFragment paramCreditCardEntryFragment) {
        this.fragment = paramCreditCardEntryFragment;
    }

    @Override
    public final void onBinResponse(Level2 paramLevel2) {
        processBinResult(paramLevel2, false);
    }

    @Override
    public final void onBinError(ResponseEnvelope paramResponseEnvelope) {
        Level2 localLevel2 = null;
        processBinResult(localLevel2, false);
    }

    @Override
    public final void onServiceConnected() {
        Level2 localLevel2 = null;
        processBinResult(localLevel2, false);
    }

    @Override
    public final void onServiceRetry() {
        Level2 localLevel2 = null;
        // Only a service retry passes true, which queues the pending prefix for the delayed retry
        // task.
        processBinResult(localLevel2, true);
    }

    @Override
    public final void onServiceDisconnected() {
        Level2 localLevel2 = null;
        processBinResult(localLevel2, false);
    }

    private void processBinResult(Level2 paramLevel2, boolean paramBoolean) {
        int cardCategory = 0;

        // A null result leaves the category at 0. Without a retry, the prefix then goes into
        // neither lookedUpBins nor failedBins, so the lookupCardBin call at the end may request it
        // again.
        if (paramLevel2 != null) {
            cardCategory = paramLevel2.level;
            fragment.lookedUpBins.add(fragment.pendingBin);
            // A successful answer resets the backoff. If the delay had grown to 12000 ms, the next
            // failure waits 3000 ms again.
            fragment.retryDelayMs = 3000L;
        }
        String categoryName = WalletUtils.getCategoryName(this.fragment.getResources(),
                cardCategory, fragment.disallowedCardCategories);
        if (categoryName != null) {

            CardNumberEditText cardNumberEditText = fragment.cardNumberField;
            String bin = fragment.pendingBin;
            // The prefix validator is created on first use and then reused, so bankNames builds up
            // one entry per prefix that had a category name.
            if (cardNumberEditText.binValidator == null) {
                cardNumberEditText
                        .addCardBinValidator(cardNumberEditText.binValidator = new DisallowedCardBinValidator());
            }
            cardNumberEditText.binValidator.bankNames.put(bin,
                    categoryName);

            // A focused field replays its text-change watcher with the whole text as the changed
            // range, instead of calling validate(), so the field is rechecked as it is while
            // typing.
            if (cardNumberEditText.isFocused()) {
                int textLength = cardNumberEditText.getText().length();
                cardNumberEditText.validationWatcher.onTextChanged(
                        cardNumberEditText.getText(), textLength,
                        textLength, 0);
            } else {
                cardNumberEditText.validate();
            }
        }

        // Failed lookups are retried after a delay that doubles on each retry.
        if (paramBoolean) {
            // Only the first failure of a batch posts a task. Later failures join the list, and
            // the same task retries them all when it clears the list.
            if (fragment.failedBins.isEmpty()) {
                fragment.serviceCallback.postDelayed(
                        new DelayedBinRetryTask(fragment),
                        fragment.retryDelayMs);
            }
            fragment.failedBins.add(fragment.pendingBin);
        }

        fragment.pendingBin = null;
        fragment.lookupCardBin();
    }
}
