/*
 * Contract for a loading display whose state survives through a Bundle.
 */
package com.android.cts.gms.wallet.common.ui.helper;

import android.os.Bundle;

public interface LoadingIndicator {
    void setLoading(boolean loading);

    boolean isShowing();

    void saveState(Bundle out);

    void restoreState(Bundle in);
}
