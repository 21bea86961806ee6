/*
 * Holds the fields of a request message and converts it to and from protocol buffer wire format:
 * a(b_2) reads tagged fields into this object, a(c_2) writes present fields in field-number order,
 * and b() totals their encoded size, which a() caches in cachedSize. A single-value field counts
 * as present only once its has-flag is raised, by a setter or by a(b_2), so an unset field such as
 * mode keeps its default of 1 and is neither written nor counted. The lists events, records and
 * accounts are written one entry per element, in list order.
 */
package com.android.cts.gms.checkin.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CheckinRequest2 extends f_2 {
  /**
   * A has-flag, not the field's value, decides whether a field is written and counted, so a field
   * set explicitly to its default is still sent.
   */
  private boolean hasDevice;
  private boolean hasSettings;
  private boolean hasAccount;
  private boolean hasTimestamp;
  public boolean hasDeviceId;
  private boolean hasLocale;
  private boolean hasVersion;
  private boolean hasRetryCount;
  private boolean hasMode;
  private boolean hasPriority;
  private boolean hasExtra;
  public DeviceInfo2 device = null;

  private PolicySettings settings = null;

  private AccountInfo account = null;

  private long timestamp = 0L;

  /**
   * Lists start as the shared immutable empty list and are replaced by an ArrayList on the first
   * add, since adding to Collections.emptyList() throws UnsupportedOperationException; the isEmpty
   * test is enough because nothing here removes elements.
   */
  private List<String> accounts = Collections.emptyList();

  private List<TimedEntry> events = Collections.emptyList();

  private List<EventRecord> records = Collections.emptyList();

  private String locale = "";

  public String deviceId = "";

  private String version = "";

  private int retryCount = 0;

  private int mode = 1;

  private int priority = 1;

  private ValuePair extra = null;
  private int cachedSize = -1;

  // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int i = input.a();
      // Each tag is the field number times eight plus the wire type: 10 is field 1 with type 2
      // (length-delimited), 16 is field 2 with type 0 (varint), and 122 is field 15 with type 2;
      // field 10 has no case and goes to default.
      switch (i) {
        default:
          if (input.b(i))
            continue;
        case 0:
          return this;
        case 10:
          DeviceInfo2 deviceInfo2 = new DeviceInfo2();
          input.a(deviceInfo2);
          setDevice(deviceInfo2);
          continue;
        case 16:
          setTimestamp(input.i());
          continue;
        case 26:
          TimedEntry timedEntry = new TimedEntry();
          input.a(timedEntry);
          addEvent(timedEntry);
          continue;
        case 34:
          EventRecord eventRecord = new EventRecord();
          input.a(eventRecord);
          // Records have no add method, so the empty-list swap is done inline, just as addEvent
          // does it.
          if (records.isEmpty())
            records = new ArrayList<EventRecord>();
          records.add(eventRecord);
          continue;
        case 42:
          addAccount(input.e());
          continue;
        case 50:
          setLocale(input.e());
          continue;
        case 58:
          setDeviceId(input.e());
          continue;
        case 66:
          setVersion(input.e());
          continue;
        case 72:
          setRetryCount(input.c());
          continue;
        case 90:
          // The account, mode and settings cases assign their fields directly and raise the
          // has-flag, with the same effect a setter would have.
          AccountInfo accountInfo = new AccountInfo();
          input.a(accountInfo);
          hasAccount = true;
          account = accountInfo;
          continue;
        case 96:
          int j = input.c();
          hasMode = true;
          mode = j;
          continue;
        case 106:
          PolicySettings policySettings = new PolicySettings();
          input.a(policySettings);
          hasSettings = true;
          settings = policySettings;
          continue;
        case 112:
          setPriority(input.c());
          continue;
        case 122:
      }
      // Only tag 122 reaches these lines: every other case ends in continue or return, and the
      // empty final case falls out of the switch.
      ValuePair valuePair = new ValuePair();
      input.a(valuePair);
      setExtra(valuePair);
    }
  }

  public final CheckinRequest2 setDevice(DeviceInfo2 value) {
    hasDevice = true;
    device = value;
    return this;
  }

  public final CheckinRequest2 setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  public final CheckinRequest2 addAccount(String value) {
    // Null is rejected before any list is allocated; a(b_2) adds accounts through here too, so
    // every element the encode loop writes is non-null.
    if (value == null)
      throw new NullPointerException();
    if (accounts.isEmpty())
      accounts = new ArrayList<String>();
    accounts.add(value);
    return this;
  }

  public final CheckinRequest2 addEvent(TimedEntry event) {
    if (events.isEmpty())
      events = new ArrayList<TimedEntry>();
    events.add(event);
    return this;
  }

  public final CheckinRequest2 setLocale(String value) {
    hasLocale = true;
    locale = value;
    return this;
  }

  public final CheckinRequest2 setDeviceId(String value) {
    hasDeviceId = true;
    deviceId = value;
    return this;
  }

  public final CheckinRequest2 setVersion(String value) {
    hasVersion = true;
    version = value;
    return this;
  }

  public final CheckinRequest2 setRetryCount(int value) {
    hasRetryCount = true;
    retryCount = value;
    return this;
  }

  public final CheckinRequest2 setPriority(int value) {
    hasPriority = true;
    priority = value;
    return this;
  }

  public final CheckinRequest2 setExtra(ValuePair value) {
    if (value == null)
      throw new NullPointerException();
    hasExtra = true;
    extra = value;
    return this;
  }

  @Override
  public final void a(c_2 output)
    throws IOException {
    if (hasDevice)
      output.b(1, device);
    if (hasTimestamp)
      output.b(2, timestamp);
    for (TimedEntry timedEntry : events)
      output.b(3, timedEntry);
    for (EventRecord eventRecord : records)
      output.b(4, eventRecord);
    for (String str : accounts)
      output.a(5, str);
    if (hasLocale)
      output.a(6, locale);
    if (hasDeviceId)
      output.a(7, deviceId);
    if (hasVersion)
      output.a(8, version);
    if (hasRetryCount)
      output.a(9, retryCount);
    if (hasAccount)
      output.b(11, account);
    if (hasMode)
      output.a(12, mode);
    if (hasSettings)
      output.b(13, settings);
    if (hasPriority)
      output.a(14, priority);
    if (hasExtra)
      output.b(15, extra);
  }

  @Override
  public final int a() {
    if (cachedSize < 0)
      b();
    return cachedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (hasDevice)
      i = 0 + c_2.d(1, device);
    if (hasTimestamp)
      i += c_2.e(2, timestamp);
    for (TimedEntry timedEntry : events)
      i += c_2.d(3, timedEntry);
    for (EventRecord eventRecord : records)
      i += c_2.d(4, eventRecord);
    // repeated strings: their data plus one tag byte each
    int j = 0;
    for (String str : accounts)
      j += c_2.a(str);
    // Field 5's tag, 42, is below 128 and takes one varint byte, so two accounts add their string
    // sizes plus 2.
    i += j + 1 * accounts.size();
    if (hasLocale)
      i += c_2.b(6, locale);
    if (hasDeviceId)
      i += c_2.b(7, deviceId);
    if (hasVersion)
      i += c_2.b(8, version);
    if (hasRetryCount)
      i += c_2.d(9, retryCount);
    if (hasAccount)
      i += c_2.d(11, account);
    if (hasMode)
      i += c_2.d(12, mode);
    if (hasSettings)
      i += c_2.d(13, settings);
    if (hasPriority)
      i += c_2.d(14, priority);
    if (hasExtra)
      i += c_2.d(15, extra);
    cachedSize = i;
    return i;
  }
}
