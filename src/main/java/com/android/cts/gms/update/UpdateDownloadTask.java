/*
 * Downloads a system update package over HTTP or HTTPS on a background thread. The URL, file
 * location, size and byte count are kept in SharedPreferences under dl.* keys, so a later task for
 * the same URL resumes with a Range request. The constructor reloads or resets that state, and
 * download() runs the transfer and sets status. chooseDestination and extendFile pick /cache or
 * the app-private download directory and fill the file out to full size before any data is
 * written. When the task finishes or is cancelled, it starts SystemUpdateService again.
 */
package com.android.cts.gms.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.android.cts.gms.checkin.CheckinService;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.platform.StorageInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

/**
 * Downloads a system update package, resuming from the progress saved in preferences.
 */
public final class UpdateDownloadTask extends AsyncTask {
  /**
   * Set only on a 503 reply, to now plus Retry-After seconds; for example, Retry-After 120 gives
   * now + 120000 ms.
   */
  long retryAtMillis = 0L;
  /**
   * Status codes are those named by statusName. The field is volatile because download() writes it
   * on the background thread while getState may read it from another thread.
   */
  volatile int status = 1;
  /**
   * When true while status is ready, getState reports in_progress; download() clears it on entry.
   */
  volatile boolean queued = false;
  /**
   * matches() requires the whole header to fit; group 1 is the quoted name, limited to letters,
   * digits, underscore, dot and hyphen. For example, attachment; filename="ota-1.zip" yields
   * ota-1.zip.
   */
  Pattern filenamePattern = Pattern.compile(".*filename=\"([a-zA-Z0-9_.-]+)\"");
  /**
   * Together with lastProgressTime, this throttles updateProgress.
   */
  int lastProgress = -1;
  long lastProgressTime = 0L;
  Context context;
  SharedPreferences prefs;
  boolean preferData;
  private GoogleHttpClient httpClient;
  /**
   * Free bytes that must remain on each partition after the package is stored.
   */
  long minCacheFreeSize;
  long minDataFreeSize;
  String urlString;
  String authToken;
  File downloadFile;
  /**
   * -1 means the size is not yet known; downloaded is both the byte count written and the resume
   * offset.
   */
  long totalSize;
  long downloaded;
  URL url;

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return download();
  }

  @Override
  protected final void onCancelled(Object result)
  {
    this.context.startService(new Intent(this.context, SystemUpdateService.class));
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    this.context.startService(new Intent(this.context, SystemUpdateService.class));
  }

  /**
   * downloadUrl must not be null, because equals is called on it. The authToken argument is used
   * in both branches; the saved dl.authtoken is never read back.
   */
  public UpdateDownloadTask(Context context, SharedPreferences prefs, String downloadUrl, String authToken, boolean preferData, long minCacheFreeSize, long minDataFreeSize, GoogleHttpClient httpClient)
  {
    this.context = context;
    this.prefs = prefs;
    this.preferData = preferData;
    this.httpClient = httpClient;
    this.minCacheFreeSize = minCacheFreeSize;
    this.minDataFreeSize = minDataFreeSize;
    // Edits in the changed-URL branch are applied only at the end, after clearDownload has already
    // removed the old keys. On a malformed URL the early return skips apply, so the new URL and
    // token are not saved.
    SharedPreferences.Editor editor = prefs.edit();

    this.urlString = prefs.getString("dl.url", null);

    // A different URL, or none saved, discards the old file and state and starts from zero; the
    // same URL reuses the saved size and progress.
    if (!downloadUrl.equals(this.urlString)) {
      Log.i("DownloadAttempt", "URL changed from last attempt; resetting");

      clearDownload(context, prefs);

      editor.putString("dl.url", downloadUrl);

      if (authToken != null)
        editor.putString("dl.authtoken", authToken);
      else {
        editor.remove("dl.authtoken");
      }

      this.urlString = downloadUrl;
      this.authToken = authToken;
      this.downloadFile = null;
      this.totalSize = -1L;
      this.downloaded = -1L;
    } else {
      this.totalSize = prefs.getLong("dl.size", -1L);
      this.downloaded = prefs.getLong("dl.downloaded", -1L);

      this.authToken = authToken;
    }

    try
    {
      this.url = new URL(this.urlString);
    } catch (MalformedURLException e) {
      clearDownload(context, prefs);
      this.status = 5;
      return;
    }

    // Read after any clearDownload, so on a URL change these keys are gone and downloadFile stays
    // null.
    String fileName = prefs.getString("dl.filename", null);

    if (fileName != null) {
      String dirName = prefs.getString("dl.dirname", null);

      this.downloadFile = new File(dirName, fileName);
      Log.i("DownloadAttempt", "current file is " + this.downloadFile.getAbsolutePath());
    } else {
      this.downloadFile = null;
      Log.i("DownloadAttempt", "current file is null");
    }
    Log.i("DownloadAttempt", "mSize " + this.totalSize + " mDownloaded " + this.downloaded);

    // A known file with every byte fetched is marked complete at once.
    if ((this.downloadFile != null) && (this.totalSize > 0L) && (this.downloaded == this.totalSize)) {
      this.status = 0;
    }

    editor.apply();
  }

  /**
   * Maps the status codes 0 to 6 to log names; any other value gives "unknown".
   */
  public static String statusName(int status)
  {
    String str;
    switch (status) {
    case 0:
      str = "complete";
      break;
    case 1:
      str = "ready";
      break;
    case 2:
      str = "in_progress";
      break;
    case 3:
      str = "insufficient_space";
      break;
    case 4:
      str = "failed_temp";
      break;
    case 5:
      str = "failed";
      break;
    case 6:
      str = "cancelled";
      break;
    default:
      str = "unknown";
    }

    return str;
  }

  /**
   * Deletes any partially downloaded package and forgets the saved download state.
   */
  public static void clearDownload(Context context, SharedPreferences prefs)
  {
    String dirName = prefs.getString("dl.dirname", null);
    String fileName = prefs.getString("dl.filename", null);
    if ((dirName != null) && (fileName != null)) {
      File file = new File(dirName, fileName);

      Log.i("DownloadAttempt", " deleting " + file.getAbsolutePath());
      file.delete();
    }

    prefs.edit().remove("dl.url").remove("dl.authtoken").remove("dl.filename").remove("dl.dirname").remove("dl.size").remove("dl.downloaded").apply();

    // The app-private download directory is emptied as well, whether or not the saved keys pointed
    // into it.
    File[] files = context.getDir("download", Context.MODE_PRIVATE).listFiles();
    for (File file : files) {
      Log.i("DownloadAttempt", " deleting " + file.getAbsolutePath());
      file.delete();
    }
  }

  public final int getState() {
    // Read once, so both tests see the same value.
    int current = this.status;

    if ((this.queued) && (current == 1)) {
      current = 2;
    }

    return current;
  }

  private static void logHeaders(HttpURLConnection connection) {
    // Walks header indexes until getHeaderFieldKey returns null.
    for (int i = 0; ; i++) {
      String key = connection.getHeaderFieldKey(i);
      if (key == null) {
        break;
      }
      Log.i("DownloadAttempt", "  header " + i + ": " + key + "=" + connection.getHeaderField(i));
    }
  }

  private Integer download()
  {
    HttpURLConnection connection = null;
    boolean savedProgress = false;
    this.queued = false;
    // Only a ready task may start; any other state returns failed without changing status.
    if (this.status != 1) {
      Log.i("DownloadAttempt", "attempting to start download from non-ready state");
      return 5;
    }
    this.status = 2;

    // Free-space figures are refreshed before chooseDestination reads them.
    StorageInfo.getInstance().refresh();

    Log.i("DownloadAttempt", "querying downloadmanager");
    DownloadManager downloadManager = (DownloadManager)this.context.getSystemService("download");
    // Removes every DownloadManager entry whose local file lies under /cache/.
    Cursor cursor = downloadManager.query(new DownloadManager.Query());
    if (cursor != null) {
      cursor.moveToFirst();

      while (!cursor.isAfterLast()) {
        String localName = cursor.getString(cursor.getColumnIndex("local_filename"));
        if ((localName != null) && (localName.startsWith("/cache/"))) {
          long id = cursor.getLong(cursor.getColumnIndex("_id"));
          downloadManager.remove(id);
          Log.i("DownloadAttempt", "remove old download id " + id + " local name " + localName);
        }

        cursor.moveToNext();
      }

      cursor.close();
    }

    WifiManager wifiManager = (WifiManager)this.context.getSystemService("wifi");
    WifiManager.WifiLock lock = null;
    if (wifiManager != null) {
      // WIFI_MODE_FULL keeps Wi-Fi up while the lock is held.
      lock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "system update download");
    }

    try
    {
      // With no file or no known size, extendFile writes nothing and returns true, so a first
      // attempt passes. On a resume it refills a file that has become shorter than the package.
      if (!extendFile()) {
        Log.i("DownloadAttempt", "Failed to extend the file to OTA size, returning insufficient space.");

        this.status = 3;
        return this.status;
      }

      // The Wi-Fi lock is taken only once space is reserved; the finally block releases it if
      // held.
      if (lock != null) {
        lock.acquire();
      }

      Log.i("DownloadAttempt", "mUrl is " + this.url);
      if (this.url == null) {
        Log.w("DownloadAttempt", "no url to download");
        this.status = 5;
        return this.status;
      }

      if ((this.totalSize > 0L) && (this.totalSize == this.downloaded)) {
        Log.i("DownloadAttempt", "already completed");
        this.status = 0;
        return this.status;
      }

      // A fresh download expects 200. A resume expects 206; for example, downloaded 1048576 sends
      // "bytes=1048576-". Any other code, including 200 to a range request, ends the attempt.
      int expectedCode = 200;

      connection = this.httpClient.getConnectionFactory().openConnection(this.url);
      // Identity encoding keeps the bytes read equal to the bytes the server counts in
      // Content-Length.
      connection.setRequestProperty("Accept-Encoding", "identity");
      connection.setConnectTimeout(120000);
      connection.setReadTimeout(120000);
      if ((connection instanceof HttpsURLConnection)) {
        ((HttpsURLConnection)connection).setSSLSocketFactory(this.httpClient.getSocketFactory());
      }

      if (this.authToken != null) {
        connection.setRequestProperty("Authorization", this.authToken);
        Log.i("DownloadAttempt", " including auth header");
      }
      else {
        Log.i("DownloadAttempt", " including no auth header");
      }
      if (this.downloaded > 0L) {
        String range = "bytes=" + Long.toString(this.downloaded) + "-";
        connection.setRequestProperty("Range", range);
        Log.i("DownloadAttempt", "sending range request: " + range);
        expectedCode = 206;
      }
      try {
        // A failure here is only logged, and the download continues without the ddvi header.
        String ddvi = CheckinService.getDeviceDataVersionInfo(this.context);
        if (ddvi != null) {
          connection.setRequestProperty("ddvi", ddvi);
          Log.d("DownloadAttempt", "Set ddvi for downloadAttempt as a request property: " + ddvi);
        }
      }
      catch (Exception e)
      {
        Log.w("DownloadAttempt", "Failed to set ddvi as a download request property.", e);
      }

      connection.setInstanceFollowRedirects(true);
      int responseCode = connection.getResponseCode();
      Log.i("DownloadAttempt", "response is " + responseCode);
      // 503 also sets retryAtMillis. Codes below 500 other than 401 are permanent (5); 401 and all
      // others of 500 or more are temporary (4). For example, 404 gives 5, while 401 and 503 give
      // 4.
      if (responseCode != expectedCode) {
        if (responseCode == 503) {
          String retryAfter = connection.getHeaderField("Retry-After");
          Log.i("DownloadAttempt", "retry after: [" + retryAfter + "]");

          // One hour is used when Retry-After is missing or not a whole number of seconds.
          long delaySeconds = 3600L;
          if (retryAfter != null) {
            try {
              delaySeconds = Long.parseLong(retryAfter);
            }
            catch (NumberFormatException e)
            {
              // keep the default delay
            }
          }
          this.retryAtMillis = delaySeconds * 1000L + System.currentTimeMillis();
        } else {
          logHeaders(connection);
        }
        if ((responseCode < 500) && (responseCode != 401)) {
          this.status = 5;
        } else {
          this.status = 4;
        }
        return this.status;
      }

      // A saved name wins; otherwise Content-Disposition is used, and update.zip when it is absent
      // or does not match.
      String fileName = this.prefs.getString("dl.filename", null);

      if (fileName == null) {
        fileName = "update.zip";

        String disposition = connection.getHeaderField("Content-Disposition");
        Log.i("DownloadAttempt", "disposition header: " + disposition);
        if (disposition != null) {
          Matcher matcher = this.filenamePattern.matcher(disposition);
          if (matcher.matches()) {
            fileName = matcher.group(1);
          }
        }
      }

      Log.i("DownloadAttempt", "etag is " + connection.getHeaderField("ETag"));
      long contentLength = -1L;
      try {
        // A missing header passes null, which parseLong rejects with NumberFormatException.
        contentLength = Long.parseLong(connection.getHeaderField("Content-Length"));
      } catch (NumberFormatException e) {
        // keep -1 for a missing or unreadable length
      }
      Log.i("DownloadAttempt", "contentLength is " + contentLength);
      if (contentLength < 51200L) {
        logHeaders(connection);
      }
      // -1 marks the first successful response for this URL, so its Content-Length becomes the
      // package size. On a resume the saved size is kept, and the 206 length, which covers only
      // the remainder, is not used.
      if (this.totalSize == -1L) {
        this.totalSize = contentLength;
        this.downloaded = 0L;
        this.prefs.edit().putLong("dl.size", this.totalSize).putLong("dl.downloaded", this.downloaded).apply();
      }

      // An unknown or zero size fails permanently and forgets size and progress, so the next
      // attempt reads them again.
      if (this.totalSize <= 0L) {
        Log.e("DownloadAttempt", "bad download size = " + this.totalSize);
        this.prefs.edit().remove("dl.size").remove("dl.downloaded").apply();
        this.status = 5;
        return this.status;
      }

      // A destination is chosen once per URL; chooseDestination also reserves the space and saves
      // the location.
      if ((this.downloadFile == null) && (fileName != null)) {
        if (!chooseDestination(fileName)) {
          connection.disconnect();
          this.status = 3;
          return this.status;
        }
        Log.i("DownloadAttempt", "downloading to " + this.downloadFile.getAbsolutePath());
      }

      Log.i("DownloadAttempt", "downloaded " + this.downloaded + " / " + this.totalSize + " bytes");
      // Multiplying before dividing, in long, keeps the percentage exact; for example, 300000 *
      // 100 / 1200000 = 25.
      updateProgress((int)(this.downloaded * 100L / this.totalSize));
      // Progress is saved to preferences every 131072 bytes (128 KiB).
      long nextCheckpoint = this.downloaded + 131072L;

      // "rws" makes each write reach storage, content and metadata, before it returns.
      RandomAccessFile file = new RandomAccessFile(this.downloadFile, "rws");
      try {
        InputStream inputStream = connection.getInputStream();
        byte[] buffer = new byte[4096];
        while (this.downloaded < this.totalSize) {
          // Each read is capped at the buffer size and at the bytes still missing, so nothing is
          // written past totalSize.
          long toRead = this.totalSize - this.downloaded;
          if (toRead > 4096L) {
            toRead = 4096L;
          }

          int read = inputStream.read(buffer, 0, (int)toRead);
          // End of stream before totalSize ends the loop; the check after the loop then makes the
          // result temporary.
          if (read < 0) {
            break;
          }
          // The file was prefilled with zeros, so each chunk overwrites its own offset in place.
          file.seek(this.downloaded);
          file.write(buffer, 0, read);
          this.downloaded = read + this.downloaded;

          // persist progress every 128 KiB so an interrupted download can resume
          if (this.downloaded >= nextCheckpoint) {
            this.prefs.edit().putLong("dl.downloaded", this.downloaded).apply();

            nextCheckpoint = this.downloaded + 131072L;
            savedProgress = true;
          }

          updateProgress((int)(this.downloaded * 100L / this.totalSize));

          // Cancellation is checked after every chunk. The early return skips the final save of
          // the count, so only the last checkpoint survives; the finally blocks still close the
          // file, disconnect and release the lock.
          if (isCancelled()) {
            this.status = 6;
            return this.status;
          }
        }
      }
      finally {
        file.close();
      }

      // A short body leaves downloaded below totalSize; the progress is kept and the attempt
      // counts as temporary so a later one can resume.
      this.prefs.edit().putLong("dl.downloaded", this.downloaded).apply();
      this.status = (this.downloaded < this.totalSize ? 4 : 0);
    }
    catch (IOException e)
    {
      Log.i("DownloadAttempt", "caught ioexception", e);

      // Temporary only if this attempt saved at least one checkpoint; otherwise permanent.
      this.status = (savedProgress ? 4 : 5);
    }
    finally
    {
      if (connection != null) {
        connection.disconnect();
      }
      if ((lock != null) && (lock.isHeld())) {
        lock.release();
      }
    }

    return this.status;
  }

  private void updateProgress(int progress)
  {
    // Publishes only when the percentage rises and more than 200 ms have passed. For example, 10%
    // at time t is shown, 11% at t+150 is skipped, and 12% at t+250 is shown.
    long now = System.currentTimeMillis();
    if ((progress > this.lastProgress) && (now > this.lastProgressTime + 200L))
    {
      this.lastProgress = progress;
      this.lastProgressTime = now;

      this.prefs.edit().putInt("download_progress", this.lastProgress).apply();
      publishProgress(new Integer[] { Integer.valueOf(this.lastProgress) });
      Log.i("DownloadAttempt", "progress now " + this.lastProgress + "%");
    }
  }

  /**
   * Picks /cache or /data for the package, whichever leaves enough free space;
   * /data is tried first when preferData is set.
   */
  private boolean chooseDestination(String fileName)
  {
    // Order index is (preferData ? 1 : 0) + attempt, mod 2. Without preferData this tries /cache
    // (0) then /data (1); with it, /data then /cache. A break only leaves the switch, so the loop
    // goes on to the other place.
    if ((this.totalSize > 0L) && (fileName != null))
    {
      for (int attempt = 0; attempt < 2; attempt++) {
        switch (((this.preferData ? 1 : 0) + attempt) % 2) {
        case 0: {
          this.downloadFile = new File(Environment.getDownloadCacheDirectory(), fileName);
          long cacheFree = StorageInfo.getInstance().getCacheFreeSpace();
          Log.i("DownloadAttempt", "free space on /cache: " + cacheFree + " package " + this.totalSize);
          // Space left after the download counts bytes already in the file. For example, 500 MB
          // free, a 400 MB package and an empty file leave 100 MB, which is then compared with
          // minCacheFreeSize.
          if (cacheFree - this.totalSize + this.downloadFile.length() < this.minCacheFreeSize) {
            Log.i("DownloadAttempt", "saving on /cache wouldn't leave enough space");
            break;
          }
          // A /cache download still requires minDataFreeSize to be free on /data.
          long dataFree = StorageInfo.getInstance().getDataFreeSpace();
          Log.i("DownloadAttempt", "free space on /data: " + dataFree + " mMinDataFreeSize " + this.minDataFreeSize);
          if (dataFree < this.minDataFreeSize) {
            Log.i("DownloadAttempt", "/cache download, but not enough space on /data");
            break;
          }
          if (extendFile())
          {
            this.prefs.edit().putString("dl.dirname", Environment.getDownloadCacheDirectory().getPath()).putString("dl.filename", fileName).apply();
            return true;
          }
          Log.i("DownloadAttempt", "failed to save file on /cache");
          break;
        }
        case 1: {
          // /data is tried only when /system/bin/uncrypt exists.
          if (new File("/system/bin/uncrypt").exists()) {
            Log.i("DownloadAttempt", "uncrypt exists, use of /data ok");
            File dir = this.context.getDir("download", Context.MODE_PRIVATE);
            this.downloadFile = new File(dir, fileName);
            long dataFree = StorageInfo.getInstance().getDataFreeSpace();
            Log.i("DownloadAttempt", "free space on /data: " + dataFree + " package " + this.totalSize);
            if (dataFree - this.totalSize + this.downloadFile.length() < this.minDataFreeSize) {
              Log.i("DownloadAttempt", "saving on /data wouldn't leave enough space");
              break;
            }
            if (extendFile())
            {
              this.prefs.edit().putString("dl.dirname", dir.getAbsolutePath()).putString("dl.filename", fileName).apply();
              return true;
            }
            Log.i("DownloadAttempt", "failed to save file on /data");
            break;
          }

          Log.i("DownloadAttempt", "not trying /data; no uncrypt");
          break;
        }
        default:
          break;
        }
      }
      // Both places failed; downloadFile is cleared, and the caller reports insufficient space.
      this.downloadFile = null;
    }

    return false;
  }

  /**
   * Fills the download file with zeros up to the package size so the space is reserved.
   */
  private boolean extendFile()
  {
    RandomAccessFile file = null;
    try
    {
      // Writes only when the size is known, a file is set, and the file is missing or shorter than
      // the package; otherwise it returns true with no I/O.
      if ((this.totalSize > 0L) && (this.downloadFile != null) && ((!this.downloadFile.exists()) || (this.downloadFile.length() < this.totalSize)))
      {
        Log.i("DownloadAttempt", "writing zero file");
        // Writing starts at offset 0, so any existing content is overwritten with zeros.
        file = new RandomAccessFile(this.downloadFile, "rws");
        byte[] zeros = new byte[4096];
        // Full 4096-byte blocks, then the remainder; for example, 10000 bytes gives two blocks
        // plus 1808 bytes.
        for (long block = 0L; block < this.totalSize / 4096L; block++) {
          file.write(zeros);
        }
        file.write(zeros, 0, (int)(this.totalSize % 4096L));
        Log.i("DownloadAttempt", "file extended to " + this.downloadFile.length() + " bytes");
      }
      return true;
    }
    catch (IOException e)
    {
      Log.w("DownloadAttempt", "failed to extend file", e);

      if (this.downloadFile != null) {
        // A partly extended file is deleted, so no short file is left behind.
        this.downloadFile.delete();
      }
      return false;
    }
    finally
    {
      if (file != null) {
        try {
          file.close();
        }
        catch (IOException e)
        {
          // nothing more to do if closing fails
        }
      }
    }
  }
}
