package com.google.maps.api.android.lib6.gmm6.tilecache.request;

import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.net.Request;
import com.google.s.a.b.b.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One building request of the tile repository (request type 118), shared by every caller that asks
 * for the same key while it is under way. Used by RepositoryHandler: the handler
 * adds the callbacks, marks it done once handed to the dispatcher and completes it with the
 * building read from the server's answer. The answer's layout (source, its field 2 the building) and
 * its status are filled by the dispatcher that reads the server's answer; no file fixes the
 * request's own wire format, so none is written here.
 */
public final class ActiveRequest implements Request {
  /** The request type the repository listens for. */
  public static final int TYPE = 118;

  public final ImageType key;
  public final List<TileCallback> callbacks = new ArrayList<>();
  /** Set once the request was handed to the dispatcher. */
  public boolean done;
  /** The server's answer, or null while none came. */
  public f_2 source;
  /** The answer's status: 2 when the server holds no building for the key. */
  public int status;

  public ActiveRequest(ImageType key) {
    this.key = key;
  }

  @Override
  public int getRequestType() {
    return TYPE;
  }

  public int getType() {
    return status;
  }

  /**
   * Tells every callback the result: 0 with the building, else 2 when the server has none and 1
   * when the request failed.
   */
  public void complete(Building building) {
    int result = building != null ? 0 : (getType() == 2 ? 2 : 1);
    for (TileCallback callback : callbacks) {
      callback.onTileLoaded(key, result, building);
    }
  }
}
