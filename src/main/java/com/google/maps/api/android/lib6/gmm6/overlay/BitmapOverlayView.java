/*
 * Produces a map snapshot. onSnapshot has the render host draw into the given bitmap and passes
 * the result through BitmapUtils.prepare. It stores the result as the current snapshot, then
 * queues a BitmapApplier on the executor to deliver it to the callback. The host must also be a
 * View, because the constructor casts it.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.graphics.Bitmap;
import android.view.View;

import com.android.cts.gms.maps.internal.ISnapshotReadyCallback;
import com.google.maps.api.android.lib6.bitmaps.BitmapOverlayBase;
import com.google.maps.api.android.lib6.gmm6.BitmapUtils;

import java.util.concurrent.Executor;

public final class BitmapOverlayView extends BitmapOverlayBase {

    public BitmapOverlayView(RenderHost renderHost, View mapPane, View overlay, boolean controlsVisible, Executor executor) {
        super((View) renderHost, mapPane, overlay, controlsVisible, executor);
    }

    @Override
    protected final void onSnapshot(Bitmap bitmap, ISnapshotReadyCallback callback) {
        Bitmap snapshot = BitmapUtils.prepare(((RenderHost) mapView).renderToBitmap(bitmap));
        setSnapshot(snapshot, false);
        executor.execute(new BitmapApplier(this, callback, snapshot));
    }
}
