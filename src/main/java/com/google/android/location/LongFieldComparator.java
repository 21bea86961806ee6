/*
 * Supplies a raw Comparator, usable for sorting, that casts both arguments to ProtoMessage and
 * returns -1, 0 or 1 by comparing the long values read from field 1.
 */
package com.google.android.location;

import com.google.http.cache.proto.buffer.ProtoMessage;

import java.util.Comparator;

/**
 * Orders messages by their long field 1; a message without that field counts as 0.
 */
final class LongFieldComparator implements Comparator
{
  final Owner owner;

  LongFieldComparator(Owner paramOwner)
  {
    this.owner = paramOwner;
  }

  public final int compare(Object paramObject1, Object paramObject2)
  {
    ProtoMessage localProtoMessage1 = (ProtoMessage)paramObject1;
    ProtoMessage localProtoMessage2 = (ProtoMessage)paramObject2;
    boolean bool1 = localProtoMessage1.hasField(1);
    boolean bool2 = localProtoMessage2.hasField(1);
    long l1;
    if (bool1)
      l1 = localProtoMessage1.getLongField(1);
    else
      l1 = 0L;
    long l2;
    if (bool2)
      l2 = localProtoMessage2.getLongField(1);
    else
      l2 = 0L;
    // Compares explicitly instead of subtracting, because l1 - l2 can overflow for far-apart
    // longs; for example, a message lacking field 1 (read as 0) against one holding -5 returns 1.
    if (l1 == l2)
      return 0;
    if (l1 < l2)
      return -1;
    return 1;
  }
}
