/*
 * Holds one protobuf message as public fields and converts it to and from the protobuf wire format
 * using the nano runtime. mergeFrom reads tags in a loop and dispatches on each one; a tag is the
 * field number times eight plus the wire type. Scalars are overwritten, sub-messages are merged
 * into any existing instance, and repeated fields are appended to their current arrays. writeTo
 * emits the set fields in ascending field-number order and then the retained unknown fields.
 * computeSerializedSize must count exactly the bytes writeTo produces, and all three methods share
 * the fields and the unknown-field data inherited from ExtendableMessageNano.
 */
package com.google.logging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.shared.proto.MetaInfo;

/**
 * A null boxed scalar, string, byte array or message field counts as unset and is skipped on
 * output, except enabled. Repeated fields start as the library's shared empty arrays rather than
 * null, so parsing appends to a length of zero.
 */
public final class EventRecord2 extends ExtendableMessageNano {
  /**
   * Field 2, read from tag 16 as a varint; writeTo and computeSerializedSize use it without a null
   * check, so it must be set before either runs.
   */
  public Boolean enabled = null;
  public String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;
  /**
   * Field 54; parsing keeps only values 0 to 51 other than 30, whether they arrive one per entry
   * under tag 432 or as a packed block under tag 434.
   */
  public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
  public Integer index = null;
  public Integer rank = null;
  public Integer limit = null;
  public byte[] payload = null;
  public String label = null;
  public String title = null;
  public String url = null;
  public String summary = null;
  public LogRecord header = null;
  /**
   * Field 12; tag 97 carries wire type 1, so the value is a fixed 64-bit one and is sized as its
   * tag plus 8 bytes.
   */
  public Long timestamp = null;
  /**
   * Field 16; parsing stores only 1, 2 or 3, and any other value leaves the previous value in
   * place.
   */
  public Integer mode = null;
  public String[] keywords = WireFormatNano.EMPTY_STRING_ARRAY;
  public String description = null;
  public String[] aliases = WireFormatNano.EMPTY_STRING_ARRAY;
  public Integer priority = null;
  public Integer level = null;
  public String notes = null;
  /**
   * Field 8; both the per-element tag 64 and the packed tag 66 append to this array, while writeTo
   * emits one tag per element.
   */
  public int[] ids = WireFormatNano.EMPTY_INT_ARRAY;
  public String caption = null;
  /**
   * Field 52; parsing keeps only values 1 to 17, and others leave the previous value unchanged.
   */
  public Integer category = null;
  public MetaInfo meta = null;
  public ResponseBatch details = null;
  /**
   * Field 30, filled from tag 240 per element or tag 242 packed, in the same way as ids.
   */
  public int[] options = WireFormatNano.EMPTY_INT_ARRAY;
  public Integer width = null;
  public Integer height = null;
  public Integer offset = null;
  public Integer duration = null;
  public Integer score = null;
  public Integer rating = null;
  public Integer retries = null;
  public Integer attempts = null;
  public Integer startTime = null;
  public Integer endTime = null;
  public Integer minCount = null;
  public Integer maxCount = null;
  public Integer sequence = null;
  public Integer batch = null;
  public MetricBatch config = null;
  public AccountInfo source = null;
  public Integer version = null;
  /**
   * Field 58; each parsed element becomes a fresh TextRecord appended here, and null elements are
   * skipped on output.
   */
  public TextRecord[] records = TextRecord.emptyArray();
  public Integer revision = null;
  
