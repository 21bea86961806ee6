package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The decoded data of one tile: its layers (TileLayer), read one after another from the fetched
 * bytes with the tile's format. Used by FactoryDecoder, the vector decoder.
 */
public final class TileData implements TileUpdate {
  private final Camera coord;
  private final TileType type;
  private final List layers;
  /** The token of the request the data answers; it is the update's version. */
  private final long token;
  /** When the data goes stale (elapsed real time), or -1 for never: a built tile's (TileBuilder). */
  final long expiry;
  private volatile boolean stale;
  private static final String[] NO_STRINGS = new String[0];
  /** The tile's string table, which its features' indices point into (the decode context's). */
  private String[] strings = NO_STRINGS;

  private TileData(Camera coord, TileType type, List layers, long token) {
    this(coord, type, layers, token, -1L);
  }

  TileData(Camera coord, TileType type, List layers, long token, long expiry) {
    this.coord = coord;
    this.type = type;
    this.layers = layers;
    this.token = token;
    this.expiry = expiry;
  }

  /** Reads data[0..length) as the tile's layers, in the format of the given type. */
  public static TileUpdate decode(DecodeContext context, byte[] data, int length, TileType type,
      long token, long updateSize) throws IOException {
    ReadOptions options =
        new ReadOptions(context.tile, type.geometryType, context.styles, context.tiles,
            context.strings);
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, 0, length));
    ArrayList layers = new ArrayList();
    while (in.available() > 0) {
      layers.add(TileLayer.read(in, options));
    }
    TileData result = new TileData(context.tile, type, Collections.unmodifiableList(layers), token);
    if (context.strings != null) {
      result.strings = context.strings;
    }
    return result;
  }

  public List getLayers() {
    return layers;
  }

  /** The features the layers carry, in layer order (a layer of only a key carries none). */
  public FeatureIterator getFeatures() {
    ArrayList features = new ArrayList(layers.size());
    for (Object layer : layers) {
      if (((TileLayer) layer).tile != null) {
        features.add(((TileLayer) layer).tile);
      }
    }
    return new FeatureIterator(features);
  }

  @Override
  public Camera getCoord() {
    return coord;
  }

  @Override
  public TileType getType() {
    return type;
  }

  @Override
  public int getVersion() {
    return (int) token;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public int getFlags() {
    return 0;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void invalidate() {
    stale = true;
  }

  @Override
  public boolean isStale() {
    return stale;
  }

  /** The number of features the layers carry (as getFeatures counts them). */
  public int getFeatureCount() {
    int count = 0;
    for (Object layer : layers) {
      if (((TileLayer) layer).tile != null) {
        count++;
      }
    }
    return count;
  }

  /** The feature at the given index, counted as getFeatures counts them. */
  public Feature2 getFeature(int index) {
    int count = 0;
    for (Object layer : layers) {
      Feature2 feature = ((TileLayer) layer).tile;
      if (feature != null && count++ == index) {
        return feature;
      }
    }
    throw new IndexOutOfBoundsException("feature " + index + " of " + count);
  }

  /** The tile's string table (features' indices point into it). */
  public String[] getStrings() {
    return strings;
  }

  /** The ids of the tile's keyed layers, as text. */
  public List<String> getIds() {
    ArrayList<String> ids = new ArrayList<>();
    for (Object layer : layers) {
      if (((TileLayer) layer).key != null) {
        ids.add(((TileLayer) layer).key.toString());
      }
    }
    return ids;
  }

  /** When the data goes stale (elapsed real time), or -1 for never. */
  public long getExpiry() {
    return expiry;
  }
}
