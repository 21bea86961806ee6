/*
 * Holds a device enrollment as a protocol buffer message of 30 optional fields, each a value with
 * a default plus a has flag; only flagged fields are written or sized. Parsing in a(b_2) and the
 * setters, including the alias setters that forward to them, set a value together with its flag
 * and return this. a(c_2) writes flagged fields in ascending field number, and b() sums the same
 * fields into cachedSize, which a() returns. EnrollmentKeys.createEnrollmentRequest reads
 * masterKeyHash and deviceKeyData directly and passes this message's g() result to buildSigned.
 */
package com.google.ac.enrollment;

import java.io.IOException;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class DeviceEnrollment extends f_2 {

  /**
   * A value at its default is still written when its flag is set, and a changed value is never
   * written while its flag is clear; the flags, not the values, decide what a(c_2) emits.
   */
  private long timestamp = 0L;
  private a_2 wrappedKey = a_2.b;
  private a_2 attestation = a_2.b;
  private boolean verified = false;
  private String name = "";
  /**
   * These two are package-private, unlike the other fields, so EnrollmentKeys can read them: it
   * throws IllegalArgumentException when masterKeyHash does not match the SHA-256 of the master
   * key, and it uses deviceKeyData as the key id of the signed payload.
   */
  a_2 masterKeyHash = a_2.b;
  a_2 deviceKeyData = a_2.b;
  private String deviceId = "";
  private String model = "";
  private a_2 certificate = a_2.b;
  private long createdAt = 0L;
  private String owner = "";
  private long lastSeen = 0L;
  private String region = "";
  private String locale = "";
  private String label = "";
  private long sequence = 0L;
  private String description = "";
  private int level = 0;
  private int count = 0;
  private a_2 nonce = a_2.b;
  private String token = "";
  /**
   * version starts at 1, not 0, yet it has no setter, so within this class it is written only
   * after parsing tag 256 sets hasVersion; attestation, verified, createdAt and nonce likewise
   * have no setter.
   */
  private int version = 1;
  private boolean enabled = false;
  private boolean active = false;
  private boolean locked = false;
  private boolean revoked = false;
  private boolean managed = false;
  private a_2 extension = a_2.b;
  private String note = "";
  /**
   * All flags start false and nothing in this class sets one back to false, so once a field is set
   * or parsed it stays in every later write.
   */
  private boolean hasTimestamp;
  private boolean hasWrappedKey;
  private boolean hasAttestation;
  private boolean hasVerified;
  private boolean hasName;
  private boolean hasMasterKeyHash;
  private boolean hasDeviceKeyData;
  private boolean hasDeviceId;
  private boolean hasModel;
  private boolean hasCertificate;
  private boolean hasCreatedAt;
  private boolean hasOwner;
  private boolean hasLastSeen;
  private boolean hasRegion;
  private boolean hasLocale;
  private boolean hasLabel;
  private boolean hasSequence;
  private boolean hasDescription;
  private boolean hasLevel;
  private boolean hasCount;
  private boolean hasNonce;
  private boolean hasToken;
  private boolean hasVersion;
  private boolean hasEnabled;
  private boolean hasActive;
  private boolean hasLocked;
  private boolean hasRevoked;
  private boolean hasManaged;
  private boolean hasExtension;
  private boolean hasNote;
  /**
   * -1 means not yet computed; a() calls b() only while this is negative and otherwise returns the
   * stored number, while b() overwrites it on every call.
   */
  private int cachedSize = -1;

  /**
   * Loops until tag 0, or until an unlisted tag for which input.b(tag) returns false, and returns
   * this in both cases with every field read so far kept. Each case value is the field number
   * times 8 plus a wire type, matching a(c_2): 34 is field 4 (4*8+2) and 96 is field 12 (12*8+0).
   * A field that appears twice keeps its later value, and fields absent from the input keep their
   * existing value and flag.
   */
  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
            return this;
        // Field 1 is the only field read with input.k, written with output.c and sized as c_2.b(1)
        // plus a fixed 8. Its tag, 9 = 1*8+1, carries wire type 1, while every other tag here uses
        // 0 or 2, so these three places must change together.
        case 9:
            long timestamp = input.k();

            hasTimestamp = true;
            this.timestamp = timestamp;
            break;
        case 34:
            a_2 deviceKeyData = input.f();

            hasDeviceKeyData = true;
            this.deviceKeyData = deviceKeyData;
            break;
        case 58:
            String deviceId = input.e();

            hasDeviceId = true;
            this.deviceId = deviceId;
            break;
        case 66:
            String model = input.e();

            hasModel = true;
            this.model = model;
            break;
        case 74:
            a_2 certificate = input.f();

            hasCertificate = true;
            this.certificate = certificate;
            break;
        // createdAt, lastSeen and sequence (fields 12, 14 and 18) share input.i on read, output.b
        // on write and c_2.e for size; timestamp does not.
        case 96:
            long createdAt = input.i();

            hasCreatedAt = true;
            this.createdAt = createdAt;
            break;
        case 106:
            String owner = input.e();

            hasOwner = true;
            this.owner = owner;
            break;
        case 112:
            long lastSeen = input.i();

            hasLastSeen = true;
            this.lastSeen = lastSeen;
            break;
        case 122:
            String region = input.e();

            hasRegion = true;
            this.region = region;
            break;
        case 130:
            String locale = input.e();

            hasLocale = true;
            this.locale = locale;
            break;
        case 138:
            String label = input.e();

            hasLabel = true;
            this.label = label;
            break;
        case 144:
            long sequence = input.i();

            hasSequence = true;
            this.sequence = sequence;
            break;
        case 154:
            String description = input.e();

            hasDescription = true;
            this.description = description;
            break;
        // level, count and version (fields 22, 24 and 32) read with input.h, write with output.a
        // and size with c_2.d, and their tags have wire type 0, e.g. 176 = 22*8.
        case 176:
            int level = input.h();

            hasLevel = true;
            this.level = level;
            break;
        case 192:
            int count = input.h();

            hasCount = true;
            this.count = count;
            break;
        case 234:
            a_2 nonce = input.f();

            hasNonce = true;
            this.nonce = nonce;
            break;
        case 250:
            String token = input.e();

            hasToken = true;
            this.token = token;
            break;
        case 256:
            int version = input.h();

            hasVersion = true;
            this.version = version;
            break;
        // The high field numbers follow the same arithmetic, 818 = 102*8+2 and 8010 = 1001*8+2; a
        // case value that does not equal the writer's field number times 8 plus its type sends
        // that field to the default branch.
        case 818:
            a_2 wrappedKey = input.f();

            hasWrappedKey = true;
            this.wrappedKey = wrappedKey;
            break;
        case 826:
            a_2 masterKeyHash = input.f();

            hasMasterKeyHash = true;
            this.masterKeyHash = masterKeyHash;
            break;
        case 1618:
            a_2 attestation = input.f();

            hasAttestation = true;
            this.attestation = attestation;
            break;
        // The six boolean fields, 203 and 400 to 404, read with input.d and each add c_2.b(n) + 1
        // in b(); their tags use wire type 0, e.g. 3200 = 400*8.
        case 1624:
            boolean verified = input.d();

            hasVerified = true;
            this.verified = verified;
            break;
        case 2418:
            String name = input.e();

            hasName = true;
            this.name = name;
            break;
        case 3200:
            boolean enabled = input.d();

            hasEnabled = true;
            this.enabled = enabled;
            break;
        case 3208:
            boolean active = input.d();

            hasActive = true;
            this.active = active;
            break;
        case 3216:
            boolean locked = input.d();

            hasLocked = true;
            this.locked = locked;
            break;
        case 3224:
            boolean revoked = input.d();

            hasRevoked = true;
            this.revoked = revoked;
            break;
        case 3232:
            boolean managed = input.d();

            hasManaged = true;
            this.managed = managed;
            break;
        case 8002:
            a_2 extension = input.f();

            hasExtension = true;
            this.extension = extension;
            break;
        case 8010:
            String note = input.e();

            hasNote = true;
            this.note = note;
            break;
        // Anything else, including a field number that a(c_2) writes but no case lists, is passed
        // to input.b(tag); true continues the loop and false ends parsing.
        default:
           if (input.b(tag)) {
             break;
           }
          return this;
      }
    }
  }

  /**
   * Each setter stores the value, sets the matching flag so a(c_2) and b() include the field, and
   * returns this so calls chain.
   */
  public final DeviceEnrollment setTimestamp(long timestamp) {
    hasTimestamp = true;
    this.timestamp = timestamp;

    return this;
  }

  public final DeviceEnrollment setWrappedKey(a_2 wrappedKey) {
    hasWrappedKey = true;
    this.wrappedKey = wrappedKey;

    return this;
  }

  public final DeviceEnrollment setName(String name) {
    hasName = true;
    this.name = name;

    return this;
  }

  public final DeviceEnrollment setMasterKeyHash(a_2 masterKeyHash) {
    hasMasterKeyHash = true;
    this.masterKeyHash = masterKeyHash;

    return this;
  }

  public final DeviceEnrollment setDeviceKeyData(a_2 deviceKeyData) {
    hasDeviceKeyData = true;
    this.deviceKeyData = deviceKeyData;

    return this;
  }

  public final DeviceEnrollment setDeviceId(String deviceId) {
    hasDeviceId = true;
    this.deviceId = deviceId;

    return this;
  }

  public final DeviceEnrollment setModel(String model) {
    hasModel = true;
    this.model = model;

    return this;
  }

  public final DeviceEnrollment setCertificate(a_2 certificate) {
    hasCertificate = true;
    this.certificate = certificate;

    return this;
  }

  public final DeviceEnrollment setOwner(String owner) {
    hasOwner = true;
    this.owner = owner;

    return this;
  }

  public final DeviceEnrollment setLastSeen(long lastSeen) {
    hasLastSeen = true;
    this.lastSeen = lastSeen;

    return this;
  }

  public final DeviceEnrollment setRegion(String region) {
    hasRegion = true;
    this.region = region;

    return this;
  }

  public final DeviceEnrollment setLocale(String locale) {
    hasLocale = true;
    this.locale = locale;

    return this;
  }

  public final DeviceEnrollment setLabel(String label) {
    hasLabel = true;
    this.label = label;

    return this;
  }

  public final DeviceEnrollment setSequence(long sequence) {
    hasSequence = true;
    this.sequence = sequence;

    return this;
  }

  public final DeviceEnrollment setDescription(String description) {
    hasDescription = true;
    this.description = description;

    return this;
  }

  public final DeviceEnrollment setLevel(int level) {
    hasLevel = true;
    this.level = level;

    return this;
  }

  public final DeviceEnrollment setCount(int count) {
    hasCount = true;
    this.count = count;

    return this;
  }

  public final DeviceEnrollment setToken(String token) {
    hasToken = true;
    this.token = token;

    return this;
  }

  public final DeviceEnrollment setEnabled(boolean enabled) {
    hasEnabled = true;
    this.enabled = enabled;

    return this;
  }

  public final DeviceEnrollment setActive(boolean active) {
    hasActive = true;
    this.active = active;

    return this;
  }

  public final DeviceEnrollment setLocked(boolean locked) {
    hasLocked = true;
    this.locked = locked;

    return this;
  }

  public final DeviceEnrollment setRevoked(boolean revoked) {
    hasRevoked = true;
    this.revoked = revoked;

    return this;
  }

  public final DeviceEnrollment setManaged(boolean managed) {
    hasManaged = true;
    this.managed = managed;

    return this;
  }

  public final DeviceEnrollment setExtension(a_2 extension) {
    hasExtension = true;
    this.extension = extension;

    return this;
  }

  public final DeviceEnrollment setNote(String note) {
    hasNote = true;
    this.note = note;

    return this;
  }

  // The enrollment's own names of the fields that the setters above fill.
  public final DeviceEnrollment setDeviceModel(String value) { return setModel(value); }
  /**
   * Each alias only forwards to the setter it calls, so setManufacturer(value) fills owner and is
   * written as field 13, and setSdkVersion(value) fills the long lastSeen, written as field 14.
   */
  public final DeviceEnrollment setManufacturer(String value) { return setOwner(value); }
  public final DeviceEnrollment setOsCodename(String value) { return setRegion(value); }
  public final DeviceEnrollment setOsRelease(String value) { return setLabel(value); }
  public final DeviceEnrollment setBuildDisplay(String value) { return setNote(value); }
  public final DeviceEnrollment setSdkVersion(long value) { return setLastSeen(value); }
  public final DeviceEnrollment setPackageName(String value) { return setDeviceId(value); }
  public final DeviceEnrollment setSoftwareVersion(String value) { return setDescription(value); }
  /**
   * setSoftwareVersionCode fills sequence (field 18) and setDeviceType fills count (field 24), so
   * these values share the encoding of those fields.
   */
  public final DeviceEnrollment setSoftwareVersionCode(long value) { return setSequence(value); }
  public final DeviceEnrollment setDeviceType(int value) { return setCount(value); }
  /**
   * The four boolean aliases fill active, locked, revoked and managed, fields 401 to 404; enabled
   * (field 400) has no alias.
   */
  public final DeviceEnrollment setBluetoothSupported(boolean value) { return setActive(value); }
  public final DeviceEnrollment setBluetoothEnabled(boolean value) { return setLocked(value); }
  public final DeviceEnrollment setTrustAgentAvailable(boolean value) { return setRevoked(value); }
  public final DeviceEnrollment setDeviceTrusted(boolean value) { return setManaged(value); }
  /**
   * The a_2 aliases map setAccessToken to certificate (field 9), setDevicePublicKey to
   * deviceKeyData (field 4), setKeyHash to masterKeyHash (field 103), setGcmRegistrationId to
   * extension (field 1000) and setKeyHandle to wrappedKey (field 102).
   */
  public final DeviceEnrollment setAccessToken(a_2 value) { return setCertificate(value); }
  public final DeviceEnrollment setDevicePublicKey(a_2 value) { return setDeviceKeyData(value); }
  public final DeviceEnrollment setKeyHash(a_2 value) { return setMasterKeyHash(value); }
  public final DeviceEnrollment setOauthToken(String value) { return setToken(value); }
  public final DeviceEnrollment setGcmRegistrationId(a_2 value) { return setExtension(value); }
  public final DeviceEnrollment setKeyHandle(a_2 value) { return setWrappedKey(value); }

  /**
   * Writes flagged fields in ascending field number, 1 up to 1001, whatever order they were set or
   * parsed in; each number here must match its parse case and its line in b(), and any IOException
   * from output propagates unchanged.
   */
  @Override
  public final void a(c_2 output) throws IOException {
    if (hasTimestamp) {
      output.c(1, timestamp);
    }

    if (hasDeviceKeyData) {
      output.a(4, deviceKeyData);
    }

    if (hasDeviceId) {
      output.a(7, deviceId);
    }

    if (hasModel) {
      output.a(8, model);
    }

    if (hasCertificate) {
      output.a(9, certificate);
    }

    if (hasCreatedAt) {
      output.b(12, createdAt);
    }

    if (hasOwner) {
      output.a(13, owner);
    }

    if (hasLastSeen) {
      output.b(14, lastSeen);
    }

    if (hasRegion) {
      output.a(15, region);
    }

    if (hasLocale) {
      output.a(16, locale);
    }

    if (hasLabel) {
      output.a(17, label);
    }

    if (hasSequence) {
      output.b(18, sequence);
    }

    if (hasDescription) {
      output.a(19, description);
    }

    if (hasLevel) {
      output.a(22, level);
    }

    if (hasCount) {
      output.a(24, count);
    }

    if (hasNonce) {
      output.a(29, nonce);
    }

    if (hasToken) {
      output.a(31, token);
    }

    if (hasVersion) {
      output.a(32, version);
    }

    if (hasWrappedKey) {
      output.a(102, wrappedKey);
    }

    if (hasMasterKeyHash) {
      output.a(103, masterKeyHash);
    }

    if (hasAttestation) {
      output.a(202, attestation);
    }

    if (hasVerified) {
      output.a(203, verified);
    }

    if (hasName) {
      output.a(302, name);
    }

    if (hasEnabled) {
      output.a(400, enabled);
    }

    if (hasActive) {
      output.a(401, active);
    }

    if (hasLocked) {
      output.a(402, locked);
    }

    if (hasRevoked) {
      output.a(403, revoked);
    }

    if (hasManaged) {
      output.a(404, managed);
    }

    if (hasExtension) {
      output.a(1000, extension);
    }

    if (hasNote) {
      output.a(1001, note);
    }

  }

  /**
   * Returns the size b() last stored, calling b() only when none has been stored yet.
   */
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }

    return cachedSize;
  }

  /**
   * Recomputes from scratch, visiting the same flagged fields with the same field numbers as
   * a(c_2); with no flag set the total is 0.
   */
  @Override
  public final int b() {
    int cached = 0;

    if (hasTimestamp) {
      cached += c_2.b(1) + 8;
    }

    if (hasDeviceKeyData) {
      cached += c_2.b(4, deviceKeyData);
    }

    if (hasDeviceId) {
      cached += c_2.b(7, deviceId);
    }

    if (hasModel) {
      cached += c_2.b(8, model);
    }

    if (hasCertificate) {
      cached += c_2.b(9, certificate);
    }

    if (hasCreatedAt) {
      cached += c_2.e(12, createdAt);
    }

    if (hasOwner) {
      cached += c_2.b(13, owner);
    }

    if (hasLastSeen) {
      cached += c_2.e(14, lastSeen);
    }

    if (hasRegion) {
      cached += c_2.b(15, region);
    }

    if (hasLocale) {
      cached += c_2.b(16, locale);
    }

    if (hasLabel) {
      cached += c_2.b(17, label);
    }

    if (hasSequence) {
      cached += c_2.e(18, sequence);
    }

    if (hasDescription) {
      cached += c_2.b(19, description);
    }

    if (hasLevel) {
      cached += c_2.d(22, level);
    }

    if (hasCount) {
      cached += c_2.d(24, count);
    }

    if (hasNonce) {
      cached += c_2.b(29, nonce);
    }

    if (hasToken) {
      cached += c_2.b(31, token);
    }

    if (hasVersion) {
      cached += c_2.d(32, version);
    }

    if (hasWrappedKey) {
      cached += c_2.b(102, wrappedKey);
    }

    if (hasMasterKeyHash) {
      cached += c_2.b(103, masterKeyHash);
    }

    if (hasAttestation) {
      cached += c_2.b(202, attestation);
    }

    if (hasVerified) {
      cached += c_2.b(203) + 1;
    }

    if (hasName) {
      cached += c_2.b(302, name);
    }

    if (hasEnabled) {
      cached += c_2.b(400) + 1;
    }

    if (hasActive) {
      cached += c_2.b(401) + 1;
    }

    if (hasLocked) {
      cached += c_2.b(402) + 1;
    }

    if (hasRevoked) {
      cached += c_2.b(403) + 1;
    }

    if (hasManaged) {
      cached += c_2.b(404) + 1;
    }

    if (hasExtension) {
      cached += c_2.b(1000, extension);
    }

    if (hasNote) {
      cached += c_2.b(1001, note);
    }

    // Storing the sum is what lets a() skip later recomputation.
    cachedSize = cached;
    return cached;
  }
}
