/*
 * Holds one record of about thirty int, long, string and flag fields plus an optional nested
 * GameSection, and converts it to and from the protocol buffer wire format with the nano runtime.
 * writeTo and computeSerializedSize walk the same fields in the same order under the same
 * skip-if-default tests, so the predicted size matches the bytes written. mergeFrom reads tags
 * back into the same public fields, overwriting scalars and merging into an existing section.
 * equals and hashCode cover every field and descend into section, so messages equal by value also
 * hash equally.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Every field is public and read or written directly. A default value (0, false, empty string,
 * null) means "not set" and is never put on the wire.
 */
public final class GameDetails extends MessageNano {
  /**
   * String fields must be non-null when writeTo or computeSerializedSize runs, since both call
   * equals on them. The empty string is the unset default.
   */
  public String title = "";
  /**
   * mergeFrom stores a decoded value only when it is 0 to 15. Direct assignment is not range
   * checked.
   */
  public int status = 0;
  public long createdTimeMillis = 0L;
  /**
   * mergeFrom keeps only 0, 1 or 2.
   */
  public int type = 0;
  public String description = "";
  public String iconUrl = "";
  public int rank = 0;
  public int score = 0;
  public int count = 0;
  public long startTimeMillis = 0L;
  public long endTimeMillis = 0L;
  public int level = 0;
  public boolean featured = false;
  public long updatedTimeMillis = 0L;
  public long expiryTimeMillis = 0L;
  public boolean hidden = false;
  public int minPlayers = 0;
  public int maxPlayers = 0;
  public long lastPlayedMillis = 0L;
  public long lastModifiedMillis = 0L;
  /**
   * mergeFrom keeps only 0 to 8.
   */
  public int category = 0;
  public long viewCount = 0L;
  public long shareCount = 0L;
  public boolean enabled = false;
  public boolean visible = false;
  public boolean locked = false;
  public boolean pinned = false;
  public boolean archived = false;
  public boolean verified = false;
  public boolean external = false;
  public int priority = 0;
  /**
   * Optional nested message; null means absent and writes nothing.
   */
  public GameSection section = null;

  public GameDetails() {
    // A cachedSize of -1 marks the serialized size as not yet computed, so the runtime calls
    // computeSerializedSize the first time the size is needed and caches the result here.
    this.cachedSize = -1;
  }

