/*
 * Holds three repeated embedded-message lists, in protobuf form: PersonEntry at field 1,
 * IntListMessage at field 2 and ContactRecord at field 3. Parsing appends each occurrence in
 * arrival order. Writing and b() emit every element of field 1, then field 2, then field 3, so
 * interleaved input comes out regrouped by field. Only the first list has read accessors, and only
 * the third has a public field and an adder; parseFrom builds a response from a byte array.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PersonListResponse extends f_2 {
  /**
   * All three lists start as the immutable empty list and are replaced by an ArrayList on the
   * first add, since the empty list rejects adds.
   */
  private List<PersonEntry> items = Collections.emptyList();
  private List<IntListMessage> groups = Collections.emptyList();
  public List<ContactRecord> entries = Collections.emptyList();

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 10:
          {
            PersonEntry value = new PersonEntry();
            reader.a(value);
            if (items.isEmpty()) {
              items = new ArrayList<>();
            }
            items.add(value);
            break;
          }
        case 18:
          {
            IntListMessage value = new IntListMessage();
            reader.a(value);
            if (groups.isEmpty()) {
              groups = new ArrayList<>();
            }
            groups.add(value);
            break;
          }
        case 26:
          {
            ContactRecord value = new ContactRecord();
            reader.a(value);
            addEntry(value);
            break;
          }
        default:
          if (reader.b(tag)) {
            break;
          }
          return this; // Stop at a field the reader cannot skip.
      }
    }
  }

  public final int getItemCount() {
    return items.size();
  }

  public final PersonEntry getItem(int index) {
    return items.get(index);
  }

  public final PersonListResponse addEntry(ContactRecord value) {
    if (entries.isEmpty()) {
      entries = new ArrayList<>();
    }
    entries.add(value);
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    for (PersonEntry value : items) {
      output.b(1, value);
    }
    for (IntListMessage value : groups) {
      output.b(2, value);
    }
    for (ContactRecord value : entries) {
      output.b(3, value);
    }
  }

  @Override
  public final int a() {
    // Neither addEntry nor parsing clears the cached total, so call b() for an up-to-date size
    // after any change.
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    // Empty lists add 0, so a response holding only two PersonEntry items sizes as the sum of
    // those two field-1 entries.
    int size = 0;
    for (PersonEntry value : items) {
      size += c_2.d(1, value);
    }
    for (IntListMessage value : groups) {
      size += c_2.d(2, value);
    }
    for (ContactRecord value : entries) {
      size += c_2.d(3, value);
    }
    memoizedSize = size;
    return memoizedSize;
  }

  /**
   * A null array fails at bytes.length, and the cast holds only if the inherited a(byte[], int)
   * returns this response type.
   */
  public static PersonListResponse parseFrom(byte[] bytes) throws com.google.protobuf.a.e_2 {
    PersonListResponse message = new PersonListResponse();
    return (PersonListResponse) message.a(bytes, bytes.length);
  }
}
