/*
 * Carries a status record: label, description and tag strings, a long timestamp and six boolean
 * flags, spread over sparse field numbers from 8 to 1001. Parsing reads tags in a loop and, for
 * every field except flagged, stores values through the chaining setters, which also set the
 * has-flags. The writer and b() then visit the present fields in ascending field-number order. b()
 * stores its total in memoizedSize so that a() can return it without recounting.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Status2 extends f_2 {
  private String label;
  private boolean hasLabel;
  private String description;
  private boolean hasDescription;
  private long timestamp;
  private boolean hasTimestamp;
  private boolean flagged;
  private boolean hasFlagged;
  private boolean active;
  private boolean hasActive;
  private boolean archived;
  private boolean hasArchived;
  private boolean shared;
  private boolean hasShared;
  private boolean hidden;
  private boolean hasHidden;
  private boolean locked;
  private boolean hasLocked;
  private String tag;
  private boolean hasTag;

  private int memoizedSize;

  public Status2() {
    label = "";
    description = "";
    timestamp = 0L;
    flagged = false;
    active = false;
    archived = false;
    shared = false;
    hidden = false;
    locked = false;
    tag = "";
    memoizedSize = -1;
  }

  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      // This local tag shadows the tag field only inside this method; the field itself is set
      // through setTag.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        // Case tags are field number times eight plus wire type: 66 is 8<<3|2, 138 is 17<<3|2, 144
        // is 18<<3, 1624 is 203<<3, 3200 to 3232 are 400 to 404 shifted, and 8010 is 1001<<3|2.
        case 66: {
          setLabel(input.e());
          break;
        }
        case 138: {
          setDescription(input.e());
          break;
        }
        case 144: {
          setTimestamp(input.i());
          break;
        }
        // flagged has no setter, so this case stores the value and its has-flag directly.
        case 1624: {
          boolean value = input.d();
          hasFlagged = true;
          flagged = value;
          break;
        }
        case 3200: {
          setActive(input.d());
          break;
        }
        case 3208: {
          setArchived(input.d());
          break;
        }
        case 3216: {
          setShared(input.d());
          break;
        }
        case 3224: {
          setHidden(input.d());
          break;
        }
        case 3232: {
          setLocked(input.d());
          break;
        }
        case 8010: {
          setTag(input.e());
          break;
        }
      }
    }
  }

  /**
   * Each setter marks its field present, so even an empty string or false is written out.
   */
  public final Status2 setLabel(String value) {
    hasLabel = true;
    label = value;
    return this;
  }

  public final Status2 setDescription(String value) {
    hasDescription = true;
    description = value;
    return this;
  }

  public final Status2 setTimestamp(long value) {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }

  public final Status2 setActive(boolean value) {
    hasActive = true;
    active = value;
    return this;
  }

  public final Status2 setArchived(boolean value) {
    hasArchived = true;
    archived = value;
    return this;
  }

  public final Status2 setShared(boolean value) {
    hasShared = true;
    shared = value;
    return this;
  }

  public final Status2 setHidden(boolean value) {
    hasHidden = true;
    hidden = value;
    return this;
  }

  public final Status2 setLocked(boolean value) {
    hasLocked = true;
    locked = value;
    return this;
  }

  public final Status2 setTag(String value) {
    hasTag = true;
    tag = value;
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasLabel) {
      output.a(8, label);
    }
    if (hasDescription) {
      output.a(17, description);
    }
    if (hasTimestamp) {
      output.b(18, timestamp);
    }
    // Booleans are written with output.a(int, boolean), strings with output.a(int, String), and
    // the timestamp with output.b.
    if (hasFlagged) {
      output.a(203, flagged);
    }
    if (hasActive) {
      output.a(400, active);
    }
    if (hasArchived) {
      output.a(401, archived);
    }
    if (hasShared) {
      output.a(402, shared);
    }
    if (hasHidden) {
      output.a(403, hidden);
    }
    if (hasLocked) {
      output.a(404, locked);
    }
    if (hasTag) {
      output.a(1001, tag);
    }
  }

  @Override
  public final int a() {
    int size = memoizedSize;
    if (size < 0) {
      size = b();
    }
    return size;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasLabel) {
      size += c_2.b(8, label);
    }
    if (hasDescription) {
      size += c_2.b(17, description);
    }
    if (hasTimestamp) {
      size += c_2.e(18, timestamp);
    }
    // Each present boolean counts c_2.b(field) plus one byte for the value itself.
    if (hasFlagged) {
      size += c_2.b(203) + 1;
    }
    if (hasActive) {
      size += c_2.b(400) + 1;
    }
    if (hasArchived) {
      size += c_2.b(401) + 1;
    }
    if (hasShared) {
      size += c_2.b(402) + 1;
    }
    if (hasHidden) {
      size += c_2.b(403) + 1;
    }
    if (hasLocked) {
      size += c_2.b(404) + 1;
    }
    // Field 1001 has the highest number here; its tag 8010 takes two bytes as a varint.
    if (hasTag) {
      size += c_2.b(1001, tag);
    }
    memoizedSize = size;
    return size;
  }
}
