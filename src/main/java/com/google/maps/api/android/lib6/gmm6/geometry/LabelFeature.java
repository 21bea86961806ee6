package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

/**
 * A feature drawn as a label: where it is placed, its two texts and their anchors, its name and
 * style. Made by DashServerLayerTileStore (a layer's point label), with the fields that the label
 * code reads (placements, primaryText, secondaryText, extras, meta,
 * name, payload, flags). Of its four numbers, the first is the draw order (getOrder) and the last
 * the feature type (getType); the two between (rank, limit) are kept as given: no reader fixes
 * them. The label code's originX/originY and meta.level are not written (their readers are out).
 */
public final class LabelFeature implements Feature2 {
  public final Camera meta;
  private final FeatureId id;
  public final Placement[] placements;
  public final StyledText primaryText;
  public final StyledText secondaryText;
  public final ExtendedBitFlags[] extras;
  public final String description;
  private final Style style;
  public final String styleId;
  private final int order;
  public final int flags;
  public final int rank;
  private final int type;
  public final StyledText payload;
  public final String name;
  private final int[] indices;

  public LabelFeature(Camera meta, FeatureId id, Placement[] placements, StyledText primaryText,
      StyledText secondaryText, ExtendedBitFlags[] extras, String description, Style style,
      String styleId, int order, int flags, int rank, int type, StyledText payload, String name,
      int[] indices) {
    this.meta = meta;
    this.id = id;
    this.placements = placements;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.extras = extras;
    this.description = description;
    this.style = style;
    this.styleId = styleId;
    this.order = order;
    this.flags = flags;
    this.rank = rank;
    this.type = type;
    this.payload = payload;
    this.name = name;
    this.indices = indices;
  }

  @Override
  public Style getStyle() {
    return style;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public FeatureId getId() {
    return id;
  }

  @Override
  public int[] getIndices() {
    return indices;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public int sizeInBytes() {
    return 60 + FeatureId.sizeInBytes() + ProtoUtil.sizeOf(description)
        + ProtoUtil.sizeOf(styleId) + ProtoUtil.sizeOf(name)
        + ProtoUtil.sizeOf(primaryText) + ProtoUtil.sizeOf(secondaryText);
  }

  @Override
  public int getPriority() {
    return rank;
  }

  /** The label's origin in its tile, -1 when it has none (no reader of the tile sets one). */
  public float originX = -1f;
  public float originY = -1f;

  /**
   * The zoom steps the label shows from and up to, as the tile gives them, and the zooms they are
   * at in the area's zoom table (o.c.b.VectorTileRenderable fills these from the steps; no reader of the tile sets
   * the steps).
   */
  public int minZoomStep;
  public int maxZoomStep;
  public float minZoom;
  public float maxZoom;
}
