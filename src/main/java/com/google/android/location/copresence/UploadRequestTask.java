/*
 * Asks the reporting client to upload for one account in the background. On the main thread it
 * then disconnects the client and clears the account from the tracker's pending set.
 */
package com.google.android.location.copresence;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.location.copresence.settings.ReportingClient;

final class UploadRequestTask extends AsyncTask {
	private final ReportingClient client;
	final UploadRequestTracker tracker;
	private final Account account;

	@Override
	protected final Object doInBackground(Object[] aobj) {
		// The result is the client's success flag, boxed for onPostExecute.
		return Boolean.valueOf(client.requestUpload(account, "copresence_seetings_change"));
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Boolean boolean1 = (Boolean) obj;
		if (CopresenceLog.isLoggable(Log.VERBOSE))
			CopresenceLog.verbose("LocationReportUploadRequester: Finished with the client. Disconnecting.");
		client.connection.disconnect();
		if (CopresenceLog.isLoggable(Log.VERBOSE)) {
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("LocationReportUploadRequester: Result of requesting ULR upload for account ");
			stringbuilder.append(account.name).append(" success: ").append(boolean1);
			CopresenceLog.verbose(stringbuilder.toString());
		}
		// Removal happens under the set's own monitor, since HashSet is not thread-safe.
		synchronized (tracker.pendingAccounts) {
			tracker.pendingAccounts.remove(account);
		}
	}

	public UploadRequestTask(UploadRequestTracker locationreportuploadrequester, Account account1, Context context) {
		super();
		tracker = locationreportuploadrequester;
		account = account1;
		client = new ReportingClient(context, null);
		// The client connects at construction; onPostExecute is the only place it disconnects.
		client.connection.connect();
	}
}
