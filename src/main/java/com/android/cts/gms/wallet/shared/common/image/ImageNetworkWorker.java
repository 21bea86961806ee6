/*
 * Fetches images over the network and decodes them into bitmaps for the ImageWorker base class.
 * Through load, a request is turned into an ImageRequestKey and handed to the base loading methods
 * with a placeholder bitmap or a resource id. processBitmap then takes one of two paths.
 * Memory-only keys are downloaded into a byte array, with ImageConfig.maxBytes passed to the
 * downloader, and decoded directly. Other keys are downloaded to a temporary file in a cache
 * subfolder named by ImageConfig.scheme, decoded with a sample size based on ImageConfig.maxWidth
 * and maxHeight, and the file is then deleted.
 */
package com.android.cts.gms.wallet.shared.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.android.cts.gms.wallet.dynamite.image.ImageWorker;
import com.android.cts.gms.wallet.dynamite.image.SampleSizeCalculator;
import com.android.cts.gms.wallet.shared.common.d.HttpDownloader;
import com.android.cts.gms.wallet.shared.common.d.UrlRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class ImageNetworkWorker extends ImageWorker {
    private final ImageConfig config;
    private final HttpDownloader fetcher;

    @Override // com.android.cts.gms.wallet.dynamite.image.ImageWorker
    public final Bitmap processBitmap(Object o) {
        ImageRequestKey key = (ImageRequestKey) o;
        if (!key.memoryOnly) {
            File file = downloadToCache(this.context, key.url, this.config.scheme);
            if (file == null) {
                return null;
            }
            String path = file.toString();
            int maxWidth = this.config.maxWidth;
            int maxHeight = this.config.maxHeight;
            // Read the bounds first to pick a sample size, then decode the scaled bitmap.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile reads only the image size into outWidth and
            // outHeight and returns no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = SampleSizeCalculator.computeSampleSize(options.outWidth,
                    options.outHeight, maxWidth, maxHeight);
            // This must be cleared, or the second decode would again return no bitmap.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // The temporary file is removed once decoded, whether or not decoding gave a bitmap.
            file.delete();
            return bitmap;
        }
        byte[] downloaded = downloadBytes(key.url, this.config.maxBytes);
        if (downloaded != null) {
            return BitmapFactory.decodeStream(new ByteArrayInputStream(downloaded));
        }
        return null;
    }

    private ImageNetworkWorker(Context c, ImageConfig config, HttpDownloader fetcher) {
        super(c);
        this.config = config;
        this.fetcher = fetcher;
    }

    public ImageNetworkWorker(Context c) {
        this(c, new ImageConfig(), new HttpDownloader((byte) 0));
    }

    public final void load(ImageRequest request) {
        // With neither a placeholder nor a resource id, the worker's loading bitmap becomes the
        // placeholder. If that bitmap is also null, the resource path is taken with id 0.
        if (request.placeholder == null && request.resourceId == 0) {
            request.placeholder = this.loadingBitmap;
        }
        if (request.placeholder != null) {
            loadImageBitmap(request.toRequestKey(), request.imageView, request.placeholder);
        } else {
            loadImageFromResource(request.toRequestKey(), request.imageView, request.resourceId);
        }
    }

    private byte[] downloadBytes(String urlString, int maxBytes) {
        // The 3072-byte size is only the initial buffer capacity; the stream grows as bytes
        // arrive.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(3072);
        UrlRequest fetchRequest;
        try {
            fetchRequest = new UrlRequest(new URL(urlString));
        } catch (MalformedURLException mue) {
            Log.e("ImageNetworkWorker", "Bad URL provided.");
            return null;
        }
        // A false result from the downloader discards any bytes already written to the buffer.
        if (!this.fetcher.download(fetchRequest, baos, maxBytes)) {
            return null;
        }
        return baos.toByteArray();
    }

    private File downloadToCache(Context c, String urlString, String prefix) {
        File cacheRoot;
        File cacheDir = c.getCacheDir();
        // Prefer the external cache when external storage is mounted.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            cacheRoot = c.getExternalCacheDir();
        } else {
            cacheRoot = cacheDir;
        }
        // The subfolder is named from ImageConfig.scheme, "http" by default, under whichever cache
        // root was chosen.
        File cacheDir2 = new File(cacheRoot, prefix);
        if (!cacheDir2.exists()) {
            cacheDir2.mkdir();
        }
        File outFile = null;
        try {
            // createTempFile adds a random part to the "bitmap" prefix and uses the default ".tmp"
            // suffix, so downloads at the same time do not share a file.
            outFile = File.createTempFile("bitmap", null, cacheDir2);
            UrlRequest fetchRequest = new UrlRequest(new URL(urlString));
            if (!this.fetcher.download(fetchRequest, new FileOutputStream(outFile), 0)) {
                outFile = null;
            }
        } catch (IOException ioe) {
            Log.e("ImageNetworkWorker", "Exception downloading image to disk", ioe);
        }
        return outFile;
    }
}
