/*
 * Maps each instructions table column to its SQLite type and constraints;
 * RemoteInstructionSyncInfoProvider.getColumns returns it wrapped read-only.
 */
package com.android.cts.gms.kids.device;

import java.util.HashMap;

final class ColumnSchema extends HashMap {
	final RemoteInstructionSyncInfoProvider owner;

	ColumnSchema(RemoteInstructionSyncInfoProvider provider) {
		owner = provider;
		put("key", "BLOB PRIMARY KEY");
		put("value", "BLOB NOT NULL");
		put("device_id", "TEXT NOT NULL");
		put("update_time_stamp", "INTEGER");
		put("is_applied", "INTEGER DEFAULT 0");
	}
}
