/*
 * Routes decoded messages to the source activity. An error message takes priority over account
 * names, and a message with neither is ignored. On close it clears the activity's secure
 * connection and finishes the activity.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;

final class MessageHandler implements MessageListener
{
    final SourceActivity activity;
    private final String deviceName;
    
    public MessageHandler(final SourceActivity activity, final String deviceName) {
        this.activity = activity;
        this.deviceName = deviceName;
    }
    
    @Override
    public final void onMessage(final BootstrapMessage bootstrapMessage) {
        if (bootstrapMessage.errorMessage != null) {
            this.activity.showMessage(bootstrapMessage.errorMessage);
        }
        else if (bootstrapMessage.accountNames != null) {
            // The device name captured at construction is passed along with the account names.
            this.activity.showAccountChoices(bootstrapMessage.accountNames, this.deviceName);
        }
    }
    
    @Override
    public final void onClose() {
        // The activity is notified first, then its connection reference is cleared, then it
        // finishes.
        this.activity.onConnectionClosed();
        this.activity.secureConnection = null;
        this.activity.finish();
    }
}
