package com.android.cts.gms.wallet.service.analytics.session;

import com.android.cts.gms.wallet.common.PrefsValueReader;
import com.android.cts.gms.wallet.common.StringCodec;

/**
 * Session record holding a timestamp and a label, convertible to a delimited string.
 */
public final class SessionRecord {

    long timestamp;
    public String label;

    public SessionRecord(long timestamp, String label) {
      this.timestamp = timestamp;
      this.label = label;
    }
    /**
    * De-serialize unstructured string into {@link SessionRecord} object.
    */
    public SessionRecord(PrefsValueReader reader) {
      // A missing timestamp reads as -1; the timestamp must be read before the label to match the
      // order toString writes them.
      this.timestamp = reader.readLong(-1L);
      this.label = reader.readString();
    }

    @Override
    public final String toString() {
      // The timestamp is appended before the label, which is the order the reading constructor
      // expects.
      return StringCodec.newBuilder()
          .append(timestamp)
          .append(label)
          .toString();
    }

}
