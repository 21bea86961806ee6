/*
 * Parses, writes and sizes a message made of one optional AdEntry header (field 1) and a repeated
 * list of TargetingValue items (field 2). Repeated occurrences on the wire are appended to items.
 * writeTo and computeSerializedSize both skip null array slots, so the size and the output stay
 * consistent.
 */
package com.google.ad.protos;

import com.google.protobuf.nano.n;

public final class AdSlotBundle extends com.google.protobuf.nano.d_2 {
  public AdEntry header = null;

  public TargetingValue[] items = TargetingValue.emptyArray();

  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (header == null) {
            header = new AdEntry();
          }
          input.a(header);
          break;
        case 18: {
          // Builds a larger array that holds the existing items followed by arrayLength new ones,
          // so earlier occurrences are kept. Example: with 2 items held and arrayLength 3, the new
          // array has 5 slots. Slots 2 and 3 are parsed in the loop, each followed by an input.a()
          // call whose result is discarded, and slot 4 is parsed after the loop without that call.
          int arrayLength = n.b(input, 18);
          int m;
          if (items == null) { m = 0; } else { m = items.length; }
          TargetingValue[] arrayOfTargetingValues = new TargetingValue[arrayLength + m];
          if (m != 0) {
            System.arraycopy(items, 0, arrayOfTargetingValues, 0, m);
          }
          for (int index = m; index < -1 + arrayOfTargetingValues.length; index++) {
            arrayOfTargetingValues[index] = new TargetingValue();
            input.a(arrayOfTargetingValues[index]);
            input.a();
          }
          arrayOfTargetingValues[(-1 + arrayOfTargetingValues.length)] = new TargetingValue();
          input.a(arrayOfTargetingValues[(-1 + arrayOfTargetingValues.length)]);
          items = arrayOfTargetingValues;
          break;
        }
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdSlotBundle() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if (this.header != null) {
      output.a(1, this.header);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int i = 0; i < this.items.length; i++) {
        TargetingValue element = this.items[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    int j;
    if (this.header != null) {
      j = i + com.google.protobuf.nano.b_2.b(1, this.header);
    }
    else {
      j = i;
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int k = 0; k < this.items.length; k++) {
        TargetingValue element = this.items[k];
        if (element != null) {
          j += com.google.protobuf.nano.b_2.b(2, element);
        }
      }
    }
    return j;
  }
}
