/*
 * Axis-aligned integer rectangle stored as a lower corner `min` and an upper corner `max`, acting
 * as a four-cornered `Polygon2`. The static factories order their inputs so that `min` never
 * exceeds `max` on either axis. Containment and intersection are direct coordinate comparisons
 * with inclusive edges. The two mixed corners are cached, and `expandToInclude` grows the box in
 * place and clears that cache.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class BoundingBox extends Polygon2 {
   /**
    * Lazily built corner cache filled by `getCorner`; `expandToInclude` resets both fields to null
    * so they are rebuilt from the new extent.
    */
   private volatile Point2 topRight;
   private volatile Point2 bottomLeft;
   protected Point2 min;
   protected Point2 max;

   /**
    * Stores the given points as they are, without ordering them; callers that cannot guarantee
    * `min <= max` should use `fromCorners`.
    */
   public BoundingBox(Point2 min, Point2 max) {
      this.min = min;
      this.max = max;
   }

   public static BoundingBox fromCenterAndMargin(Point2 center, int margin) {
      // Example: center (5,5) with margin 2 gives the box (3,3) to (7,7).
      return new BoundingBox(new Point2(center.x - margin, center.y - margin), new Point2(center.x + margin, center.y + margin));
   }

   public static BoundingBox fromCorners(Point2 first, Point2 second) {
      int minX;
      int maxX;
      // When coordinates tie, the else branch takes the same value for both ends, so a zero-width
      // or zero-height box results.
      if(first.x < second.x) {
         minX = first.x;
         maxX = second.x;
      } else {
         minX = second.x;
         maxX = first.x;
      }

      int minY;
      int maxY;
      if(first.y < second.y) {
         minY = first.y;
         maxY = second.y;
      } else {
         minY = second.y;
         maxY = first.y;
      }

      return new BoundingBox(new Point2(minX, minY), new Point2(maxX, maxY));
   }

   public static BoundingBox fromPoints(Point2[] points) {
      // Needs at least one point, since `points[0]` is read before the loop. Example: (4,1),
      // (2,7), (6,3) gives (2,1) to (6,7).
      int maxX = points[0].x;
      int maxY = points[0].y;
      int minX = maxX;
      int minY = maxY;

      for(int index = 1; index < points.length; ++index) {
         if(points[index].x < minX) {
            minX = points[index].x;
         }

         if(points[index].x > maxX) {
            maxX = points[index].x;
         }

         if(points[index].y < minY) {
            minY = points[index].y;
         }

         if(points[index].y > maxY) {
            maxY = points[index].y;
         }
      }

      return new BoundingBox(new Point2(minX, minY), new Point2(maxX, maxY));
   }

   @Override
   public final boolean contains(Point2 point) {
      boolean result;
      // Edges count as inside, so (10,5) is contained by the box (0,0) to (10,10).
      if(point.x >= this.min.x && point.x <= this.max.x && point.y >= this.min.y && point.y <= this.max.y) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsShape(Polygon2 shape) {
      // A shape fits inside this box exactly when its own bounding box does, so only the bounds
      // are compared.
      BoundingBox bounds = shape.getBounds();
      boolean result;
      if(this.min.x <= bounds.min.x && this.min.y <= bounds.min.y && this.max.x >= bounds.max.x && this.max.y >= bounds.max.y) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(other instanceof BoundingBox) {
            BoundingBox box = (BoundingBox)other;
            if(box.max.equals(this.max) && box.min.equals(this.min)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Mutates the existing `min` and `max` points in place, so anything holding those `Point2`
    * objects sees the new extent.
    */
   final void expandToInclude(BoundingBox other) {
      this.min.x = Math.min(this.min.x, other.min.x);
      this.min.y = Math.min(this.min.y, other.min.y);
      this.max.x = Math.max(this.max.x, other.max.x);
      this.max.y = Math.max(this.max.y, other.max.y);
      // Without this reset, `getCorner(0)` and `getCorner(2)` would keep returning corners from
      // before the expansion.
      this.topRight = null;
      this.bottomLeft = null;
   }

   @Override
   public final int getCornerCount() {
      return 4;
   }

   // Corners in order: (max.x, min.y), max, (min.x, max.y), min; the two mixed corners are created lazily
   @Override
   public final Point2 getCorner(int index) {
      Point2 corner;
      switch(index) {
      case 0:
         if(this.topRight == null) {
            this.topRight = new Point2(this.max.x, this.min.y);
         }

         corner = this.topRight;
         break;
      case 1:
         corner = this.max;
         break;
      case 2:
         if(this.bottomLeft == null) {
            this.bottomLeft = new Point2(this.min.x, this.max.y);
         }

         corner = this.bottomLeft;
         break;
      case 3:
         corner = this.min;
         break;
      default:
         throw new ArrayIndexOutOfBoundsException();
      }

      return corner;
   }

   /**
    * Integer division truncates. Example: `min.x` 0 and `max.x` 5 give a center x of 2.
    */
   public final Point2 getCenter() {
      return new Point2((this.min.x + this.max.x) / 2, (this.min.y + this.max.y) / 2);
   }

   @Override
   public final BoundingBox getBounds() {
      return this;
   }

   public final int getHeight() {
      return this.max.y - this.min.y;
   }

   @Override
   public final Point2 getLastCorner() {
      return this.min;
   }

   public final Point2 getMax() {
      return this.max;
   }

   public final Point2 getMin() {
      return this.min;
   }

   public final int getWidth() {
      return this.max.x - this.min.x;
   }

   @Override
   public final int hashCode() {
      // Combines the same two fields that `equals` compares, so equal boxes hash alike.
      return (31 + this.max.hashCode()) * 31 + this.min.hashCode();
   }

   @Override
   public final boolean intersects(Polygon2 shape) {
      boolean result;
      if(shape instanceof BoundingBox) {
         BoundingBox box = (BoundingBox)shape;
         // Inclusive test, so touching boxes intersect. Example: (0,0)-(10,10) and (10,5)-(20,20)
         // pass all four checks because 10 >= 10.
         if(this.min.x <= box.max.x && this.min.y <= box.max.y && this.max.x >= box.min.x && this.max.y >= box.min.y) {
            result = true;
         } else {
            result = false;
         }
      } else {
         // Non-box shapes fall back to the general corner and edge tests.
         result = super.intersects(shape);
      }

      return result;
   }

   @Override
   public final String toString() {
      return "[" + this.min + ", " + this.max + "]";
   }
}
