package com.android.cts.gms.common.internal;

import android.os.IInterface;

/**
 * The binder of a +1 button that the plus service hands a client (IPlusService code 16).
 */
public interface PlusOneButtonView extends IInterface {
}
