/*
 * Exposes the rows of a DataHolder as Task objects, with get delegating to getTask.
 */
package com.android.cts.gms.reminders.model;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.reminders.internal.ref.TaskRef;

public final class TaskDataBuffer extends AbstractDataBuffer {
	public TaskDataBuffer(DataHolder dataHolder) {
		super(dataHolder);
	}

	@Override
	public final Task get(int i) {
		return getTask(i);
	}

	/**
	 * Each call creates a new TaskRef over the shared data holder for row i, with no caching.
	 */
	public final Task getTask(int i) {
		return new TaskRef(this.dataHolder, i);
	}
}
