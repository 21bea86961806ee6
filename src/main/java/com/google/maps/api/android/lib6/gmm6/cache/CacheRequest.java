package com.google.maps.api.android.lib6.gmm6.cache;

import com.google.maps.api.android.lib6.net.BaseRequest;
import com.google.protos.maps.api.descriptors.ServiceBinderLink;
import com.google.shared.core.data.proto.ProtoMessage;
import com.google.shared.core.data.proto.ProtoReader;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A request to update a cache entry.
 */
final class CacheRequest extends BaseRequest {
  /** Cache instance. */
  private TileCache cache;
  /** Request data. */
  private ProtoMessage request;
  /** Entry targeted by this request. */
  CacheEntry entry;
  
  /**
   * Constructs a new request.
   * 
   * @param cache
   *          a global cache reference
   * @param request
   *          request data
   */
  CacheRequest(TileCache cache, ProtoMessage request, CacheEntry entry) {
    this.cache = cache;
    this.request = request;
    this.entry = entry;
  }

  // Request

  /**
   * Serializes the request.
   * 
   * @see BaseRequest#writeTo(DataOutput)
   */
  @Override
  public void writeTo(DataOutput out) throws IOException {
    // The message is framed as a 4-byte length followed by that many bytes.
    byte[] data = this.request.toByteArray();
    out.writeInt(data.length);
    out.write(data);
  }

  /**
   * Reads a response, returning whether it contained a result.
   * 
   * @see BaseRequest#readFrom(DataInput)
   */
  @Override
  public boolean readFrom(DataInput in) throws IOException {
    boolean success = false;
    ProtoMessage response = ProtoReader
        .read(ServiceBinderLink.responseGroup, in);
    // Only the first child response is used; success means a response came back, not that the
    // entry was updated.
    if (response.getCount(1) != 0) {
      final ProtoMessage maybeChildResp = response
          .getRepeatedProto(1, 0);
      boolean wrote = this.entry.applyResponse(maybeChildResp);
      // Only entries that were new and applied successfully are written to disk; entries already
      // found on disk are not written again.
      if (cache.backend != null && wrote && this.entry.isNew) {
        cache.backend.put(maybeChildResp);
      }
      success = true;
    }
    return success;
  }

  /**
   * @see BaseRequest#getRequestType()
   */
  @Override
  public int getRequestType() {
    // This request type number is passed to the request handler; its meaning is not defined here.
    return 39;
  }
}
