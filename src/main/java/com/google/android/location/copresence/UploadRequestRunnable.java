/*
 * Each run builds a new UploadRequestTask, whose constructor connects a reporting client, and
 * executes it for the stored account.
 */
package com.google.android.location.copresence;

import android.accounts.Account;

final class UploadRequestRunnable implements Runnable {
	private final Account account;
	final UploadRequestTracker tracker;

	UploadRequestRunnable(UploadRequestTracker locationreportuploadrequester, Account account) {
		tracker = locationreportuploadrequester;
		this.account = account;
	}

	@Override
	public final void run() {
		(new UploadRequestTask(tracker, account, tracker.context)).execute(new Void[0]);
	}
}
