/*
 * Value pair of a medium number and a payload message, usable as a map or set key.
 */
package com.google.android.location.copresence;

import com.android.cts.gms.common.internal.ce;
import com.google.ad.proto.StatusMessage;

import java.util.Arrays;

public final class MediumPayload {
	public final int medium;
	public final StatusMessage payload;

	public MediumPayload(int i, StatusMessage payloadMessage) {
		medium = i;
		payload = payloadMessage;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean flag = true;
		if (this != obj)
			if (!(obj instanceof MediumPayload)) {
				flag = false;
			} else {
				MediumPayload mediumpayload = (MediumPayload) obj;
				// Equal only when the mediums match and ce.a returns true for the two payloads;
				// the same object always counts as equal.
				if (medium != mediumpayload.medium || !ce.a(payload, mediumpayload.payload))
					flag = false;
			}
		return flag;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { Integer.valueOf(medium), payload });
	}
}
