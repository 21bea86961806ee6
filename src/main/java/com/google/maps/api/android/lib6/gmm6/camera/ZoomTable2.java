package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.shared.core.data.proto.ProtoMessage;

/**
 * The zoom tables the map parameters carry (field 7 of the stored zoom tables file), as
 * ParameterManager loads them. Written from its callers: only fromProto is called so far; the
 * lookup the tile providers use comes with them.
 */
public final class ZoomTable2 {
  private final ProtoMessage tables;

  private ZoomTable2(ProtoMessage tables) {
    this.tables = tables;
  }

  public static ZoomTable2 fromProto(ProtoMessage tables) {
    return new ZoomTable2(tables);
  }
}
