package com.android.cts.gms.ocr;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that starts the card scanner (the program's camera OCR screen), as the card
 * entry form asks for it: the form keeps the intent only when something on the device resolves it.
 */
public final class CreditCardOcrIntentBuilder {
    public static final String ACTION = "com.android.cts.gms.ocr.ACTION_CREDIT_CARD_OCR";

    public final Context context;
    public final Intent intent;

    public CreditCardOcrIntentBuilder(Context context) {
        this.context = context;
        // setPackage limits resolution to this program, so only its own scanner can answer the
        // action.
        this.intent = new Intent(ACTION).setPackage(context.getPackageName());
    }
}
