/*
 * A polyline stored as a flat int array of x, y, z triples, with vertex i at coords[3i..3i+2].
 * Accessors either fill a Point2 the caller supplies or allocate a new one. Length and bounds are
 * computed on first use and cached in volatile fields. simplify, smooth, translate and
 * shiftAntimeridian never write to coords: each builds a new Polyline, and some return this when
 * the result would match the input. read decodes a varint vertex count followed by that many
 * vertices.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.gmm6.math.AngleInterval;
import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class Polyline {
  public final int[] coords;
  /**
   * Cached total length, where -1 means not yet computed. If two threads compute it at the same
   * time, both write the same sum.
   */
  private volatile float length;
  private volatile BoundingBox bounds;

  static {
    new ScratchPointPool();
  }

  public Polyline(int[] coords2) {
    coords = coords2;
    length = -1.0F;
  }

  Polyline(int[] coords2, byte ignored) {
    this(coords2);
  }

  public static Polyline ofSegment(Point2 start, Point2 end) {
    int[] buff = new int[6];
    start.writeTo(buff, 0);
    end.writeTo(buff, 1);
    return new Polyline(buff);
  }

  public static Polyline read(DataInput input, Camera camera) throws IOException {
    int count = VarintIo.readVarint(input);
    // Capping count at Integer.MAX_VALUE / 3 keeps count * 3 within int range.
    if (count < 0 || count > Integer.MAX_VALUE / 3) {
      throw new IOException("Invalid vertex count: " + count);
    }
    // Grow the buffer as vertices arrive so its size follows the data actually read.
    int[] buff = new int[Math.min(count, 256) * 3];
    for (int i = 0; i < count; i++) {
      if (i * 3 == buff.length) {
        // Doubles the vertex capacity, capped at count, so the final array holds exactly count
        // triples. For count 1000 the capacity grows 256, then 512, then 1000.
        buff = Arrays.copyOf(buff, Math.min(count, i * 2) * 3);
      }
      Point2.read(input, camera, buff, i);
    }
    return new Polyline(buff);
  }

  public static Polyline fromCoords(int[] coords2) {
    return new Polyline(coords2);
  }

  /**
   * Fractions at or below 0 give the first vertex and fractions at or above 1 give the last.
   * Otherwise the method subtracts segment lengths until one segment covers the remaining
   * distance, then interpolates inside it. With lengths 3 and 5 and percent 0.5, the target is 4,
   * which leaves 1 for the second segment, a fraction of 1 / 5 = 0.2.
   */
  public final Point2 pointAt(float percent) {
    Point2 nextVertex;
    if (percent <= 0.0F) {
      return vertex(0);
    }
    if (percent >= 1.0F) {
      return getLastVertex();
    }
    float desiredDistance = percent * getLength();
    for (int seg = 0, lastSeg = coords.length / 3 - 1; seg < lastSeg; seg++) {
      float segLength = segmentLength(seg);
      if (segLength >= desiredDistance) {
        Point2 prevVertex = new Point2();
        nextVertex = new Point2();
        readVertex(seg, prevVertex);
        readVertex(seg + 1, nextVertex);
        Point2.lerp(prevVertex, nextVertex, desiredDistance / segLength, nextVertex);
        return nextVertex;
      }
      desiredDistance -= segLength;
    }
    // Reached when no segment covers the distance, for example with a single vertex or when float
    // rounding leaves a remainder.
    return getLastVertex();
  }

  public final Point2 vertex(int index) {
    int i = 3 * index;
    return new Point2(coords[i], coords[i + 1], coords[i + 2]);
  }

  /**
   * Computes the x, y extent once and caches it; z is ignored. An empty line gets a box whose two
   * corners are both default-constructed points.
   */
  public final BoundingBox getBounds() {
    if (bounds == null) {
      if (coords.length / 3 > 0) {
        Point2 scratch = vertex(0);
        int maxX = scratch.x;
        int maxY = scratch.y;
        int minX = maxX;
        int minY = maxY;
        for (int i = 1; i < coords.length / 3; i++) {
          readVertex(i, scratch);
          if (scratch.x < minX) {
            minX = scratch.x;
          }
          if (scratch.x > maxX) {
            maxX = scratch.x;
          }
          if (scratch.y < minY) {
            minY = scratch.y;
          }
          if (scratch.y > maxY) {
            maxY = scratch.y;
          }
        }
        scratch.setXY(minX, minY);
        Point2 bottomRight = new Point2(maxX, maxY);
        bounds = new BoundingBox(scratch, bottomRight);
      } else {
        bounds = new BoundingBox(new Point2(), new Point2());
      }
    }
    return bounds;
  }

  public final void readVertex(int index, Point2 out) {
    int i = 3 * index;
    out.x = coords[i];
    out.y = coords[i + 1];
    out.z = coords[i + 2];
  }

  public final void vertexDelta(int index, Point2 start, Point2 output) {
    int i = 3 * index;
    output.x = coords[i] - start.x;
    output.y = coords[i + 1] - start.y;
    output.z = coords[i + 2] - start.z;
  }

  public final void copyLastVertex(Point2 out) {
    int last = coords.length - 3;
    out.x = coords[last];
    out.y = coords[last + 1];
    out.z = coords[last + 2];
  }

  /**
   * Straight 3D distance from vertex seg to vertex seg + 1, so seg must be at most the vertex
   * count minus two.
   */
  public final float segmentLength(int seg) {
    int seg3 = 3 * seg;
    float dx = coords[seg3] - coords[seg3 + 3];
    float dy = coords[seg3 + 1] - coords[seg3 + 3 + 1];
    float dz = coords[seg3 + 2] - coords[seg3 + 3 + 2];
    return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
  }

  public final Point2 getLastVertex() {
    int last = coords.length - 3;
    return new Point2(coords[last], coords[last + 1], coords[last + 2]);
  }

  // Douglas-Peucker simplification; tolerance is a distance.
  public final Polyline simplify(float tolerance) {
    if (coords.length <= 6) {
      return this;
    }
    int n = coords.length / 3;
    boolean[] essential = new boolean[n];
    essential[0] = true;
    essential[n - 1] = true;
    // simplifyRange compares squared distances, hence the squared tolerance, and returns how many
    // interior vertices it marked; the two endpoints add 2. If the first pass over five vertices
    // marks only vertex 2 and neither half marks another, essential is {0, 2, 4} and newCount is
    // 3.
    int newCount = 2 + simplifyRange(tolerance * tolerance, 1, 0, n - 1, new Point2(),
        new Point2(), new Point2(), new Point2(), essential);
    if (newCount == n) {
      return this;
    }
    int[] newCoords = new int[newCount * 3];
    int next = 0;
    for (int i = 0; i < n; i++) {
      if (essential[i]) {
        int i2 = i * 3;
        newCoords[next] = coords[i2];
        newCoords[next + 1] = coords[i2 + 1];
        newCoords[next + 2] = coords[i2 + 2];
        next += 3;
      }
    }
    return new Polyline(newCoords);
  }

  /**
   * Adds delta to every component, z included, in a new array. Int addition wraps on overflow.
   */
  public final Polyline translate(Point2 delta) {
    int[] newCoords = new int[coords.length];
    int i = 0;
    while (i < coords.length) {
      newCoords[i] = coords[i] + delta.x;
      newCoords[i + 1] = coords[i + 1] + delta.y;
      newCoords[i + 2] = coords[i + 2] + delta.z;
      i += 3;
    }
    return new Polyline(newCoords);
  }

  /**
   * Sums segment lengths once and caches the total; a line with zero or one vertex has length 0.
   */
  public final float getLength() {
    if (length < 0.0F) {
      float totalDist = 0.0F;
      for (int i = 0, lastIndex = coords.length / 3 - 1; i < lastIndex; i++) {
        totalDist += segmentLength(i);
      }
      length = totalDist;
    }
    return length;
  }

  // Merges vertices lying closer than the tolerance into weighted midpoints; z is dropped.
  public final Polyline smooth(float distanceTolerance) {
    boolean closed = isClosed();
    int numVertices = coords.length / 3;
    int lastVertex = numVertices - 1;
    // The original is returned when there is nothing to merge: two or fewer vertices, a
    // non-positive tolerance, or a closed line of at most three stored vertices.
    if (numVertices <= 2 || distanceTolerance <= 0.0F || (numVertices <= 3 && closed)) {
      return this;
    }
    PolylineBuilder builder = new PolylineBuilder(numVertices);
    int j;
    // A window of four consecutive vertices slides along the line. An open line starts at vertices
    // 0 to 3. A closed line starts at n-3, n-2 and n-1, with fourth at vertex 0, so the joint
    // where the end meets the start is treated like any other.
    if (closed) {
      j = lastVertex - 1;
    } else {
      j = 1;
    }
    int firstIndex = (j - 1) * 3;
    int secondIndex = j * 3;
    int thirdIndex = (j + 1) % numVertices * 3;
    int last = (j + 2) % numVertices * 3;
    Point2 first = new Point2(coords[firstIndex], coords[firstIndex + 1], 0);
    Point2 second = new Point2(coords[secondIndex], coords[secondIndex + 1], 0);
    Point2 third = new Point2(coords[thirdIndex], coords[thirdIndex + 1], 0);
    Point2 fourth = new Point2(coords[last], coords[last + 1], 0);
    Point2 tmp = new Point2();
    // On the first step of a closed line (k == last), the point that would be emitted or merged is
    // held in tmp instead. When the last two stored vertices are already within tolerance, tmp
    // later takes the place of vertex n-2 as fourth, and vertex n-1 is skipped.
    boolean doAbbreviatedCheck = closed && second.distanceTo(third) <= distanceTolerance;
    if (!closed) {
      builder.addPoint(first);
      // last wrapped to 0, so the line has exactly three vertices. The middle one is kept only if
      // it is farther than the tolerance from both ends.
      if (last == 0) {
        if (first.distanceTo(second) > distanceTolerance
            && second.distanceTo(third) > distanceTolerance) {
          builder.addPoint(second);
        }
        builder.addPoint(third);
        return builder.build();
      }
      // Vertices within tolerance of the start are dropped rather than merged, so the first vertex
      // stays unchanged. If this uses up the whole line, only the start, possibly third, and the
      // end remain.
      while (first.distanceTo(second) <= distanceTolerance) {
        last += 3;
        if (last == numVertices * 3) {
          if (first.distanceTo(third) > distanceTolerance
              && third.distanceTo(fourth) > distanceTolerance) {
            builder.addPoint(third);
          }
          builder.addPoint(fourth);
          return builder.build();
        }
        second.copyFrom(third);
        third.copyFrom(fourth);
        fourth.set(coords[last], coords[last + 1], 0);
      }
    }
    for (int k = last; k < numVertices * 3; k += 3) {
      fourth.setXY(coords[k], coords[k + 1]);
      if (doAbbreviatedCheck) {
        if (k == (lastVertex - 1) * 3) {
          fourth.copyFrom(tmp);
        } else if (k == lastVertex * 3) {
          continue;
        }
      }
      float thirdDist = second.distanceTo(third);
      // A gap wider than the tolerance emits second and slides the window by one vertex.
      if (thirdDist > distanceTolerance) {
        if (closed && k == last) {
          tmp.copyFrom(second);
        } else {
          builder.addPoint(second);
        }
        first.copyFrom(second);
        second.copyFrom(third);
        third.copyFrom(fourth);
      } else {
        // Otherwise second and third merge into one point. Each is weighted by the gap plus its
        // distance to its outer neighbour. For first (0,0), second (10,0), third (12,0), fourth
        // (40,0) and tolerance 2, the weights are 12 and 30, and x = (10*12 + 12*30) / 42 ≈ 11.43,
        // which rounds to 11. first stays in place.
        float firstDist = first.distanceTo(second);
        float fourthDist = third.distanceTo(fourth);
        double totalFirst = firstDist + thirdDist;
        double totalFourth = thirdDist + fourthDist;
        double avgX = (second.x * totalFirst + third.x * totalFourth) / (totalFirst + totalFourth);
        double avgY = (second.y * totalFirst + third.y * totalFourth) / (totalFourth + totalFirst);
        second.setXY((int) Math.round(avgX), (int) Math.round(avgY));
        if (doAbbreviatedCheck && k == last) {
          tmp.copyFrom(second);
        }
        third.copyFrom(fourth);
      }
    }
    // A closed line always keeps the last pending point. An open line keeps it only if it is
    // farther than the tolerance from the end vertex, and the end vertex is added either way.
    if (closed || second.distanceTo(third) > distanceTolerance) {
      builder.addPoint(second);
    }
    if (closed) {
      builder.addPoint(new Point2(builder.coords[0], builder.coords[1], builder.coords[2]));
    } else {
      builder.addPoint(third);
    }
    // When the vertex count is unchanged, the original object comes back with its z values intact.
    return builder.count != numVertices ? builder.build() : this;
  }

  // Moves x coordinates lying beyond the given x by 1073741824; -536870912 leaves the line as is.
  public final Polyline shiftAntimeridian(int antimeridian) {
    if (antimeridian == -536870912) {
      return this;
    }
    boolean wasShifted = false;
    // The sign of the given x picks the direction: a non-negative value moves larger x down, and a
    // negative value moves smaller x up.
    boolean negative = antimeridian < 0;
    int n = coords.length / 3;
    PolylineBuilder pb = new PolylineBuilder(n);
    Point2 point = new Point2();
    for (int i = 0; i < n; i++) {
      readVertex(i, point);
      if (!negative) {
        if (point.x > antimeridian) {
          point.x -= 1073741824;
          wasShifted = true;
        }
      } else if (point.x < antimeridian) {
        point.x += 1073741824;
        wasShifted = true;
      }
      // Every vertex passes through the builder, which drops consecutive duplicates. The copy is
      // used only if at least one x moved.
      pb.addPoint(point);
    }
    if (wasShifted) {
      return pb.build();
    }
    return this;
  }

  /**
   * Bearing from vertex i to vertex i + 1 using the x, y deltas only; i + 1 must be a valid
   * vertex.
   */
  public final float segmentBearing(int i) {
    return GeometryUtil.bearing(coords[(i * 3) + 3] - coords[i * 3],
        coords[(i * 3) + 3 + 1] - coords[(i * 3) + 1]);
  }

  /**
   * A single-vertex line counts as closed, because its first and last triples are the same; an
   * empty line does not.
   */
  public final boolean isClosed() {
    int lastVertex = coords.length - 3;
    return coords.length > 0 &&
        coords[0] == coords[lastVertex] &&
        coords[1] == coords[lastVertex + 1] &&
        coords[2] == coords[lastVertex + 2];
  }

  // Unions the angular intervals between consecutive vertices and returns the wrapped x at the
  // middle of the uncovered range, or -536870912 when there is none.
  public final int computeCenterCell() {
    int numVertices = coords.length / 3;
    if (numVertices == 0) {
      return -536870912;
    }
    AngleInterval result = new AngleInterval(3.141592653589793, -3.141592653589793);
    Point2 cur = new Point2();
    // Each vertex goes through normalizeInto and wrapX before conversion to radians; cur2 keeps
    // the previous vertex.
    vertex(0).normalizeInto(cur);
    for (int i = 1; i < numVertices; i++) {
      Point2 cur2 = new Point2(cur);
      vertex(i).normalizeInto(cur);
      double azi1 = AngleInterval.toRadians(Point2.wrapX(cur2.x));
      double azi2 = AngleInterval.toRadians(Point2.wrapX(cur.x));
      // -π is mapped to π so that both ends of the range compare equal.
      if (azi1 == -3.141592653589793) {
        azi1 = 3.141592653589793;
      }
      if (azi2 == -3.141592653589793) {
        azi2 = 3.141592653589793;
      }
      // Each consecutive pair covers the shorter arc: from azi1 to azi2 when that positive
      // distance is at most π, otherwise from azi2 to azi1.
      AngleInterval curInterval = AngleInterval.positiveDistance(azi1, azi2) <= 3.141592653589793 ?
          new AngleInterval(azi1, azi2) :
          new AngleInterval(azi2, azi1);
      // Merges the pair into result. An empty pair leaves result unchanged. If both ends of the
      // pair fall in result, result stays when it contains the whole pair and becomes full
      // otherwise. One end inside stretches result to the other end. Disjoint intervals are joined
      // across the smaller of the two gaps, and a pair that contains result replaces it.
      if (curInterval.isEmpty()) {
        curInterval = result;
      } else if (result.contains(curInterval.lo)) {
        if (result.contains(curInterval.hi)) {
          boolean containsInterval;
          if (result.isInverted()) {
            if (curInterval.isInverted()) {
              containsInterval = curInterval.lo >= result.lo && curInterval.hi <= result.hi;
            } else {
              containsInterval = (curInterval.lo >= result.lo || curInterval.hi <= result.hi)
                  && !result.isEmpty();
            }
          } else if (curInterval.isInverted()) {
            containsInterval = result.isFull() || curInterval.isEmpty();
          } else {
            containsInterval = curInterval.lo >= result.lo && curInterval.hi <= result.hi;
          }
          if (containsInterval) {
            curInterval = result;
          } else {
            curInterval = AngleInterval.full();
          }
        } else {
          curInterval = new AngleInterval(result.lo, curInterval.hi);
        }
      } else if (result.contains(curInterval.hi)) {
        curInterval = new AngleInterval(curInterval.lo, result.hi);
      } else if (!result.isEmpty() && !curInterval.contains(result.lo)) {
        curInterval = AngleInterval.positiveDistance(curInterval.hi, result.lo)
            < AngleInterval.positiveDistance(result.hi, curInterval.lo) ?
            new AngleInterval(curInterval.lo, result.hi) :
            new AngleInterval(result.lo, curInterval.hi);
      }
      result = curInterval;
    }
    if (result.isFull()) {
      return -536870912;
    }
    // The method also returns -536870912 unless result contains the angle of that same x.
    double azi = AngleInterval.toRadians(-536870912);
    if (!result.contains(azi == -3.141592653589793 ? 3.141592653589793 : azi)) {
      return -536870912;
    }
    // The uncovered range is the complement (hi, lo), and a zero-width result gives a full
    // complement. The midpoint is shifted by π when the interval is inverted, then scaled so that
    // π maps to 536870912 and wrapped.
    AngleInterval inverse = result.lo == result.hi ? AngleInterval.full() :
        new AngleInterval(result.hi, result.lo);
    double medianAngle = 0.5 * (inverse.lo + inverse.hi);
    if (inverse.isInverted()) {
      medianAngle = medianAngle <= 0.0d ? 3.141592653589793 + medianAngle :
          medianAngle - 3.141592653589793;
    }
    return Point2.wrapX((int) (medianAngle / 3.141592653589793 * 5.36870912E8));
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Polyline) {
      return Arrays.equals(coords, ((Polyline) obj).coords);
    }
    return false;
  }

  public final int sizeInBytes() {
    return (coords.length * 4) + 160;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(coords);
  }

  /**
   * Finds the vertex strictly between fromIndex and toIndex that lies farthest from segment
   * from-to. If its squared distance exceeds the already-squared tolerance, the vertex is marked
   * and both halves are processed recursively wherever they have interior vertices. The return
   * value is the number of vertices marked. The scratch points are shared down the recursion; each
   * call reads its endpoints first and uses them only before it recurses, so deeper calls
   * overwriting them does not affect it.
   */
  private int simplifyRange(float tolerance, int stride, int fromIndex, int toIndex,
      Point2 fromScratch, Point2 toScratch, Point2 workScratch, Point2 pointScratch,
      boolean[] isEssential) {
    float maxDist = tolerance;
    int maxDistIndex = -1;
    int count = 0;
    readVertex(fromIndex, fromScratch);
    readVertex(toIndex, toScratch);
    for (int i = fromIndex + stride; i <= toIndex - 1; i += stride) {
      readVertex(i, pointScratch);
      float newDist = Point2.distanceToSegmentSquared(fromScratch, toScratch, pointScratch,
          workScratch);
      if (newDist > maxDist) {
        maxDist = newDist;
        maxDistIndex = i;
      }
    }
    if (maxDistIndex >= 0) {
      int i2 = maxDistIndex;
      count = 1;
      isEssential[i2] = true;
      if (maxDistIndex > fromIndex + 1) {
        count = 1 + simplifyRange(tolerance, stride, fromIndex, maxDistIndex, fromScratch,
            toScratch, workScratch, pointScratch, isEssential);
      }
      if (maxDistIndex < toIndex - 1) {
        return count + simplifyRange(tolerance, stride, maxDistIndex, toIndex, fromScratch,
            toScratch, workScratch, pointScratch, isEssential);
      }
    }
    return count;
  }
}
