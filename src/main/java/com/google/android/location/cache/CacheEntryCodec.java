/*
 * Converts between cache values, CacheEntry records and ProtoMessage forms; toProto takes both the
 * value and the entry that holds it.
 */
package com.google.android.location.cache;

public abstract interface CacheEntryCodec
{
  public abstract com.google.http.cache.proto.message.ProtoMessage toProto(Object paramObject, com.google.android.location.data.CacheEntry paramCacheEntry);

  public abstract Object fromProto(com.google.http.cache.proto.message.ProtoMessage paramProtoMessage);

  public abstract com.google.android.location.data.CacheEntry toEntry(com.google.http.cache.proto.message.ProtoMessage paramProtoMessage);
}
