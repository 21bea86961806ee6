/*
 * Result callback that re-enables the pairing switch of the TargetActivity passed in as the result
 * object.
 */
package com.android.cts.gms.auth.setup.d2d;

final class EnablePairingCallback implements ResultCallback
{
    final TargetActivity activity;
    
    EnablePairingCallback(final TargetActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final Object o) {
        ((TargetActivity)o).pairingSwitch.setEnabled(true);
    }
}