  /**
   * Emits each non-default field in ascending field-number order. A field holding its default
   * produces no bytes, so after a round trip it cannot be told apart from one never set. The
   * conditions here must mirror computeSerializedSize exactly, because any length prefix written
   * for this message comes from that computed size.
   */
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!title.equals("")) {
      output.writeString(1, title);
    }
    if (status != 0) {
      output.writeInt32(2, status);
    }
    if (createdTimeMillis != 0L) {
      output.writeInt64(3, createdTimeMillis);
    }
    if (type != 0) {
      output.writeInt32(4, type);
    }
    if (!description.equals("")) {
      output.writeString(5, description);
    }
    if (!iconUrl.equals("")) {
      output.writeString(6, iconUrl);
    }
    if (rank != 0) {
      output.writeInt32(7, rank);
    }
    if (score != 0) {
      output.writeInt32(8, score);
    }
    if (count != 0) {
      output.writeInt32(9, count);
    }
    if (startTimeMillis != 0L) {
      output.writeInt64(10, startTimeMillis);
    }
    if (endTimeMillis != 0L) {
      output.writeInt64(11, endTimeMillis);
    }
    if (level != 0) {
      output.writeInt32(12, level);
    }
    if (featured) {
      output.writeBool(13, featured);
    }
    if (updatedTimeMillis != 0L) {
      output.writeInt64(14, updatedTimeMillis);
    }
    if (expiryTimeMillis != 0L) {
      output.writeInt64(15, expiryTimeMillis);
    }
    if (hidden) {
      output.writeBool(16, hidden);
    }
    if (minPlayers != 0) {
      output.writeInt32(17, minPlayers);
    }
    if (maxPlayers != 0) {
      output.writeInt32(18, maxPlayers);
    }
    if (lastPlayedMillis != 0L) {
      output.writeInt64(19, lastPlayedMillis);
    }
    if (lastModifiedMillis != 0L) {
      output.writeInt64(20, lastModifiedMillis);
    }
    if (category != 0) {
      output.writeInt32(21, category);
    }
    if (viewCount != 0L) {
      output.writeInt64(22, viewCount);
    }
    if (shareCount != 0L) {
      output.writeInt64(23, shareCount);
    }
    if (enabled) {
      output.writeBool(24, enabled);
    }
    if (visible) {
      output.writeBool(25, visible);
    }
    if (locked) {
      output.writeBool(26, locked);
    }
    if (pinned) {
      output.writeBool(27, pinned);
    }
    if (archived) {
      output.writeBool(28, archived);
    }
    if (verified) {
      output.writeBool(29, verified);
    }
    if (external) {
      output.writeBool(30, external);
    }
    if (priority != 0) {
      output.writeInt32(31, priority);
    }
    if (section != null) {
      // The nested message goes out with a length prefix taken from section's cached size, so
      // changing section after its size was computed would leave that prefix out of step with its
      // bytes.
      output.writeMessage(32, section);
    }
    // MessageNano's own writeTo adds no bytes, so the output consists of the fields above only.
    super.writeTo(output);
  }

  /**
   * Sums, for each field writeTo would emit, the tag size plus the encoded value size. Int32
   * values use varints, so a negative int32 counts as 10 bytes while a value from 1 to 127 counts
   * as 1.
   */
  protected final int computeSerializedSize() {
    int varintSize = super.computeSerializedSize();
    if (!title.equals("")) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeStringSize(1, title);
    }
    if (status != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(2, status);
    }
    if (createdTimeMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(3, createdTimeMillis);
    }
    if (type != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(4, type);
    }
    if (!description.equals("")) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeStringSize(5, description);
    }
    if (!iconUrl.equals("")) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeStringSize(6, iconUrl);
    }
    if (rank != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(7, rank);
    }
    if (score != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(8, score);
    }
    if (count != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(9, count);
    }
    if (startTimeMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(10, startTimeMillis);
    }
    if (endTimeMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(11, endTimeMillis);
    }
    if (level != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(12, level);
    }
    if (featured) {
      // A bool value is always one varint byte, so only the tag size is computed. Field 13's tag
      // is 13<<3 = 104, which fits in one byte, giving 2 bytes in total.
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(13) + 1;
    }
    if (updatedTimeMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(14, updatedTimeMillis);
    }
    if (expiryTimeMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(15, expiryTimeMillis);
    }
    if (hidden) {
      // Field 16's tag is 16<<3 = 128, which needs two varint bytes, so a true hidden costs 3
      // bytes. Every field from 16 to 32 has a two-byte tag.
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(16) + 1;
    }
    if (minPlayers != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(17, minPlayers);
    }
    if (maxPlayers != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(18, maxPlayers);
    }
    if (lastPlayedMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(19, lastPlayedMillis);
    }
    if (lastModifiedMillis != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(20, lastModifiedMillis);
    }
    if (category != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(21, category);
    }
    if (viewCount != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(22, viewCount);
    }
    if (shareCount != 0L) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt64Size(23, shareCount);
    }
    if (enabled) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(24) + 1;
    }
    if (visible) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(25) + 1;
    }
    if (locked) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(26) + 1;
    }
    if (pinned) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(27) + 1;
    }
    if (archived) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(28) + 1;
    }
    if (verified) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(29) + 1;
    }
    if (external) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeTagSize(30) + 1;
    }
    if (priority != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(31, priority);
    }
    if (section != null) {
      // computeMessageSize adds the tag, the length prefix and the nested size. Computing the
      // nested size also refreshes section's cached size, which writeTo later uses for the prefix.
      varintSize = varintSize + CodedOutputByteBufferNano.computeMessageSize(32, section);
    }
    return varintSize;
  }

  /**
   * Reads tags until input ends, assigning each known field from its encoded value. Scalars and
   * strings overwrite what the object already holds, so calling this on a populated object merges
   * the new data over it. Each case label is a full tag, (field number << 3) | wire type. For
   * example, 10 is field 1 with wire type 2 (length-delimited) and 16 is field 2 with wire type 0
   * (varint).
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (; ; ) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which ends parsing normally.
        case 0:
          return this;
        case 10:
          title = input.readString();
          break;
        // status accepts only 0 through 15. Any other decoded value is consumed and dropped,
        // leaving status as it was, so an out-of-range 99 arriving after a 3 leaves status at 3.
        case 16: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
              status = value;
              break;
          }
          break;
        }
        case 24:
          createdTimeMillis = input.readInt64();
          break;
        // type accepts only 0, 1 or 2; other values are read and ignored the same way.
        case 32: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              type = value;
              break;
          }
          break;
        }
        case 42:
          description = input.readString();
          break;
        case 50:
          iconUrl = input.readString();
          break;
        case 56:
          rank = input.readInt32();
          break;
        case 64:
          score = input.readInt32();
          break;
        case 72:
          count = input.readInt32();
          break;
        case 80:
          startTimeMillis = input.readInt64();
          break;
        case 88:
          endTimeMillis = input.readInt64();
          break;
        case 96:
          level = input.readInt32();
          break;
        case 104:
          featured = input.readBool();
          break;
        case 112:
          updatedTimeMillis = input.readInt64();
          break;
        case 120:
          expiryTimeMillis = input.readInt64();
          break;
        // From field 16 onward the tags exceed 127; for example 128 is 16<<3 with varint wire
        // type. These match the two-byte tags counted in computeSerializedSize.
        case 128:
          hidden = input.readBool();
          break;
        case 136:
          minPlayers = input.readInt32();
          break;
        case 144:
          maxPlayers = input.readInt32();
          break;
        case 152:
          lastPlayedMillis = input.readInt64();
          break;
        case 160:
          lastModifiedMillis = input.readInt64();
          break;
        // category keeps only 0 through 8; other values are discarded without error.
        case 168: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
              category = value;
              break;
          }
          break;
        }
        case 176:
          viewCount = input.readInt64();
          break;
        case 184:
          shareCount = input.readInt64();
          break;
        case 192:
          enabled = input.readBool();
          break;
        case 200:
          visible = input.readBool();
          break;
        case 208:
          locked = input.readBool();
          break;
        case 216:
          pinned = input.readBool();
          break;
        case 224:
          archived = input.readBool();
          break;
        case 232:
          verified = input.readBool();
          break;
        case 240:
          external = input.readBool();
          break;
        case 248:
          priority = input.readInt32();
          break;
        // 258 is (32<<3)|2, the length-delimited section. An existing section is reused, so a
        // repeated occurrence merges into it rather than replacing it, following the protocol
        // buffer rule for singular message fields.
        case 258:
          if (section == null) {
            section = new GameSection();
          }
          input.readMessage(section);
          break;
        // Any other tag is skipped by parseUnknownField, including a known field number arriving
        // with an unexpected wire type. It returns false only for an end-group tag, which stops
        // parsing and returns this object.
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Compares every field by value, descending into section. Strings are null-checked because the
   * public fields may be assigned null. A string mismatch returns false at once, while the
   * remaining fields form one else-if chain where the first difference sets the result to false
   * and skips the rest.
   */
  public final boolean equals(Object o) {
    boolean equals = true;
    if (o != this) {
      // instanceof rejects null and other types. Since the class is final, no subclass instance
      // can reach the cast.
      if (!(o instanceof GameDetails)) {
        equals = false;
      } else {
        GameDetails other = (GameDetails) o;
        if (title == null) {
          if (other.title != null) {
            return false;
          }
        } else if (!title.equals(other.title)) {
          return false;
        }
        if (status != other.status) {
          equals = false;
        } else if (createdTimeMillis != other.createdTimeMillis) {
          equals = false;
        } else if (type != other.type) {
          equals = false;
        } else {
          if (description == null) {
            if (other.description != null) {
              return false;
            }
          } else if (!description.equals(other.description)) {
            return false;
          }
          if (iconUrl == null) {
            if (other.iconUrl != null) {
              return false;
            }
          } else if (!iconUrl.equals(other.iconUrl)) {
            return false;
          }
          if (rank != other.rank) {
            equals = false;
          } else if (score != other.score) {
            equals = false;
          } else if (count != other.count) {
            equals = false;
          } else if (startTimeMillis != other.startTimeMillis) {
            equals = false;
          } else if (endTimeMillis != other.endTimeMillis) {
            equals = false;
          } else if (level != other.level) {
            equals = false;
          } else if (featured != other.featured) {
            equals = false;
          } else if (updatedTimeMillis != other.updatedTimeMillis) {
            equals = false;
          } else if (expiryTimeMillis != other.expiryTimeMillis) {
            equals = false;
          } else if (hidden != other.hidden) {
            equals = false;
          } else if (minPlayers != other.minPlayers) {
            equals = false;
          } else if (maxPlayers != other.maxPlayers) {
            equals = false;
          } else if (lastPlayedMillis != other.lastPlayedMillis) {
            equals = false;
          } else if (lastModifiedMillis != other.lastModifiedMillis) {
            equals = false;
          } else if (category != other.category) {
            equals = false;
          } else if (viewCount != other.viewCount) {
            equals = false;
          } else if (shareCount != other.shareCount) {
            equals = false;
          } else if (enabled != other.enabled) {
            equals = false;
          } else if (visible != other.visible) {
            equals = false;
          } else if (locked != other.locked) {
            equals = false;
          } else if (pinned != other.pinned) {
            equals = false;
          } else if (archived != other.archived) {
            equals = false;
          } else if (verified != other.verified) {
            equals = false;
          } else if (external != other.external) {
            equals = false;
          } else if (priority != other.priority) {
            equals = false;
          } else if (section == null) {
            if (other.section != null) {
              equals = false;
            }
          } else if (!section.equals(other.section)) {
            equals = false;
          }
        }
      }
    }
    return equals;
  }

  /**
   * Folds the fields in the same order as equals, with seed 17 and multiplier 31, so equal
   * messages give equal hashes. All arithmetic wraps silently on int overflow. With every field at
   * its default, each string contributes 0 and each boolean 1237.
   */
  public final int hashCode() {
    int sectionHash = 0;
    int code = title == null ? 0 : title.hashCode();
    int code1 = (17 * 31 + code) * 31 + status;
    // A long is reduced to an int as v ^ (v >>> 32), since >>> binds tighter than ^. For v =
    // 4294967301 (2^32 + 5), v >>> 32 is 1, and the int of v ^ 1 is 4.
    int code2 = (code1 * 31 + (int) (createdTimeMillis ^ createdTimeMillis >>> 32)) * 31 + type;
    int code3 = code2 * 31;
    int descriptionHash = description == null ? 0 : description.hashCode();
    int code4 = code3 + descriptionHash;
    int code5 = code4 * 31;
    int iconUrlHash = iconUrl == null ? 0 : iconUrl.hashCode();
    int code6 = code5 + iconUrlHash;
    int code7 = code6 * 31 + rank;
    int code8 = (code7 * 31 + score) * 31 + count;
    int code9 = (code8 * 31 + (int) (startTimeMillis ^ startTimeMillis >>> 32)) * 31;
    long endTime = endTimeMillis;
    int code10 = (code9 + (int) (endTime ^ endTime >>> 32)) * 31 + level;
    int code11 = code10 * 31;
    // Booleans contribute 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    int featuredHash = featured ? 1231 : 1237;
    int code12 = code11 + featuredHash;
    int code13 = (code12 * 31 + (int) (updatedTimeMillis ^ updatedTimeMillis >>> 32)) * 31;
    long expiryTime = expiryTimeMillis;
    int code14 = (code13 + (int) (expiryTime ^ expiryTime >>> 32)) * 31;
    int hiddenHash = hidden ? 1231 : 1237;
    int code15 = code14 + hiddenHash;
    int code16 = code15 * 31 + minPlayers;
    int code17 = (code16 * 31 + maxPlayers) * 31;
    long lastPlayed = lastPlayedMillis;
    int code18 = code17 + (int) (lastPlayed ^ lastPlayed >>> 32);
    int code19 = (code18 * 31 + (int) (lastModifiedMillis ^ lastModifiedMillis >>> 32)) * 31;
    int code20 = code19 + category;
    int code21 = (code20 * 31 + (int) (viewCount ^ viewCount >>> 32)) * 31;
    long shares = shareCount;
    int code22 = code21 + (int) (shares ^ shares >>> 32);
    int code23 = code22 * 31;
    int enabledHash = enabled ? 1231 : 1237;
    int code24 = code23 + enabledHash;
    int code25 = code24 * 31;
    int visibleHash = visible ? 1231 : 1237;
    int code26 = code25 + visibleHash;
    int code27 = code26 * 31;
    int lockedHash = locked ? 1231 : 1237;
    int code28 = code27 + lockedHash;
    int code29 = code28 * 31;
    int pinnedHash = pinned ? 1231 : 1237;
    int code30 = code29 + pinnedHash;
    int code31 = code30 * 31;
    int archivedHash = archived ? 1231 : 1237;
    int code32 = code31 + archivedHash;
    int code33 = code32 * 31;
    int verifiedHash = verified ? 1231 : 1237;
    int code34 = code33 + verifiedHash;
    int code35 = code34 * 31;
    int externalHash = external ? 1231 : 1237;
    int code36 = (code35 + externalHash) * 31 + priority;
    int code37 = code36 * 31;
    // A null section adds 0, consistent with equals treating two null sections as equal.
    if (section != null) {
      sectionHash = section.hashCode();
    }
    return code37 + sectionHash;
  }
}
