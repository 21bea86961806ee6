/*
 * Loads the model as a list of cluster entries. fromStream parses the whole stream into a message
 * object and closes the stream whether or not parsing fails. readClusters then builds one
 * ClusterEntry per index, up to the value that k(1) returns, in index order.
 */
package com.google.android.location.localizer;

import com.google.android.location.config.LogConfig;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util.log.Log2;
import com.google.s.a.b.b.a_2;
import com.google.s.a.b.b.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MetricModel implements Serializable {
	final List clusters;

	private MetricModel(List clusters) {
		this.clusters = clusters;
	}

	/**
	 * A parse failure becomes a RuntimeException that carries the cause. A failure to close is
	 * only logged, so it neither hides a successful parse nor replaces a parse error.
	 */
	static MetricModel fromStream(InputStream input) {
		a_2 message = new a_2(new c_2(3));
		try {
			LocationUtils.parseInto(input, message);
		} catch (IOException e) {
			RuntimeException runtimeException = new RuntimeException(
					"Unable to parse stream to load metric model. "
							+ e.getMessage(), e);
			throw runtimeException;
		} finally {
			try {
				input.close();
			} catch (IOException e2) {
				if (LogConfig.errorEnabled) {
					Log2.error("MetricModel", "Unable to close metric model stream",
							e2);
				}
			}
		}
		return readClusters(message);
	}

	private static MetricModel readClusters(a_2 data) {
		int count = data.k(1);
		List arrayList = new ArrayList(count);
		for (int i = 0; i < count; i++) {
			arrayList.add(ClusterEntry.parse(data.d(
					1, i)));
		}
		return new MetricModel(arrayList);
	}
}
