/*
 * Holds the single client-params message under the constant key FALSE, so memory, disk and the
 * queue each need only one slot. loadResponse keeps the newest params from a server response and
 * writes only when the bytes differ. onLoad hands params read from disk to the director while the
 * server has not yet supplied any.
 */
package com.google.location.cache;

import com.google.android.location.data.StreamCodec;
import com.google.android.location.config.LogConfig;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.log.Log2;
import com.google.location.localizer.storage.cache.Codecs;
import com.google.cache.location.LocationCache;
import com.google.serialization.proto.micro.message.ProtoMessage;

import java.io.IOException;
import java.util.Arrays;

public final class ServerSettingsCacheManager extends CacheManager {

  private static final ServerSettingsCacheManager instance;
  private static final Boolean defaultFlag;
  private static final ProtoMessage defaultParams;

  static {
    instance = new ServerSettingsCacheManager();
    defaultFlag = Boolean.FALSE;
    // Empty message of the client-params type, returned as the default value.
    defaultParams = new ProtoMessage(ProtoFieldSpecs.clientParamsType);
  }

  private ServerSettingsCacheManager() {}

  @Override
  public final Object defaultValue() {
    return defaultParams;
  }

  public static ServerSettingsCacheManager create(GpwleDirector uma) {
    // One entry each for memory, disk and the queue.
    instance.configure(uma, "sdscm", 1, 1, 1);
    return instance;
  }

  @Override
  public final int getMaxEntries() {
    return 1;
  }

  @Override
  public final int getPageSize() {
    return 1;
  }

  @Override
  public final int getMaxKeys() {
    return 1;
  }

  @Override
  public final String getName() {
    return "sdsc";
  }

  @Override
  public final StreamCodec getKeyType() {
    return Codecs.messageCodec;
  }

  @Override
  public final StreamCodec getValueType() {
    return Codecs.protoCodec(ProtoFieldSpecs.clientParamsType);
  }

  @Override
  public final void loadResponse(ProtoMessage response) {
    boolean isValid = response.has(6);

    if (!isValid) {
      if (LogConfig.debugEnabled) {
        Log2.debug("ServerDefinedSettingsCacheManager", "Received no valid response entry.");
      }
      return;
    }

    // Reads memory only, so params that exist only on disk count as absent.
    ProtoMessage current = (ProtoMessage) get(defaultFlag);

    ProtoMessage reponseParams = response.getMessage(6);

    if (current == null) {
// No existing params in memory. Adopt parameters in this response anyway.
      store(defaultFlag, reponseParams);
    } else {
// There is already params in cache. Compare bytes of the proto messages.
//       and update params if they are different.
      byte[] paramsBytes;
      try {
        paramsBytes = current.toByteArray();
      } catch (IOException e) {
        if (LogConfig.debugEnabled) {
          Log2.debug("ServerDefinedSettingsCacheManager",
              "Client params in memory was not properly formed.");
        }
// Store the parameter in response as current entry has invalid contents.
        store(defaultFlag, reponseParams);
        return;
      }
      try {
        if (!Arrays.equals(paramsBytes, reponseParams.toByteArray())) {
          store(defaultFlag, reponseParams);
        }
      } catch (IOException e) {
        if (LogConfig.debugEnabled) {
          Log2.debug("ServerDefinedSettingsCacheManager",
              "Client params in response was not properly formed.");
        }
      }

    }
  }

  @Override
  public final void onLoad(LocationCache memory) {
    GpwleDirector director = this.director;
    ProtoMessage params = (ProtoMessage)memory.get(defaultFlag);

    // The type check rejects values of another message type read from disk. Params are applied
    // only while serverVersion is -1, so disk data never overrides params the server has sent
    // since create.
    if (params != null && ProtoFieldSpecs.clientParamsType.equals(params.getType())) {
      if (director.serverVersion == -1) {
        director.applyClientParams(params);
      }
    } else if (LogConfig.debugEnabled) {
      Log2.debug("GpwleDirector", "Received invalid client params disk result.");
    }
  }
}