  /**
   * Reads until readTag returns 0 or storeUnknownField declines a tag, and returns this in both
   * cases. Because arrays are appended and messages merged, two calls on one instance accumulate
   * both inputs, while a later scalar replaces an earlier one.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
      // A tag of 0 means the input is exhausted.
      case 0: 
        return this;
      // Field 2 with wire type 0, a varint; a repeated occurrence replaces the earlier value.
      case 16: 
        this.enabled = input.readBool();
        break;
      case 24: 
        this.index = input.i();
        break;
      // Field 6 with wire type 2, length-delimited.
      case 50: 
        this.url = input.readString();
        break;
      // An existing header is reused, so a second occurrence merges into it instead of replacing
      // it.
      case 58: 
        if (this.header == null) {
          this.header = new LogRecord();
        }
        input.readMessage(this.header);
        break;
      case 64: {
        // getRepeatedFieldArrayLength counts consecutive entries carrying tag 64, starting with
        // the current one. For example, with 2 ids already held and 3 tag-64 entries in a row,
        // count is 3 and the new array has 5 slots, the first 2 copied over.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
        int k;
        if (this.ids == null) {
          k = 0;
        } else {
          k = this.ids.length;
        }
        int[] values = new int[k + count];
        if (k != 0) {
          System.arraycopy(this.ids, 0, values, 0, k);
        }
        // Each element but the last is followed by readTag, which consumes the next identical tag;
        // the last one is read without it, so the loop's next readTag sees the following field.
        while (k < values.length - 1)
        {
          values[k] = input.i();
          input.readTag();
          k++;
        }
        values[k] = input.i();
        this.ids = values;
        break;
      }
      // Field 8 packed, wire type 2: one length prefix followed by values, appended to the same
      // ids array as the unpacked form.
      case 66: {
        // pushLimit confines reading to the packed block, so getBytesUntilLimit reaches 0 at its
        // end. The first pass only counts elements so the array can be sized exactly, and
        // rewindToPosition then returns to the start for the second pass.
        int oldLimit = input.pushLimit(input.i());
        int startPosition = input.getPosition();
        int count = 0;
        while (input.getBytesUntilLimit() > 0)
        {
          input.i();
          count++;
        }
        input.rewindToPosition(startPosition);
        int k;
        if (this.ids == null) {
          k = 0;
        } else {
          k = this.ids.length;
        }
        int[] values = new int[count + k];
        if (k != 0) {
          System.arraycopy(this.ids, 0, values, 0, k);
        }
        while (k < values.length)
        {
          values[k] = input.i();
          k++;
        }
        this.ids = values;
        // Restores the outer limit saved by pushLimit; without it, reading would stay cut off at
        // the end of the block.
        input.popLimit(oldLimit);
        break;
      }
      // Field 12 with wire type 1, the fixed 64-bit encoding.
      case 97: 
        this.timestamp = Long.valueOf(input.l());
        break;
      // Field 14 with wire type 2.
      case 114: 
        this.payload = input.readBytes();
        break;
      case 120: 
        this.limit = Integer.valueOf(input.i());
        break;
      // Field 16; a value outside 1 to 3 falls through the switch and is discarded rather than
      // kept as an unknown field.
      case 128: {
        int value = input.i();
        switch (value) {
        case 1: 
        case 2: 
        case 3: 
          this.mode = Integer.valueOf(value);
        }
        break;
      }
      case 146: 
        this.summary = input.readString();
        break;
      case 154: 
        // Merges into an existing meta, as with header.
        if (this.meta == null) {
          this.meta = new MetaInfo();
        }
        input.readMessage(this.meta);
        break;
      case 168: 
        this.priority = Integer.valueOf(input.i());
        break;
      case 178: 
        this.title = input.readString();
        break;
      case 186: 
        this.caption = input.readString();
        break;
      case 194: {
        // Field 24, handled like the unpacked ids but with strings; a later readTag consumes each
        // separating tag.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 194);
        int k;
        if (this.keywords == null) {
          k = 0;
        } else {
          k = this.keywords.length;
        }
        String[] values = new String[k + count];
        if (k != 0) {
          System.arraycopy(this.keywords, 0, values, 0, k);
        }
        while (k < values.length - 1)
        {
          values[k] = input.readString();
          input.readTag();
          k++;
        }
        values[k] = input.readString();
        this.keywords = values;
        break;
      }
      case 202: 
        this.description = input.readString();
        break;
      case 210: {
        // Field 26, same append pattern as keywords.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 210);
        int i;
        if (this.labels == null) {
          i = 0;
        } else {
          i = this.labels.length;
        }
        String[] values = new String[i + count];
        if (i != 0) {
          System.arraycopy(this.labels, 0, values, 0, i);
        }
        while (i < values.length - 1)
        {
          values[i] = input.readString();
          input.readTag();
          i++;
        }
        values[i] = input.readString();
        this.labels = values;
        break;
      }
      case 234: 
        // Field 29, merged into any existing details.
        if (this.details == null) {
          this.details = new ResponseBatch();
        }
        input.readMessage(this.details);
        break;
      case 240: {
        // Field 30 per element; tag 242 below is the packed form of the same field.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 240);
        int i;
        if (this.options == null) {
          i = 0;
        } else {
          i = this.options.length;
        }
        int[] values = new int[i + count];
        if (i != 0) {
          System.arraycopy(this.options, 0, values, 0, i);
        }
        while (i < values.length - 1)
        {
          values[i] = input.i();
          input.readTag();
          i++;
        }
        values[i] = input.i();
        this.options = values;
        break;
      }
      case 242: {
        // Same two-pass count, rewind and fill as the packed ids, with the limit popped at the
        // end.
        int oldLimit = input.pushLimit(input.i());
        int startPosition = input.getPosition();
        int count = 0;
        while (input.getBytesUntilLimit() > 0)
        {
          input.i();
          count++;
        }
        input.rewindToPosition(startPosition);
        int i;
        if (this.options == null) {
          i = 0;
        } else {
          i = this.options.length;
        }
        int[] values = new int[count + i];
        if (i != 0) {
          System.arraycopy(this.options, 0, values, 0, i);
        }
        while (i < values.length)
        {
          values[i] = input.i();
          i++;
        }
        this.options = values;
        input.popLimit(oldLimit);
        break;
      }
      // Tags 256 to 288 are fields 32 to 36 as varints, and each overwrites its field.
      case 256: 
        this.width = Integer.valueOf(input.i());
        break;
      case 264: 
        this.height = Integer.valueOf(input.i());
        break;
      case 272: 
        this.startTime = Integer.valueOf(input.i());
        break;
      case 280: 
        this.endTime = Integer.valueOf(input.i());
        break;
      case 288: 
        this.sequence = Integer.valueOf(input.i());
        break;
      case 298: 
        // Fields 37 and 38 are sub-messages merged into existing instances.
        if (this.config == null) {
          this.config = new MetricBatch();
        }
        input.readMessage(this.config);
        break;
      case 306: 
        if (this.source == null) {
          this.source = new AccountInfo();
        }
        input.readMessage(this.source);
        break;
      case 312: 
        this.level = Integer.valueOf(input.i());
        break;
      case 322: 
        this.notes = input.readString();
        break;
      case 328: 
        this.offset = Integer.valueOf(input.i());
        break;
      case 336: 
        this.duration = Integer.valueOf(input.i());
        break;
      case 344: 
        this.score = Integer.valueOf(input.i());
        break;
      case 352: 
        this.rating = Integer.valueOf(input.i());
        break;
      case 360: 
        this.minCount = Integer.valueOf(input.i());
        break;
      case 368: 
        this.maxCount = Integer.valueOf(input.i());
        break;
      case 376: 
        this.retries = Integer.valueOf(input.i());
        break;
      case 384: 
        this.attempts = Integer.valueOf(input.i());
        break;
      case 392: 
        this.rank = Integer.valueOf(input.i());
        break;
      case 402: 
        this.label = input.readString();
        break;
      case 408: 
        this.version = Integer.valueOf(input.i());
        break;
      // Field 52; 0 and any value above 17 are dropped without touching category.
      case 416: {
        int value = input.i();
        switch (value) {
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
        case 16: 
        case 17: 
          this.category = Integer.valueOf(value);
        }
        break;
      }
      case 426: {
        // Field 53, same append pattern as keywords.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 426);
        int k;
        if (this.aliases == null) {
          k = 0;
        } else {
          k = this.aliases.length;
        }
        String[] values = new String[k + count];
        if (k != 0) {
          System.arraycopy(this.aliases, 0, values, 0, k);
        }
        while (k < values.length - 1)
        {
          values[k] = input.readString();
          input.readTag();
          k++;
        }
        values[k] = input.readString();
        this.aliases = values;
        break;
      }
      // Field 54, one value per entry. validValues is sized for every counted entry, but only
      // known values fill it; for example, entries 5, 30 and 7 give a count of 3 and a validCount
      // of 2, since 30 is not in the list.
      case 432: {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 432);
        int[] validValues = new int[count];
        int validCount = 0;
        for (int k = 0; k < count; k++)
        {
          // readTag runs before every element except the first, which consumes the separating tags
          // and leaves the tag after the last entry for the outer loop.
          if (k != 0) {
            input.readTag();
          }
          int value = input.i();
          // Only known enum values are kept; anything else is dropped.
          switch (value) {
          default: 
            break;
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
          case 16: 
          case 17: 
          case 18: 
          case 19: 
          case 20: 
          case 21: 
          case 22: 
          case 23: 
          case 24: 
          case 25: 
          case 26: 
          case 27: 
          case 28: 
          case 29: 
          case 31: 
          case 32: 
          case 33: 
          case 34: 
          case 35: 
          case 36: 
          case 37: 
          case 38: 
          case 39: 
          case 40: 
          case 41: 
          case 42: 
          case 43: 
          case 44: 
          case 45: 
          case 46: 
          case 47: 
          case 48: 
          case 49: 
          case 50: 
          case 51: 
            validValues[validCount] = value;
            validCount++;
          }
        }
        // When no value was known, codes keeps its previous contents.
        if (validCount != 0)
        {
          int existing;
          if (this.codes == null) {
            existing = 0;
          } else {
            existing = this.codes.length;
          }
          // With nothing held yet and every value known, validValues already has the exact length
          // and is used directly. Otherwise a merged array of existing plus validCount is built,
          // so dropped entries leave no trailing zeros.
          if ((existing == 0) && (validCount == validValues.length))
          {
            this.codes = validValues;
          }
          else
          {
            int[] merged = new int[existing + validCount];
            if (existing != 0) {
              System.arraycopy(this.codes, 0, merged, 0, existing);
            }
            System.arraycopy(validValues, 0, merged, existing, validCount);
            this.codes = merged;
          }
        }
        break;
      }
      // Field 54 packed. The first pass only counts known values; a block holding 5, 30 and 7
      // gives a validCount of 2.
      case 434: {
        int oldLimit = input.pushLimit(input.i());
        int startPosition = input.getPosition();
        int validCount = 0;
        // First pass counts the known enum values in the packed block.
        while (input.getBytesUntilLimit() > 0)
        {
          int value = input.i();
          switch (value) {
          default: 
            break;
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
          case 16: 
          case 17: 
          case 18: 
          case 19: 
          case 20: 
          case 21: 
          case 22: 
          case 23: 
          case 24: 
          case 25: 
          case 26: 
          case 27: 
          case 28: 
          case 29: 
          case 31: 
          case 32: 
          case 33: 
          case 34: 
          case 35: 
          case 36: 
          case 37: 
          case 38: 
          case 39: 
          case 40: 
          case 41: 
          case 42: 
          case 43: 
          case 44: 
          case 45: 
          case 46: 
          case 47: 
          case 48: 
          case 49: 
          case 50: 
          case 51: 
            validCount++;
          }
        }
        // The second pass runs only when something will be kept. When validCount is 0, the first
        // pass has already read up to the limit, so no rewind is needed before popLimit.
        if (validCount != 0)
        {
          input.rewindToPosition(startPosition);
          int existing;
          if (this.codes == null) {
            existing = 0;
          } else {
            existing = this.codes.length;
          }
          int[] merged = new int[existing + validCount];
          if (existing != 0) {
            System.arraycopy(this.codes, 0, merged, 0, existing);
          }
          // position starts after the copied elements and advances only on known values, ending at
          // merged.length because both passes apply the same case list; the two lists must stay
          // identical or the array overruns or keeps zeros.
          int position = existing;
          while (input.getBytesUntilLimit() > 0)
          {
            int value = input.i();
            switch (value) {
            default: 
              break;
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
            case 16: 
            case 17: 
            case 18: 
            case 19: 
            case 20: 
            case 21: 
            case 22: 
            case 23: 
            case 24: 
            case 25: 
            case 26: 
            case 27: 
            case 28: 
            case 29: 
            case 31: 
            case 32: 
            case 33: 
            case 34: 
            case 35: 
            case 36: 
            case 37: 
            case 38: 
            case 39: 
            case 40: 
            case 41: 
            case 42: 
            case 43: 
            case 44: 
            case 45: 
            case 46: 
            case 47: 
            case 48: 
            case 49: 
            case 50: 
            case 51: 
              merged[position] = value;
              position++;
            }
          }
          this.codes = merged;
        }
        input.popLimit(oldLimit);
        break;
      }
      // Fields 56 and 57 as varints, each overwriting.
      case 448: 
        this.batch = Integer.valueOf(input.i());
        break;
      case 456: 
        this.revision = Integer.valueOf(input.i());
        break;
      case 466: {
        // Field 58; existing records are copied and each new entry is read into a fresh
        // TextRecord, so repeated occurrences append rather than merge.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 466);
        int k;
        if (this.records == null) {
          k = 0;
        } else {
          k = this.records.length;
        }
        TextRecord[] newRecords = new TextRecord[k + count];
        if (k != 0) {
          System.arraycopy(this.records, 0, newRecords, 0, k);
        }
        while (k < newRecords.length - 1)
        {
          newRecords[k] = new TextRecord();
          input.readMessage(newRecords[k]);
          input.readTag();
          k++;
        }
        newRecords[k] = new TextRecord();
        input.readMessage(newRecords[k]);
        this.records = newRecords;
        break;
      }
      default: 
        // storeUnknownField keeps any other tag in the inherited unknown-field data, which
        // super.writeTo re-emits; a false return ends the parse.
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      }
    }
  }
  
  /**
   * Starts with no unknown fields and a cachedSize of -1, which marks the serialized size as not
   * yet computed.
   */
  public EventRecord2()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  /**
   * Writes every set field with its field number in ascending order and skips nulls and null array
   * elements. Repeated int fields get one tag per element rather than a packed block. The
   * inherited writeTo runs last, so stored unknown fields follow the known ones. Each branch has a
   * matching term in computeSerializedSize, and the two must change together.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    output.writeBool(2, this.enabled.booleanValue());
    if (this.index != null) {
      output.c(3, this.index.intValue());
    }
    if (this.url != null) {
      output.writeString(6, this.url);
    }
    if (this.header != null) {
      output.writeMessage(7, this.header);
    }
    // Emitted unpacked under field 8, even if the input used the packed tag 66.
    if ((this.ids != null) && (this.ids.length > 0)) {
      for (int i = 0; i < this.ids.length; i++) {
        output.c(8, this.ids[i]);
      }
    }
    if (this.timestamp != null) {
      output.c(12, this.timestamp.longValue());
    }
    if (this.payload != null) {
      output.writeBytes(14, this.payload);
    }
    if (this.limit != null) {
      output.c(15, this.limit.intValue());
    }
    if (this.mode != null) {
      output.a(16, this.mode.intValue());
    }
    if (this.summary != null) {
      output.writeString(18, this.summary);
    }
    if (this.meta != null) {
      output.writeMessage(19, this.meta);
    }
    if (this.priority != null) {
      output.a(21, this.priority.intValue());
    }
    if (this.title != null) {
      output.writeString(22, this.title);
    }
    if (this.caption != null) {
      output.writeString(23, this.caption);
    }
    if ((this.keywords != null) && (this.keywords.length > 0)) {
      // Null strings are skipped, matching the count in computeSerializedSize.
      for (int i = 0; i < this.keywords.length; i++)
      {
        String str = this.keywords[i];
        if (str != null) {
          output.writeString(24, str);
        }
      }
    }
    if (this.description != null) {
      output.writeString(25, this.description);
    }
    if ((this.labels != null) && (this.labels.length > 0)) {
      for (int i = 0; i < this.labels.length; i++)
      {
        String str = this.labels[i];
        if (str != null) {
          output.writeString(26, str);
        }
      }
    }
    if (this.details != null) {
      output.writeMessage(29, this.details);
    }
    if ((this.options != null) && (this.options.length > 0)) {
      for (int i = 0; i < this.options.length; i++) {
        output.a(30, this.options[i]);
      }
    }
    if (this.width != null) {
      output.a(32, this.width.intValue());
    }
    if (this.height != null) {
      output.a(33, this.height.intValue());
    }
    if (this.startTime != null) {
      output.a(34, this.startTime.intValue());
    }
    if (this.endTime != null) {
      output.a(35, this.endTime.intValue());
    }
    if (this.sequence != null) {
      output.a(36, this.sequence.intValue());
    }
    if (this.config != null) {
      output.writeMessage(37, this.config);
    }
    if (this.source != null) {
      output.writeMessage(38, this.source);
    }
    if (this.level != null) {
      output.a(39, this.level.intValue());
    }
    if (this.notes != null) {
      output.writeString(40, this.notes);
    }
    if (this.offset != null) {
      output.a(41, this.offset.intValue());
    }
    if (this.duration != null) {
      output.a(42, this.duration.intValue());
    }
    if (this.score != null) {
      output.a(43, this.score.intValue());
    }
    if (this.rating != null) {
      output.a(44, this.rating.intValue());
    }
    if (this.minCount != null) {
      output.a(45, this.minCount.intValue());
    }
    if (this.maxCount != null) {
      output.a(46, this.maxCount.intValue());
    }
    if (this.retries != null) {
      output.a(47, this.retries.intValue());
    }
    if (this.attempts != null) {
      output.a(48, this.attempts.intValue());
    }
    if (this.rank != null) {
      output.c(49, this.rank.intValue());
    }
    if (this.label != null) {
      output.writeString(50, this.label);
    }
    if (this.version != null) {
      output.c(51, this.version.intValue());
    }
    if (this.category != null) {
      output.a(52, this.category.intValue());
    }
    if ((this.aliases != null) && (this.aliases.length > 0)) {
      for (int i = 0; i < this.aliases.length; i++)
      {
        String str = this.aliases[i];
        if (str != null) {
          output.writeString(53, str);
        }
      }
    }
    // Written as separate field-54 entries, each value already filtered to the known set during
    // parsing.
    if ((this.codes != null) && (this.codes.length > 0)) {
      for (int i = 0; i < this.codes.length; i++) {
        output.a(54, this.codes[i]);
      }
    }
    if (this.batch != null) {
      output.a(56, this.batch.intValue());
    }
    if (this.revision != null) {
      output.c(57, this.revision.intValue());
    }
    if ((this.records != null) && (this.records.length > 0)) {
      for (int i = 0; i < this.records.length; i++)
      {
        TextRecord record = this.records[i];
        if (record != null) {
          output.writeMessage(58, record);
        }
      }
    }
    // Must come after the known fields so unknown data keeps its place at the end of the output.
    super.writeTo(output);
  }
  
  /**
   * Starts from the size of the unknown fields counted by the superclass and adds, for each set
   * field, its tag bytes plus its encoded value. The nano runtime stores this result as the cached
   * size used when the message is written nested inside another.
   */
  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    // Field 2 costs its tag plus one byte for the boolean; the booleanValue call only dereferences
    // enabled and adds nothing.
    this.enabled.booleanValue();size += (CodedOutputByteBufferNano.computeTagSize(2) + 1);
    if (this.index != null) {
      size += CodedOutputByteBufferNano.g(3, this.index.intValue());
    }
    if (this.url != null) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.url);
    }
    if (this.header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, this.header);
    }
    if ((this.ids != null) && (this.ids.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.ids.length; i++) {
        dataSize += CodedOutputByteBufferNano.e(this.ids[i]);
      }
      // Tag 64 for field 8 is below 128 and so takes one varint byte per element. For example,
      // three ids that the helper sizes as 1, 1 and 2 bytes add 4 + 3 = 7.
      size = size + dataSize + this.ids.length * 1;
    }
    // Wire type 1 gives a fixed 8 bytes after the tag, whatever the value.
    if (this.timestamp != null)
    {
      this.timestamp.longValue();
      size += (CodedOutputByteBufferNano.computeTagSize(12) + 8);
    }
    if (this.payload != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(14, this.payload);
    }
    if (this.limit != null) {
      size += CodedOutputByteBufferNano.g(15, this.limit.intValue());
    }
    if (this.mode != null) {
      size += CodedOutputByteBufferNano.f(16, this.mode.intValue());
    }
    if (this.summary != null) {
      size += CodedOutputByteBufferNano.computeStringSize(18, this.summary);
    }
    if (this.meta != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(19, this.meta);
    }
    if (this.priority != null) {
      size += CodedOutputByteBufferNano.f(21, this.priority.intValue());
    }
    if (this.title != null) {
      size += CodedOutputByteBufferNano.computeStringSize(22, this.title);
    }
    if (this.caption != null) {
      size += CodedOutputByteBufferNano.computeStringSize(23, this.caption);
    }
    if ((this.keywords != null) && (this.keywords.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.keywords.length; i++)
      {
        String str = this.keywords[i];
        if (str != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // Tag 194 for field 24 is 128 or more, so it needs two varint bytes, hence count * 2. Nulls
      // are left out of both count and data, as in writeTo.
      size = size + dataSize + count * 2;
    }
    if (this.description != null) {
      size += CodedOutputByteBufferNano.computeStringSize(25, this.description);
    }
    if ((this.labels != null) && (this.labels.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.labels.length; i++)
      {
        String str = this.labels[i];
        if (str != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // Tag 210 for field 26 also takes two bytes per non-null element.
      size = size + dataSize + count * 2;
    }
    if (this.details != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(29, this.details);
    }
    if ((this.options != null) && (this.options.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.options.length; i++) {
        dataSize += CodedOutputByteBufferNano.b(this.options[i]);
      }
      // Tag 240 for field 30 takes two bytes per element, and every element is counted because
      // writeTo writes each one.
      size = size + dataSize + this.options.length * 2;
    }
    if (this.width != null) {
      size += CodedOutputByteBufferNano.f(32, this.width.intValue());
    }
    if (this.height != null) {
      size += CodedOutputByteBufferNano.f(33, this.height.intValue());
    }
    if (this.startTime != null) {
      size += CodedOutputByteBufferNano.f(34, this.startTime.intValue());
    }
    if (this.endTime != null) {
      size += CodedOutputByteBufferNano.f(35, this.endTime.intValue());
    }
    if (this.sequence != null) {
      size += CodedOutputByteBufferNano.f(36, this.sequence.intValue());
    }
    if (this.config != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(37, this.config);
    }
    if (this.source != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(38, this.source);
    }
    if (this.level != null) {
      size += CodedOutputByteBufferNano.f(39, this.level.intValue());
    }
    if (this.notes != null) {
      size += CodedOutputByteBufferNano.computeStringSize(40, this.notes);
    }
    if (this.offset != null) {
      size += CodedOutputByteBufferNano.f(41, this.offset.intValue());
    }
    if (this.duration != null) {
      size += CodedOutputByteBufferNano.f(42, this.duration.intValue());
    }
    if (this.score != null) {
      size += CodedOutputByteBufferNano.f(43, this.score.intValue());
    }
    if (this.rating != null) {
      size += CodedOutputByteBufferNano.f(44, this.rating.intValue());
    }
    if (this.minCount != null) {
      size += CodedOutputByteBufferNano.f(45, this.minCount.intValue());
    }
    if (this.maxCount != null) {
      size += CodedOutputByteBufferNano.f(46, this.maxCount.intValue());
    }
    if (this.retries != null) {
      size += CodedOutputByteBufferNano.f(47, this.retries.intValue());
    }
    if (this.attempts != null) {
      size += CodedOutputByteBufferNano.f(48, this.attempts.intValue());
    }
    if (this.rank != null) {
      size += CodedOutputByteBufferNano.g(49, this.rank.intValue());
    }
    if (this.label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(50, this.label);
    }
    if (this.version != null) {
      size += CodedOutputByteBufferNano.g(51, this.version.intValue());
    }
    if (this.category != null) {
      size += CodedOutputByteBufferNano.f(52, this.category.intValue());
    }
    if ((this.aliases != null) && (this.aliases.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.aliases.length; i++)
      {
        String str = this.aliases[i];
        if (str != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      size = size + dataSize + count * 2;
    }
    if ((this.codes != null) && (this.codes.length > 0))
    {
      int dataSize = 0;
      for (int i = 0; i < this.codes.length; i++) {
        dataSize += CodedOutputByteBufferNano.b(this.codes[i]);
      }
      // Tag 432 for field 54 takes two bytes per element; for example, two codes sized at 1 byte
      // each add 2 + 4 = 6.
      size = size + dataSize + this.codes.length * 2;
    }
    if (this.batch != null) {
      size += CodedOutputByteBufferNano.f(56, this.batch.intValue());
    }
    if (this.revision != null) {
      size += CodedOutputByteBufferNano.g(57, this.revision.intValue());
    }
    // computeMessageSize includes each record's tag and length prefix, and null records are
    // skipped as in writeTo.
    if ((this.records != null) && (this.records.length > 0)) {
      for (int i = 0; i < this.records.length; i++)
      {
        TextRecord record = this.records[i];
        if (record != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(58, record);
        }
      }
    }
    // The total must equal the bytes writeTo produces, since a nested message's length prefix is
    // taken from it.
    return size;
  }
}
