package com.google.location.indoor.engine.localizer.model;

import com.google.location.localizer.FieldSet;
import com.google.location.localizer.gpwle.core.model.Metadata;
import com.google.s2.localizer.BlockTransform;
import com.google.s2.localizer.MacReading;
import com.google.s2.quadtree.CellLikelihood;
import com.google.s2.quadtree.QuadtreeHeader;
import com.google.s2.quadtree.QuadtreeReader;
import com.google.s2.quadtree.S2CellIdMath;
import java.util.ArrayList;
import java.util.List;

/**
 * The quadtrees gathered for a measurement and the lookup over them: every cell of every quadtree
 * (the root and three levels below it) is scored with CellLikelihood, and the best scoring cell
 * that matches at least one access point is the result. fieldSet.levelCount counts the quadtrees
 * held. The level fields are the server's settings for the lookup.
 */
public final class Info {
  /** Levels below a quadtree's root that hold cells. */
  private static final int DEPTH = 3;
  /** Mean S2 cell edge at level 0, in millimetres. */
  private static final double LEVEL0_EDGE_MM = 7842000000.0;

  public final FieldSet fieldSet = new FieldSet();
  /**
   * Raw quadtree bytes in the order added; levelCount mirrors the list's size.
   */
  private final List quadtrees = new ArrayList();
  public int levelFlags;
  public int levelBase;
  public int levelDepth;
  public long levelValues;
  public int levelStep;
  public int levelOffset;
  public long levelBounds;
  public long levelLimits;
  public long levelSpan;

  /** Starts a new gathering of up to count quadtrees. */
  public void reserve(int count) {
    // Drops earlier quadtrees, so lookup sees only this gathering.
    quadtrees.clear();
    ((ArrayList) quadtrees).ensureCapacity(count);
    fieldSet.levelCount = 0;
  }

  /** Adds a quadtree; one of an unknown version or too short to read is refused with an exception. */
  public void add(byte[] quadtree) {
    switch (QuadtreeHeader.getVersion(quadtree)) {
      case 1:
        // Read before adding, so a quadtree that fails here is neither kept nor counted.
        QuadtreeReader.readTotalCellCount(quadtree);
        quadtrees.add(quadtree);
        fieldSet.levelCount = quadtrees.size();
        break;
      default:
        throw new IllegalArgumentException("Unknown protocol version on getQuadtreeVersion.");
    }
  }

  public MerchantStore lookup(Metadata request) {
    // One reading per scan entry, in the request's order.
    MacReading[] readings = new MacReading[request.wifiScan.count];
    for (int i = 0; i < readings.length; i++) {
      readings[i] = new MacReading(request.getMacAddress(i), request.getDbm(i));
    }
    com.google.s2.localizer.Metadata measurement = new com.google.s2.localizer.Metadata(readings);
    byte[] bestTree = null;
    long bestCell = 0L;
    double bestScore = Double.NEGATIVE_INFINITY;
    for (int t = 0; t < quadtrees.size(); t++) {
      byte[] quadtree = (byte[]) quadtrees.get(t);
      List cells = new ArrayList();
      cells.add(Long.valueOf(QuadtreeHeader.getRootCellId(quadtree)));
      // Breadth-first: first..last spans the previous level, and each depth adds four ids per
      // cell. That gives 1 + 4 + 16 + 64 = 85 cells per quadtree.
      for (int first = 0, depth = 0; depth < DEPTH; depth++) {
        int last = cells.size();
        for (int c = first; c < last; c++) {
          long id = ((Long) cells.get(c)).longValue();
          for (int k = 0; k < 4; k++) {
            cells.add(Long.valueOf(S2CellIdMath.centerAtLevel(id, k)));
          }
        }
        first = last;
      }
      for (int c = 0; c < cells.size(); c++) {
        long id = ((Long) cells.get(c)).longValue();
        BlockTransform score = CellLikelihood.computeLogLikelihood(
            new com.google.s2.localizer.MerchantStore(quadtree, id), measurement, 0.0d);
        // Cells whose count is 0 are skipped. Strict > keeps the first of equal scores.
        if (score.count > 0 && score.logLikelihood > bestScore) {
          bestScore = score.logLikelihood;
          bestTree = quadtree;
          bestCell = id;
        }
      }
    }
    // With no quadtrees or no matching cell, data is null and cell id is 0, so hasResult is false.
    return new MerchantStore(bestTree, bestCell);
  }

  /** Half the diagonal of the result's cell, in millimetres. */
  public int estimateAccuracy(Metadata request, MerchantStore result, long[] latLng) {
    int level = S2CellIdMath.getLevel(result.cell.id);
    // At level 20: 7842000000 / 1048576 is about 7478.7 mm of edge, times sqrt(0.5) gives 5288 mm.
    return (int) (LEVEL0_EDGE_MM / (1L << level) * Math.sqrt(0.5d));
  }
}
