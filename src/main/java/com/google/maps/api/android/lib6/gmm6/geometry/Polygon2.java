/*
 * Base for polygons defined by an indexed list of corners. Subclasses supply `getCorner`,
 * `getCornerCount` and `contains`, and the bounds and shape tests here are built from those. Each
 * edge runs from a corner's predecessor to that corner, with the last corner closing the loop to
 * corner 0. `intersects` and `containsShape` first reject shapes whose bounding boxes do not
 * overlap, then use corner containment and pairwise edge-crossing tests.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public abstract class Polygon2 implements Shape {
   // Tests every edge of this polygon against every edge of the other one
   private boolean edgesIntersect(Polygon2 other) {
      boolean result = false;
      int cornerCount = this.getCornerCount();
      int otherCornerCount = other.getCornerCount();
      // A polygon with no corners has no edges, so the result stays false.
      if(cornerCount != 0 && otherCornerCount != 0) {
         // Starting from the last corner makes the first edge tested run from the last corner to
         // corner 0.
         Point2 previous = this.getLastCorner();
         Point2 otherLast = other.getLastCorner();

         for(int index = 0; index < cornerCount; ++index) {
            Point2 current = this.getCorner(index);
            // The other polygon's walk restarts from its last corner on every outer pass.
            Point2 otherPrevious = otherLast;

            for(int otherIndex = 0; otherIndex < otherCornerCount; ++otherIndex) {
               Point2 otherCurrent = other.getCorner(otherIndex);
               if(GeometryUtil.segmentsIntersect(previous, current, otherPrevious, otherCurrent)) {
                  return true;
               }

               otherPrevious = otherCurrent;
            }

            previous = current;
         }
      }

      return result;
   }

   public abstract Point2 getCorner(int index);

   public abstract int getCornerCount();

   @Override
   public BoundingBox getBounds() {
      // Needs at least one corner, since corner 0 seeds all four extremes.
      int minX = this.getCorner(0).x;
      int maxX = this.getCorner(0).x;
      int minY = this.getCorner(0).y;
      int maxY = this.getCorner(0).y;

      for(int index = 1; index < this.getCornerCount(); ++index) {
         minX = Math.min(minX, this.getCorner(index).x);
         maxX = Math.max(maxX, this.getCorner(index).x);
         minY = Math.min(minY, this.getCorner(index).y);
         maxY = Math.max(maxY, this.getCorner(index).y);
      }

      return new BoundingBox(new Point2(minX, minY), new Point2(maxX, maxY));
   }

   @Override
   public abstract boolean contains(Point2 point);

   public boolean containsShape(Polygon2 shape) {
      boolean result = false;
      if(this.getBounds().intersects((Polygon2)shape.getBounds())) {
         for(int index = 0; index < shape.getCornerCount(); ++index) {
            // A single corner outside this polygon rules out containment.
            if(!this.contains(shape.getCorner(index))) {
               return result;
            }
         }

         // Corners alone are not enough: with a concave outline, every corner can lie inside while
         // an edge of the shape crosses out, so no edge may cross.
         if(!this.edgesIntersect(shape)) {
            result = true;
         }
      }

      return result;
   }

   public Point2 getLastCorner() {
      return this.getCorner(this.getCornerCount() - 1);
   }

   public boolean intersects(Polygon2 shape) {
      // If neither polygon holds the other's first corner, any overlap must show up as crossing
      // edges.
      return this.getBounds().intersects((Polygon2)shape.getBounds())
            && (this.contains(shape.getCorner(0)) || shape.contains(this.getCorner(0)) || this.edgesIntersect(shape));
   }
}
