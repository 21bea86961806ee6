package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.collect.Lists;
import com.google.maps.api.android.lib6.bitmaps.ImageOverlayInfo;
import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.s.a.b.b.f_2;

import java.util.Iterator;
import java.util.List;

/**
 * A data structure that represents a building and all of its levels.
 */
public class Building implements IndoorBuildingInfo {

  /** The id for this building. */
  public final ImageType buildingId;
  /** A list of {@link Level2} instances for the building. */
  public final List levels;
  /**
   * The index in the level list of the default level, or -1 if there is none.
   */
  public final int defaultLevelIndex;
  /** True for buildings that are underground. */
  private boolean underground;
  /** The anchor point for this building. */
  public final Point2 anchor;
  /** The time value given when this building was created. */
  public final long timestamp;

  /** Construct a new {@link Building} instance. */
  public Building(ImageType id, List levels, int defaultLevelId, boolean underground,
      Point2 anchor, long timestamp) {
    // NOTE: Building may not contain any levels.
    this.buildingId = id;
    this.levels = levels;
    this.defaultLevelIndex = defaultLevelId;
    this.underground = underground;
    this.anchor = anchor;
    this.timestamp = timestamp;
  }

  /** Create a Building from a deserializable proto */
  public static Building fromProto(f_2 proto, long expirationTimeMs) {
    // A null id from an unparseable building string drops the whole building; fromProto returns
    // null rather than a Building.
    ImageType id = ImageType.parse(proto.getString(1));

    if (id == null) {
      return null;
    }

    int numLevels = proto.getCount(2);
    List levelList = Lists.newArrayListWithCapacity(numLevels);
    for (int j = 0; j < numLevels; j++) {
      Level2 level = null;
      f_2 levelProto = proto.getRepeatedProto(2, j);
      // Levels whose id does not parse are skipped, so levelList may be shorter than numLevels.
      ImageType levelId = ImageType.parse(levelProto.getString(1));
      if (levelId != null) {
        int numIds = levelProto.getCount(2);
        // Unparseable item ids are dropped silently; the list holds only parsed ids.
        List idList = Lists.newArrayListWithCapacity(numIds);
        for (int i = 0; i < numIds; i++) {
          ImageType nextId = ImageType.parse(levelProto.getRepeatedString(2, i));
          if (nextId != null) {
            idList.add(nextId);
          }
        }
        // The micro message reads an unset string as "", so the names are read only when set.
        String name = levelProto.has(3) ? levelProto.getString(3) : null;
        String shortName = levelProto.has(4) ? levelProto.getString(4) : null;
        // Each name falls back to the other; with both absent, both become the empty string.
        if (name == null) {
          name = shortName != null ? shortName : "";
        }
        if (shortName == null) {
          shortName = name;
        }

        int tag = 0;
        if (levelProto.has(5)) {
          tag = levelProto.getInt(5);
        }

        // Integer.MIN_VALUE marks a level proto that carries no version field.
        int version = Integer.MIN_VALUE;
        if (levelProto.has(8)) {
          version = levelProto.getInt(8);
        }

        if (levelProto.has(7)) {
          f_2 bboxProto = levelProto.getProto(7);
          Point2 swCorner = Point2.fromProto(bboxProto.getProto(1));
          Point2 neCorner = Point2.fromProto(bboxProto.getProto(2));
          // Keep the second corner east of the first one.
          if (swCorner.x > neCorner.x) {
            neCorner.x += 1073741824;
          }
          Registry.fromBounds(new BoundingBox(swCorner, neCorner));
        }

        level = new Level2(levelId, idList, name, shortName, tag, version);
      }
      if (level != null) {
        levelList.add(level);
      }
    }

    int defaultLevelIndex;
    boolean underground = proto.getBool(4);
    int defaultLevelTag = proto.getInt(3);
    // The default level is checked against numLevels, not levelList.size(), so skipped levels can
    // leave an index past the end of levels.
    if (underground || numLevels == 0) {
      // Underground buildings and buildings without levels have no default
      // level (-1).
      defaultLevelIndex = -1;
    } else {
      // Field 3 is read as an index into the level list; out-of-range values fall back to the
      // first level (0).
      defaultLevelIndex = (defaultLevelTag < 0 || defaultLevelTag >= numLevels)
          ? 0 : defaultLevelTag;
    }

    Point2 anchor = null;
    if (proto.has(5)) {
      anchor = Point2.fromProto(proto.getProto(5));
    }

    // The expiration time passed in is stored as the building timestamp.
    return new Building(id, levelList, defaultLevelIndex, underground, anchor,
        expirationTimeMs);
  }

  @Override
  public String toString() {
    return "[Building: " + this.buildingId + "]";
  }

  /**
   * Returns the level with the given id if it exists in this building, null
   * otherwise.
   */
  public final Level2 findLevel(ImageType levelId) {
    // Linear scan by image type; the first level with a matching id wins, so duplicate ids resolve
    // to the earlier one.
    for (Iterator it = this.levels.iterator(); it.hasNext();) {
      Level2 level = (Level2) it.next();
      // Throws NullPointerException when levelId is null.
      if (levelId.equals(level.levelId.imageType)) {
        return level;
      }
    }
    return null;
  }

  // Implementation of IndoorBuildingInfo

  @Override
  public final ImageType getId() {
    return buildingId;
  }

  @Override
  public final ImageOverlayInfo getLevel(ImageSource levelId) {
    return findLevelFor(levelId);
  }

  /** Returns the level associated with the given level id. */
  public final Level2 findLevelFor(ImageSource levelId) {
    return findLevel(levelId.imageType);
  }

  @Override
  public final List getLevels() {
    return levels;
  }

  @Override
  public final int getDefaultLevelIndex() {
    return defaultLevelIndex;
  }

  @Override
  public final int getLevelIndex(ImageSource levelId) {
    Level2 level = findLevel(levelId.imageType);
    // The second lookup uses the id of the level just found and returns that same first match, so
    // info always equals level here.
    Level2 info = level == null ? null : this.findLevel(level.levelId.imageType);
    // Returns -1 when no level in this building has the given image type.
    return info != null ? this.levels.indexOf(info) : -1;
  }

  @Override
  public final boolean isUnderground() {
    return underground;
  }
}
