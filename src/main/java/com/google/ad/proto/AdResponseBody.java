/*
 * Holds a protobuf nano message made only of six optional submessages, AdDetails, AdUnitSettings,
 * AdSpaceSet, AdCreative, AdSettings2 and AdRequestBundle, at field numbers 1 to 6. mergeFrom
 * passes a reused or newly made instance of each to input.a. writeTo and computeSerializedSize
 * walk the same six fields in the same order. AdSettings2 itself carries an AdDetails, so one can
 * appear both directly at field 1 and nested inside field 5.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;

public final class AdResponseBody extends d_2 {

  public AdDetails details = null;

  public AdUnitSettings slot = null;

  public AdSpaceSet creative = null;

  public AdCreative placement = null;

  public AdSettings2 settings = null;

  public AdRequestBundle layout = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (details == null) {
            details = new AdDetails();
          }
          input.a(details);
          break;
        case 18:
          if (slot == null) {
            slot = new AdUnitSettings();
          }
          input.a(slot);
          break;
        case 26:
          if (creative == null) {
            creative = new AdSpaceSet();
          }
          input.a(creative);
          break;
        case 34:
          if (placement == null) {
            placement = new AdCreative();
          }
          input.a(placement);
          break;
        case 42:
          if (settings == null) {
            settings = new AdSettings2();
          }
          input.a(settings);
          break;
        case 50:
          if (layout == null) {
            layout = new AdRequestBundle();
          }
          input.a(layout);
          break;
        default:
          // Any other tag goes to the inherited storeUnknownField; a false result ends the merge
          // early, returning this just as tag 0 does.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdResponseBody() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (!(o instanceof AdResponseBody)) {
      result = false;
    } else {
      // Fields are compared in declaration order, null matching only null; unknown data is checked
      // last and only if all six match.
      AdResponseBody other = (AdResponseBody) o;

      // Compare internal values.
      result =
        ((details == null) ? other.details == null
            : details.equals(other.details))
        && ((slot == null) ? other.slot == null
            : slot.equals(other.slot))
        && ((creative == null) ? other.creative == null
            : creative.equals(other.creative))
        && ((placement == null) ? other.placement == null
            : placement.equals(other.placement))
        && ((settings == null) ? other.settings == null
            : settings.equals(other.settings))
        && ((layout == null) ? other.layout == null
            : layout.equals(other.layout));

      // Compare unknown fields.
      if (result) {
        result = super.unknownFieldDataEquals(other);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Folds the six field hashes, null as 0, in the order equals compares them, then the
    // unknown-data hash, keeping equal messages at equal hash codes.
    int result = 17;

    // Hash internal values.
    result = result * 31 +
        ((details == null) ? 0 : details.hashCode());

    result = result * 31 +
        ((slot == null) ? 0 : slot.hashCode());

    result = result * 31 +
        ((creative == null) ? 0 : creative.hashCode());

    result = result * 31 +
        ((placement == null) ? 0 : placement.hashCode());

    result = result * 31 +
        ((settings == null) ? 0 : settings.hashCode());

    result = result * 31 +
        ((layout == null) ? 0 : layout.hashCode());

    // Hash unknown fields.
    result = result * 31 + super.unknownFieldDataHashCode();

    return result;
  }

  @Override
  public final void writeTo(b_2 output) {
    // Serialize internal values.
    if (details != null) {
      output.a(1, details);
    }
    if (slot != null) {
      output.a(2, slot);
    }
    if (creative != null) {
      output.a(3, creative);
    }
    if (placement != null) {
      output.a(4, placement);
    }
    if (settings != null) {
      output.a(5, settings);
    }
    if (layout != null) {
      output.a(6, layout);
    }

    // Serialize unknown fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must count exactly the fields writeTo writes; a field added to one method but not the other
    // would make the computed size disagree with the bytes produced.
    int size = super.computeSerializedSize();

    // Add sizes of internal values.
    if (details != null) {
      size += b_2.b(1, details);
    }
    if (slot != null) {
      size += b_2.b(2, slot);
    }
    if (creative != null) {
      size += b_2.b(3, creative);
    }
    if (placement != null) {
      size += b_2.b(4, placement);
    }
    if (settings != null) {
      size += b_2.b(5, settings);
    }
    if (layout != null) {
      size += b_2.b(6, layout);
    }

    return size;
  }

}
