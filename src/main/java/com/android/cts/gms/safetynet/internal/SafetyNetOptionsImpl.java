package com.android.cts.gms.safetynet.internal;

import com.android.cts.gms.safetynet.SafetyNetOptions;

/**
 * Implementation of {@link com.android.cts.gms.safetynet.SafetyNetOptions}. See {@link com.android.cts.gms.safetynet.SafetyNet#OPTIONS}.
 * @hide
 */
public final class SafetyNetOptionsImpl implements SafetyNetOptions
{
}
