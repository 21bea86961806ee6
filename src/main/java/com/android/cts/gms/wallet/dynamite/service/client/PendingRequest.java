/*
 * Arguments of one deferred WalletController call; request stays null for saveWallet and
 * updateWallet.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

import android.os.Bundle;

final class PendingRequest {
    Object request;
    Bundle extras;
}
