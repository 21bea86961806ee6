/*
 * Base for buffers backed by a DataHolder: the constructor registers itself as the holder's owner,
 * and count, metadata and closing all go to that holder.
 */
package com.android.cts.gms.common.data;

import android.os.Bundle;

import java.util.Iterator;

public abstract class AbstractDataBuffer implements DataBuffer {
	public final DataHolder dataHolder;

	public AbstractDataBuffer(DataHolder dataHolder) {
		this.dataHolder = dataHolder;
		if (dataHolder != null) {
			dataHolder.owner = this;
		}
	}

	@Override
	public int getCount() {
		// A null holder reads as an empty buffer.
		return this.dataHolder == null ? 0 : this.dataHolder.rowCount;
	}

	@Override
	@Deprecated
	public final void release() {
		this.close();
	}

	@Override
	public Bundle getMetadata() {
		return this.dataHolder.metadata;
	}

	@Override
	public Iterator iterator() {
		return new DataBufferIterator(this);
	}

	@Override
	public void close() {
		if (this.dataHolder != null) {
			this.dataHolder.close();
		}
	}
}
