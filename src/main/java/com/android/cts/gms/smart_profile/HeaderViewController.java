/*
 * Binder interface through which a remote caller configures the header from a bundle, sets its
 * click listener and disconnects it.
 */
package com.android.cts.gms.smart_profile;

import android.os.Bundle;
import android.os.IInterface;

public interface HeaderViewController extends IInterface {
    void initialize(Bundle parameters);

    void setClickListener(HeaderClickListener listener);

    void disconnect();
}
