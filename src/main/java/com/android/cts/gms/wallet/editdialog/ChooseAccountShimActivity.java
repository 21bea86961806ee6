package com.android.cts.gms.wallet.editdialog;

import android.app.Activity;

/**
 * The activity that the wallet's pending intents (masked wallet, instrument authentication, wallet
 * objects, user address) are addressed to; the flows it leads to are not in the build yet, so it
 * holds nothing of its own.
 */
public class ChooseAccountShimActivity extends Activity {
}
