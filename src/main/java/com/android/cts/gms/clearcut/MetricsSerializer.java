/*
 * Turns a registry's metrics into a proto snapshot: the registry revision plus one section per
 * metric, keyed by a hash of its name and holding value and count pairs. toByteArray serializes a
 * snapshot and clears each listed metric's values, then restarts the revision from the clock;
 * toString and equals build snapshots without clearing anything.
 */
package com.android.cts.gms.clearcut;

import com.google.ag.settings.proto.p;
import com.google.ag.settings.proto.q;
import com.google.ag.settings.proto.r;
import com.google.protobuf.nano.MessageNano;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;

final
class MetricsSerializer implements MetricsSerializable {
	final MetricRegistry registry;

	final ArrayList<Metric> metrics;

	/**
	 * buildSnapshot sizes its section array from this, so metrics must hold at most size entries,
	 * and fewer leave trailing null sections.
	 */
	private final int size;

	MetricsSerializer(MetricRegistry registry, int size) {
		this.registry = registry;
		this.size = size;
		this.metrics = new ArrayList<Metric>(this.size);
	}

	/// The first eight bytes of the MD5 digest of value.
	private static
	long hashKey(String value) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(value.getBytes(MetricRegistry.CHARSET));
			// getLong reads the first eight digest bytes in big-endian order, ByteBuffer's
			// default.
			return ByteBuffer.wrap(digest.digest()).getLong();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	private
	r buildSnapshot(boolean reset) {
		r ret = new r();
		ret.a = registry.revision;
		ret.b = new q[size];
		int index = 0;
		for (Metric Metric : metrics) {
			ret.b[index++] = buildSection(Metric, reset);
		}

		// The revision moves to the current clock time only when values were cleared, so it marks
		// when counting restarted.
		if (reset)
			registry.revision = registry.clock.currentTimeMillis();

		return ret;
	}

	private
	q buildSection(Metric Metric, boolean reset) {
		q ret = new q();
		ret.a = hashKey(Metric.name);

		// Sized from values before the loop, since each entry yields exactly one sample of key and
		// count.
		ret.c = new p[Metric.values.size()];

		int idx = 0;
		for (Map.Entry<Long, long[]> entry : Metric.values.entrySet()) {
			p sample = new p();
			sample.a = entry.getKey();
			sample.b = entry.getValue()[0];
			ret.c[idx++] = sample;
		}

		if (reset)
			Metric.values.clear();
		return ret;
	}

	//
	//  MetricsSerializable impl
	//

	@Override
	public final byte[] toByteArray() {
		return MessageNano.toByteArray(buildSnapshot(true));
	}

	@Override
	public final String toString() {
		return buildSnapshot(false).toString();
	}

	//
	//  Object impl
	//

	@Override
	public final boolean equals(Object o) {
		if (o == null) return false;
		if (!(o instanceof MetricsSerializer)) return false;
		MetricsSerializer other = (MetricsSerializer) o;
		return this.buildSnapshot(false).equals(other.buildSnapshot(false));
	}

	@Override
	public final int hashCode() {
		// A constant hash stays consistent with the snapshot-based equals, because equal objects
		// then always share a hash code.
		return 1;
	}
}
