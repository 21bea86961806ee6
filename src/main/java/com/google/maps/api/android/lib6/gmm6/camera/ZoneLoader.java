/*
 * Runs on its own thread to triangulate the owner's selected shapes. It snapshots visibleTiles
 * under the owner's lock and builds a mesh without holding that lock. It then publishes the
 * result, sets ready, clears updating and notifies any listener.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;
import com.google.maps.api.android.lib6.gmm6.mesh.ClockSource;
import com.google.maps.api.android.lib6.gmm6.mesh.Detail;
import com.google.maps.api.android.lib6.gmm6.mesh.TileBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ZoneLoader implements Runnable {
   private ZoneLayer owner;

   private ZoneLoader(ZoneLayer owner) {
      this.owner = owner;
   }

   /**
    * The byte argument is ignored.
    */
   ZoneLoader(ZoneLayer owner, byte marker) {
      this(owner);
   }

   @Override
   public final void run() {
      ArrayList<Polyline> visible;
      synchronized(owner.lock) {
         visible = new ArrayList<>(owner.visibleTiles);
      }

      ClockSource mesh;
      try {
         mesh = TileBuilder.build(visible, 3);
      } catch(Detail e) {
         // Retry with all shapes while they have fewer than 2000 points.
         try {
            List<Polyline> all = new ArrayList<>(owner.tiles);
            Iterator<Polyline> iterator = all.iterator();
            int pointCount = 0;
            while(iterator.hasNext()) {
               // Each point takes three coords entries; e.g. shapes with 900 and 1200 entries
               // count 700 points, which is under the limit.
               pointCount = iterator.next().coords.length / 3 + pointCount;
            }

            mesh = pointCount < 2000 ? TileBuilder.build(all, 4) : ClockSource.empty();
         } catch(Detail retryError) {
            // A second failure, like an oversized retry, publishes an empty mesh.
            mesh = ClockSource.empty();
         }
      }

      synchronized(owner.lock) {
         owner.tileSet = mesh;
         // ready makes the owner's next shouldRebuild return true, so the buffers are rebuilt from
         // this mesh.
         owner.ready = true;
         owner.updating = false;
         if(owner.listener != null) {
            owner.listener.update(true, false);
         }

      }
   }
}
