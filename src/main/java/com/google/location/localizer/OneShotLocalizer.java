/*
 * Turns one Wi-Fi scan into an indoor location fix, using a GpwleDirector for key collection and
 * spatial lookup. localize folds the scan into the stored ScanRequest, asks the director for
 * candidate keys and fills levelState from them. It gives up unless both the key count and
 * levelState's level count reach their thresholds. The matched cell's data is then parsed into a
 * LocationSample. onClientParams copies present fields of a params message into the request,
 * levelState and the two thresholds. The director pushes later params through the listener hook.
 */
package com.google.location.localizer;

import com.google.android.location.config.LogConfig;
import com.google.android.location.data.LocationSample;
import com.google.android.location.data.ScanList;
import com.google.android.location.util.log.Log2;
import com.google.location.cache.ClientParamsListener;
import com.google.location.cache.GpwleDirector;
import com.google.location.indoor.engine.localizer.model.Detail;
import com.google.location.indoor.engine.localizer.model.Info;
import com.google.location.indoor.engine.localizer.model.MerchantStore;
import com.google.location.indoor.engine.localizer.model.ScanRequest;
import com.google.s2.quadtree.CellLikelihood;
import com.google.s2.quadtree.QuadtreeHeader;
import com.google.s2.quadtree.QuadtreeReader;
import com.google.s2.quadtree.S2CellIdMath;
import com.google.serialization.proto.micro.message.ProtoMessage;

import java.util.Set;

public final class OneShotLocalizer implements ClientParamsListener {
   public final GpwleDirector owner;
   /**
    * Rebuilt by each localize call through update(scan), so settings written by onClientParams act
    * on the next scan.
    */
   ScanRequest request = new ScanRequest();
   private Detail keyCache = new Detail();
   public Info levelState;
   /**
    * Keys collected for the most recent scan; its size is compared with minFixCount.
    */
   Set candidates;
   /**
    * Defaults of 3 hold until a params message carries the matching field.
    */
   int minFixCount = 3;
   int minLevelCount = 3;


   protected OneShotLocalizer() {
      this.levelState = new Info();
      this.owner = null;
   }

   /**
    * Registers as the director's listener and applies any params it already holds, so thresholds
    * are current before the first localize.
    */
   public OneShotLocalizer(GpwleDirector director) {
      this.levelState = new Info();
      this.owner = director;
      director.listener = this;
      if(director.clientParams != null) {
         this.onClientParams(director.clientParams);
      }

   }

   public final LocationSample localize(ScanList scan) {
      // Only localize when enough keys and enough level votes were collected.
      boolean ready;
      // ready stays true only by leaving through the break; every other path reaches the false
      // assignment. With minFixCount 3 and two candidates, the spatial fill is skipped and the
      // result is null.
      thresholds: {
         this.request = this.request.update(scan);
         this.candidates = this.owner.collectKeys(this.request);
         ready = this.candidates.size() >= this.minFixCount;
         if(ready) {
            // Runs only after the key-count check passes, so levelState is not refilled for scans
            // with too few keys.
            this.levelState = this.owner.fillSpatialKeys(this.levelState, this.candidates);
            if(this.levelState.fieldSet.levelCount >= this.minLevelCount) {
               ready = true;
               break thresholds;
            }
         }

         ready = false;
      }

      LocationSample result;
      if(!ready) {
         result = null;
      } else {
         // A lookup without a result falls through to a null return.
         MerchantStore cell = this.levelState.lookup(this.request);
         if(cell.hasResult()) {
            lookup: {
               parseFailed: {
                  try {
                     // The cell centre is computed before the data version is checked, so a bad
                     // cell id also lands in the catch blocks.
                     long[] latLng = S2CellIdMath.cellIdToLatLng(cell.cell.id);
                     byte[] data = cell.data;
                     long cellId = cell.cell.id;
                     // Only header version 1 is parsed; any other version throws and is handled as
                     // a failed parse.
                     switch(QuadtreeHeader.getVersion(data)) {
                     case 1:
                        String description = QuadtreeReader.describeCell(data, cellId);
                        int layerId = QuadtreeHeader.getLayerId(cell.data);
                        int accuracy = this.levelState.estimateAccuracy(this.request, cell, latLng);
                        // The long coordinates are narrowed to int here; 109 is passed unchanged
                        // as the sample's fourth argument.
                        result = new LocationSample((int)latLng[0], (int)latLng[1], accuracy, 109, (String)null, description, layerId);
                        return result;
                     default:
                        throw new IllegalArgumentException("Unknown protocol version on getLevelKey.");
                     }
                  } catch (IllegalArgumentException e) {
                     if(LogConfig.logEnabled) {
                        Log2.d("GpwleOneShotLocalizer", e.toString());
                     }
                     break parseFailed;
                  } catch (IndexOutOfBoundsException e) {
                     if(LogConfig.logEnabled) {
                        Log2.d("GpwleOneShotLocalizer", e.toString());
                     }
                  }
                  break lookup;
               }

               result = null;
               return result;
            }
         }

         result = null;
      }

      return result;
   }

   @Override
   public final void onClientParams(ProtoMessage params) {
      ScanRequest scanRequest = this.request;
      if(params.has(55)) {
         scanRequest.scanType = params.getInt(55);
      }

      if(params.has(64)) {
         scanRequest.scanFlags = params.getInt(64);
      }

      if(params.has(56)) {
         scanRequest.scanRadius = params.getInt(56);
      }

      if(params.has(73)) {
         scanRequest.scanWindow = params.getInt(73);
      }

      if(params.has(75)) {
         scanRequest.scanPeriod = params.getInt(75);
      }

      if(params.has(74)) {
         scanRequest.scanStamp = params.getInt(74);
      }

      if(params.has(76)) {
         scanRequest.scanTag = params.getLong(76);
      }

      Info info = this.levelState;
      // Gets the whole message, separately from the fields read here.
      CellLikelihood.configure(params);
      if(params.has(50)) {
         info.levelFlags = params.getInt(50);
      }

      if(params.has(53)) {
         info.levelBase = params.getInt(53);
      }

      if(params.has(54)) {
         info.levelDepth = params.getInt(54);
      }

      if(params.has(59)) {
         info.levelValues = params.getLong(59);
      }

      if(params.has(66)) {
         info.levelStep = params.getInt(66);
      }

      if(params.has(67)) {
         info.levelOffset = params.getInt(67);
      }

      if(params.has(68)) {
         info.levelBounds = params.getLong(68);
      }

      if(params.has(69)) {
         info.levelLimits = params.getLong(69);
      }

      if(params.has(70)) {
         info.levelSpan = params.getLong(70);
      }

      // Thresholds changed here apply from the next localize call.
      if(params.has(51)) {
         this.minFixCount = params.getInt(51);
      }

      if(params.has(52)) {
         this.minLevelCount = params.getInt(52);
      }

   }
}
