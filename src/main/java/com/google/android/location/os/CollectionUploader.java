package com.google.android.location.os;

import com.google.android.location.timing.TimeoutScheduler;
import com.google.serialization.proto.wire.io.ProtoMessage;

/**
 * Sends a collection upload (ProtoFieldSpecs.fieldSpec43) to the network location server
 * (DeviceInfo.uploader). Used by ActiveCollector.
 */
public interface CollectionUploader {
  void upload(ProtoMessage request, TimeoutScheduler timeouts);
}
