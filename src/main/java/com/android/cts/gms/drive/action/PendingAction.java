package com.android.cts.gms.drive.action;

/**
 * An action on an account's entry that waits to be sent to the server.
 */
public interface PendingAction {
}
