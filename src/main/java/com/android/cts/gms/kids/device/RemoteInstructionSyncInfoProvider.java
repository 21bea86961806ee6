/*
 * Keeps the instructions table in step with the server. performSync requests instructions for "me"
 * through the cache from KidsComponents and upserts each returned FeatureRule, keyed by its title,
 * with a skew-corrected timestamp. It then deletes rows older than thirty days. Columns come from
 * ColumnSchema. The broadcast intent carries event 4, which RemoteInstructionChangedHandler
 * answers. onSyncRequested accepts only the tag "ri".
 */
package com.android.cts.gms.kids.device;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsClock;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;
import com.android.cts.gms.kids.common.sync.KidsTable;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;
import com.google.api.nano.ApiBatch;
import com.google.api.nano.ApiResult;
import com.google.api.nano.FeatureRule;

import java.util.Collections;
import java.util.Map;

/**
 * Provider that syncs remote instructions.
 */
public final class RemoteInstructionSyncInfoProvider extends KidsTable 
{
	public static RemoteInstructionSyncInfoProvider instance = new RemoteInstructionSyncInfoProvider();

	public static RemoteInstructionSyncInfoProvider getInstance() {
		return instance;
	}

	@Override
	public void performSync(Context context, Account account, Bundle extras,
	  ContentProviderClient provider) throws RemoteException, ac {
		KidsLog.verbose("RemoteInstructionSyncInfoProvider", "onPerformSync");
			ApiResult request = new ApiResult();
			request.resourceName = "me";
			request.uri = CommonUtils.randomHexId();
			ClientContext clientContext = KidsComponents.getInstance().createClientContext(account);
			ApiBatch response = KidsComponents.getInstance().createCache().getInstructions(clientContext, request);

			KidsComponents.createClock();
			// Wall clock minus KidsClock's skew; for example, 1,000,000 ms with a skew of 200
			// stores 999,800 on every row of this sync.
			long timestamp = System.currentTimeMillis() - KidsClock.getClockSkew();
			for (FeatureRule rule : response.items) {
				ContentValues contentValues = new ContentValues();
				contentValues.put("key", rule.title);
				contentValues.put("device_id", rule.summary);
				contentValues.put("value", MessageNano.toByteArray(rule));

				contentValues.put("update_time_stamp", timestamp);

				String whereClause = String.format("%1$s = %2$s", "key",
						DatabaseUtils.sqlEscapeString(String.valueOf(rule.title)));
				// Updates by the escaped key first and inserts only when no row matched, so each
				// title keeps one row. is_applied is not in the values, so an updated row keeps
				// its flag, while a new row takes the default 0.
				if (provider.update(getContentUri(), contentValues, whereClause, null) <= 0) {
					provider.insert(getContentUri(), contentValues);
				}
			}
			// Delete the remote instruction over 30 days old.
			long thirtyDaysAgo = (timestamp - 86400000L * 30);
			// The cutoff is 30 × 86,400,000 = 2,592,000,000 ms before this sync's timestamp. Any
			// row not refreshed within that window is removed, applied or not.
			provider.delete(getContentUri(), "update_time_stamp<" + thirtyDaysAgo, null);
			KidsLog.verbose("RemoteInstructionSyncInfoProvider","Updating %d instructions.", response.items.length);
	}

	@Override
	public Intent getBroadcastIntent() {
		KidsLog.verbose("RemoteInstructionSyncInfoProvider", "getBroadcastIntent");
		return InternalEventReceiver.createIntent(4, new Bundle());
	}

	@Override
	public boolean onSyncRequested(String tag) {
		return "ri".equals(tag);
	}

	@Override
	public String getTableName() {
		return "instructions";
	}

	@Override
	public Map getColumns() {
		return Collections.unmodifiableMap(new ColumnSchema(this));
	}
}
