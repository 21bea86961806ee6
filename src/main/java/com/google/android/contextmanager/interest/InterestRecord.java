package com.google.android.contextmanager.interest;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.google.android.contextmanager.consumer.ContextConsumer;
import com.google.android.contextmanager.request.CreateInterestRequest;
import com.google.android.contextmanager.request.UpdateInterestRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** One interest of a consumer in one context type, with the filter its contexts must pass. */
public final class InterestRecord {
  /** Mode 2: the matching contexts are pushed to the consumer. */
  public static final int MODE_DELIVER = 2;

  public final InterestKey key;
  public final ContextConsumer consumer;
  public final ContextDataFilterImpl filter;
  public String tag;
  public String namespace;
  public final int state;
  private final ConsumerInfo consumerInfo;

  InterestRecord(InterestKey key, ContextConsumer consumer, ContextDataFilterImpl filter, int state) {
    this.key = key;
    this.consumer = consumer;
    this.filter = filter;
    this.state = state;
    // Without a consumer there is no ConsumerInfo. With one, a record that has no filter gets mode
    // 1, and one with a filter gets MODE_DELIVER.
    this.consumerInfo = consumer == null ? null : new ConsumerInfo(filter == null ? 1 : MODE_DELIVER);
  }

  public final ConsumerInfo getConsumerInfo() {
    return consumerInfo;
  }

  /** True when the context is of this record's type and passes its filter. */
  public final boolean matches(ContextData data) {
    // A null filter accepts every context of the type.
    return data.getContextType() == key.contextType && (filter == null || filter.matches(data));
  }

  public static void applyTagAndNamespace(List records, String tag, String namespace) {
    for (Object record : records) {
      ((InterestRecord) record).tag = tag;
      ((InterestRecord) record).namespace = namespace;
    }
  }

  public static InterestRecord buildRecord(CreateInterestRequest request, InterestKey key,
      String tag, String namespace, int state) {
    // A null key gives no record, so callers must check for null.
    if (key == null) {
      return null;
    }
    // Create records carry no filter, so they get mode 1 and match every context of the key's
    // type.
    InterestRecord record = new InterestRecord(key, request.consumer, null, state);
    record.tag = tag;
    record.namespace = namespace;
    return record;
  }

  /** One record for each context type the filter includes. */
  public static ArrayList buildRecords(UpdateInterestRequest request, ContextDataFilterImpl filter,
      String tag, String namespace) {
    // Null when there is no filter or it has no ids; an empty id set gives an empty list.
    HashSet ids = filter == null ? null : filter.getContextIds();
    if (ids == null) {
      return null;
    }
    ArrayList records = new ArrayList();
    for (Object id : ids) {
      // All records share the one filter and have state 0. Each id must be an Integer.
      InterestRecord record =
          new InterestRecord(new InterestKey((Integer) id), request.consumer, filter, 0);
      record.tag = tag;
      record.namespace = namespace;
      records.add(record);
    }
    return records;
  }

  @Override
  public final String toString() {
    return "InterestRecord[type=" + key.contextType + ", consumer=" + consumer + ", tag=" + tag + "]";
  }

  /** How the consumer takes the matching contexts. */
  public static final class ConsumerInfo {
    public final Options options;

    ConsumerInfo(int mode) {
      this.options = new Options(mode);
    }
  }

  public static final class Options {
    public final int mode;

    Options(int mode) {
      this.mode = mode;
    }
  }
}
