/*
 * Helpers that prepare media before upload: detecting its content type, deciding whether an image
 * is big enough to downscale, writing a downscaled JPEG copy, and caching media under a hashed
 * temp path. shouldResize and downsampleImage share the same panorama test and the same limits, so
 * an image picked for resizing is decoded by the matching path. Those limits are 3 megapixels
 * (1024*1024*3) of area for panoramas and 2048 pixels per side for other images. Bounds are read
 * first with a header-only decode, and the stream is reopened for the full decode. The cache
 * directory is held in a static field set on first use.
 */
package com.google.android.libraries.social.mediaupload;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.cts.gms.common.util.HashUtils;
import com.google.http.cache.IoUtils;
import com.google.android.libraries.common.util.MediaStoreUtils;
import com.google.android.libraries.social.exif.ExifEditor;
import com.google.android.libraries.social.panorama.PanoramaInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public final class UploadUtils {
  private static final String TAG = "iu.UploadUtils";
  private static File cacheDir;

  /**
   * Tries three sources in turn until one gives a non-null type: the resolver's declared type, a
   * guess from the URI string's name, then a guess from the stream's leading bytes. It returns
   * null when all three fail, and any failure opening or reading the stream is logged and
   * swallowed.
   */
  public static String getContentType(Context context, Uri mediaUri) {
    var resolver = context.getContentResolver();

    var contentType = resolver.getType(mediaUri);
    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      Log.v(TAG, "  contentType from resolver: " + contentType);
    }

    if (contentType == null) {
      contentType = URLConnection.guessContentTypeFromName(mediaUri.toString());
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "  guess contentType from url: " + contentType);
      }
    }
    if (contentType == null) {
      InputStream inStream = null;
      try {
        inStream = resolver.openInputStream(mediaUri);
        contentType = URLConnection.guessContentTypeFromStream(inStream);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "  guess contentType from stream: " + contentType);
        }
      } catch (Throwable t) {
        if (Log.isLoggable(TAG, Log.WARN)) {
          Log.w(TAG, "failed to guess content type: " + t);
        }
      } finally {
        IoUtils.closeQuietly(inStream);
      }
    }
    return contentType;
  }

  /**
   * Returns true only for images over the size limits. Media store URIs must also be JPEG and not
   * a PhotoSphere, while other URIs skip those checks and go straight to the size test. An
   * IOException while reading bounds yields false.
   */
  public static boolean shouldResize(Context context, Uri uri) {
    var result = false;
    if (MediaStoreUtils.isMediaStoreUri(uri)) {
      var resolver = context.getContentResolver();
      var contentType = getMimeType(resolver, uri);
      if (!"image/jpeg".equals(contentType) && !"image/jpg".equals(contentType)) {
        if (Log.isLoggable(TAG, Log.INFO)) {
          Log.i(TAG, "Don't resize; image is not a JPEG");
        }
        return result;
      }
      var model = new PanoramaInfo(context, uri);
      if (model.isPhotoSphere()) {
        if (Log.isLoggable(TAG, Log.INFO)) {
          Log.i(TAG, "Don't resize; image is a PhotoSphere");
        }
        return result;
      }
    }
    try {
      var unscaledSize = getImageBounds(context.getContentResolver(), uri);
      var shouldResizePanorama = false;
      var shouldResizeImage = false;
      // Example: 8000x2000 is a panorama (ratio 4) and its 16,000,000 pixels exceed 3,145,728, so
      // it is resized; 3000x2000 is not a panorama, but 3000 exceeds 2048, so it is resized too.
      var isPanorama = isPanorama(unscaledSize.x, unscaledSize.y);
      if (isPanorama && unscaledSize.x * unscaledSize.y > 3145728) {
        shouldResizePanorama = true;
      }
      if (!isPanorama && (unscaledSize.x > 2048 || unscaledSize.y > 2048)) {
        shouldResizeImage = true;
      }
      if (Log.isLoggable(TAG, Log.INFO)) {
        if (!shouldResizePanorama && !shouldResizeImage) {
          Log.i(TAG, "Don't resize; " + (isPanorama ? "pano" : "image") +
              " is too small; size: (" + unscaledSize.x + ", " + unscaledSize.y + ")");
        }
      }
      result = shouldResizePanorama || shouldResizeImage;
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Could not determine image bounds; assume it's not resizable");
      }
    }
    return result;
  }

  public static Uri downsampleImage(Context context, Uri mediaUri) {
    try {
      var resizedImageName = String.format("%s_resize.jpg", HashUtils.hash(mediaUri.toString()));
      var resizedPath = context.getFileStreamPath(resizedImageName).getAbsolutePath();

      var resolver = context.getContentResolver();
      var imageBounds = getImageBounds(resolver, mediaUri);
      var isPanorama = isPanorama(imageBounds.x, imageBounds.y);

      Bitmap bitmap;
      if (isPanorama) {
        bitmap = decodePanorama(resolver, mediaUri, imageBounds.x, imageBounds.y);
      } else {
        bitmap = decodeImage(resolver, mediaUri, imageBounds.x, imageBounds.y);
      }

      // The dimensions are captured before compressBitmap, which recycles the bitmap, because they
      // are still needed for the Exif width and height.
      var newSize = new Point(bitmap.getWidth(), bitmap.getHeight());

      var bytes = compressBitmap(bitmap);
      bitmap.recycle();

      var outStream = context.openFileOutput(resizedImageName, Context.MODE_PRIVATE);
      try {
        outStream.write(bytes);
        outStream.flush();
      } finally {
        outStream.close();
      }

      // Copy the original metadata to the resized file, with the new dimensions.
      if (MediaStoreUtils.isMediaStoreUri(mediaUri)) {
        // ExifEditor reads from a file path, so the source path is looked up in the media store;
        // other URIs still get their resized file, only without copied metadata.
        var mediaPath = MediaStoreUtils.getFilePath(context.getContentResolver(), mediaUri);
        var metadata = new ExifEditor();
        metadata.readExif(mediaPath);
        metadata.setTagValue(ExifEditor.TAG_IMAGE_WIDTH, newSize.x);
        metadata.setTagValue(ExifEditor.TAG_IMAGE_HEIGHT, newSize.y);
        metadata.writeExif(resizedPath);
      } else {
        Log.e(TAG, "URI is not from the media store: " + mediaUri);
      }

      return Uri.parse("file://" + resizedPath);
    } catch (Throwable t) {
      Log.e(TAG, "Exception while down sampling image; use full image", t);
    }
    return null;
  }

  /**
   * Any URI that is neither a file URI nor a media store URI counts as remote.
   */
  public static boolean isRemoteUri(String uri) {
    var parsedUri = Uri.parse(uri);
    return !MediaStoreUtils.isFileUri(parsedUri) && !MediaStoreUtils.isMediaStoreUri(parsedUri);
  }

  /**
   * Copies the media into the temp cache and returns the cached path. It returns null when the
   * source is missing, larger than 50 MB, or the copy fails. A file already at the hashed path is
   * returned without re-copying, so the cache is keyed only by the URL string.
   */
  public static String copyToCache(Context context, String urlString) {
    InputStream inStream = null;
    var url = Uri.parse(urlString);
    try {
      var tempMediaUrl = getTempPath(context, urlString);
      if (!new File(tempMediaUrl).exists()) {
        long length;
        // The size is read from the descriptor before copying, so oversized media is rejected
        // without reading its content.
        try (var descriptor = context.getContentResolver().openFileDescriptor(url, "r")) {
          length = descriptor.getStatSize();
        } catch (FileNotFoundException e) {
          return null;
        }
        // Media larger than 50 MB is not cached.
        if (length > 52428800) {
          return null;
        }
        inStream = context.getContentResolver().openInputStream(url);
        var buf = new byte[8192];
        var outStream = new FileOutputStream(tempMediaUrl);
        int bytesRead;
        try {
          while ((bytesRead = inStream.read(buf)) != -1) {
            outStream.write(buf, 0, bytesRead);
          }
        } catch (Throwable e) {
          // A partial copy is removed, or the next call would reuse it as the cached copy.
          IoUtils.closeQuietly(outStream);
          new File(tempMediaUrl).delete();
          throw e;
        }
        outStream.close();
      }
      return tempMediaUrl;
    } catch (Throwable t) {
      Log.e(TAG, "Exception while saving media; ", t);
      return null;
    } finally {
      IoUtils.closeQuietly(inStream);
    }
  }

  /**
   * Each path is the hash of the URL inside the tmp folder of the cache directory, so the same URL
   * always maps to the same file. cacheDir is resolved from the first context passed in and then
   * reused, and a failed mkdir is only logged.
   */
  public static String getTempPath(Context context, String mediaUrl) {
    if (cacheDir == null) {
      cacheDir = new File(context.getCacheDir(), "tmp");
      if (!cacheDir.exists()) {
        try {
          cacheDir.mkdir();
        } catch (Exception e) {
          Log.e(TAG, "Cannot create temp directory: " + cacheDir, e);
        }
      }
    }
    return "" + cacheDir + File.separatorChar + HashUtils.hash(mediaUrl);
  }

  /**
   * Reads the _data file path from the first row of a media store query and reports whether its
   * file name starts with AUTO_AWESOME_MOVIE_1_. Non media store URIs, a null cursor, empty
   * results and empty paths all give false.
   */
  public static boolean isAutoAwesomeMovie(Context context, Uri mediaUri) {
    var result = false;
    if (MediaStoreUtils.isMediaStoreUri(mediaUri)) {
      Cursor query = null;
      var projection = new String[] { "_data" };
      try {
        query = context.getContentResolver().query(mediaUri, projection, null, null, null);
        if (query != null) {
          if (query.moveToNext()) {
            var dataName = query.getString(query.getColumnIndex("_data"));
            result = !TextUtils.isEmpty(dataName) && new File(
                dataName).getName().startsWith("AUTO_AWESOME_MOVIE_1_");
          }
        }
      } finally {
        if (query != null) {
          query.close();
        }
      }
    }
    return result;
  }

  /**
   * Encodes as JPEG at quality 90 into memory. It recycles the bitmap it is given, so callers must
   * not draw from it afterwards. IOExceptions are ignored and whatever bytes were written are
   * returned.
   */
  private static byte[] compressBitmap(Bitmap bitmap) {
    var byteStream = new ByteArrayOutputStream();
    try {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
      byteStream.flush();
    } catch (IOException closeE) {
    } finally {
      try {
        byteStream.close();
      } catch (IOException closeE) {}
    }
    bitmap.recycle();

    var bytes = byteStream.toByteArray();
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "compressBitmap: Image size: " + bytes.length);
    }

    return bytes;
  }

  /**
   * With inJustDecodeBounds set, BitmapFactory reads only the header and fills outWidth and
   * outHeight without allocating pixels.
   */
  private static Point getImageBounds(ContentResolver resolver, Uri mediaUri)
      throws FileNotFoundException {
    InputStream stream = null;
    var opts = new BitmapFactory.Options();

    try {
      opts.inJustDecodeBounds = true;
      stream = resolver.openInputStream(mediaUri);
      BitmapFactory.decodeStream(stream, null, opts);

      return new Point(opts.outWidth, opts.outHeight);
    } finally {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  private static Bitmap decodePanorama(
      ContentResolver resolver, Uri mediaUri, int imageWidth, int imageHeight)
          throws FileNotFoundException {
    // Find the first sample size that fits the area limit, then step back one so the
    // decoded bitmap stays above the limit before the final scaling.
    var origArea = imageWidth * imageHeight;
    var scale = 1;
    // Example: 8000x2000 is 16,000,000 pixels; scale 2 leaves 4,000,000, still above 3,145,728,
    // while scale 3 leaves about 1,777,778. The loop stops at 3 and the step back gives a sample
    // size of 2.
    while (origArea / Math.pow(scale, 2) > 1024 * 1024 * 3) {
      scale++;
    }
    scale--;

    Bitmap result;
    InputStream stream = null;
    try {
      var opts = new BitmapFactory.Options();
      opts.inSampleSize = scale;

      stream = resolver.openInputStream(mediaUri);
      var bitmap = BitmapFactory.decodeStream(stream, null, opts);

      var ratio = imageHeight / (double) imageWidth;
      var newArea = 1024 * 1024 * 3;
      // The target keeps the original aspect ratio at exactly the area limit, with height =
      // sqrt(ratio * area). For 8000x2000, ratio 0.25 gives a height of about 886.8 and a width of
      // about 3547.2, truncated to 3547x886 when scaling.
      var newHeight = Math.sqrt(ratio * newArea);
      var newWidth = newHeight / imageHeight * imageWidth;

      result = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true /* filter */);
      bitmap.recycle();

      if (Log.isLoggable(TAG, Log.INFO)) {
        Log.i(TAG, "RESIZE pano; orig: (" + imageWidth + ", " + imageHeight + "), new: (" + newWidth + ", " +
            newHeight + ")");
      }
    } finally {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException ignored) {
        }
      }
    }
    return result;
  }

  private static Bitmap decodeImage(ContentResolver resolver, Uri mediaUri, int width, int height)
      throws FileNotFoundException {
    InputStream stream = null;
    Bitmap bitmap;
    var maxDim = 2048;
    try {
      var opts = new BitmapFactory.Options();
      // Integer division gives a coarse sample size that keeps the decoded long side at or above
      // 2048, e.g. 6000x4000 gives max(2, 1) = 2.
      opts.inSampleSize = Math.max(width / maxDim, height / maxDim);

      stream = resolver.openInputStream(mediaUri);
      var downsampledBitmap = BitmapFactory.decodeStream(stream, null, opts);

      // Fit the longer side to maxDim, keeping the aspect ratio.
      var newWidth = maxDim;
      var newHeight = maxDim;
      // Example: 4000x3000 gives ratio 1.333, so the width becomes 2048 and the height 2048 /
      // 1.333 = 1536; a square image stays 2048x2048.
      var ratio = width / (float) height;
      if (width > height) {
        newHeight = (int) (maxDim / ratio);
      } else if (width < height) {
        newWidth = (int) (maxDim * ratio);
      }
      bitmap = Bitmap.createScaledBitmap(downsampledBitmap, newWidth, newHeight, true /* filter */);
      downsampledBitmap.recycle();

      if (Log.isLoggable(TAG, Log.INFO)) {
        Log.i(TAG, "RESIZE image; orig: (" + width + ", " + height + "), new: (" + newWidth + ", " +
            newHeight + ")");
      }
    } finally {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException ignored) {
        }
      }
    }
    return bitmap;
  }

  /**
   * A width-to-height ratio above 2 or below 0.5 marks a panorama; exactly 2:1 or 1:2 does not, so
   * 4000x2000 is treated as an ordinary image.
   */
  private static boolean isPanorama(int imageWidth, int imageHeight) {
    var ratio = imageWidth / (float) imageHeight;
    if (ratio > 2.0 || ratio < 0.5) {
      return true;
    }
    return false;
  }

  /**
   * Any exception from getType is logged and becomes null.
   */
  private static String safeGetMimeType(ContentResolver cr, Uri uri) {
    String mimeType = null;
    try {
      mimeType = cr.getType(uri);
    } catch (Exception e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "safeGetMimeType failed for uri=" + uri, e);
      }
    }
    return mimeType;
  }

  /**
   * Uses the resolver's type, and when that is null or empty, falls back to the type registered
   * for the URI's file extension; returns null if neither gives one.
   */
  private static String getMimeType(ContentResolver cr, Uri uri) {
    String mimeType = null;
    try {
      mimeType = safeGetMimeType(cr, uri);
      if (TextUtils.isEmpty(mimeType)) {
        var extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        var mimeTypeMap = MimeTypeMap.getSingleton();
        mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
      }
    } catch (Exception e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "getMimeType failed for uri=" + uri, e);
      }
    }
    return mimeType;
  }
}
