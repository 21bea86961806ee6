package com.android.cts.gms.phenotype.service.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;
import com.android.cts.gms.phenotype.service.PhenotypeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the debug flag on, the debug service registers a package on behalf of another one. */
@RunWith(RobolectricTestRunner.class)
public class PhenotypeDebugServiceTest {
    /** Settings with the phenotype debug flag switched on. */
    public static final class DebugSettings extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers only the debug key, with "true"; any other key gets an empty cursor. The key is
         * read from args[0], so args must not be null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"name", "value"});
            if ("gms:phenotype:debug".equals(args[0])) {
                cursor.addRow(new Object[] {args[0], "true"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void registerWithPackageStoresTheRegistration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered under the gservices authority, where the debug flag is looked up.
        Robolectric.buildContentProvider(DebugSettings.class).create("com.google.android.gsf.gservices");
        // Signed like the program, so the broker will serve this package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        Intent start = new Intent("com.android.cts.gms.phenotype.service.START");
        IBinder broker = Robolectric.buildService(PhenotypeService.class, start).create().get().onBind(start);
        // Binding the START intent aimed at the program's package returns the broker created
        // above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(start).setPackage("com.android.cts.gms"), new ComponentName(app, PhenotypeService.class), broker);

        final PhenotypeDebugService service = Robolectric.buildService(PhenotypeDebugService.class).create().get();
        final Intent intent = new Intent().putExtra("func", "registerWithPackage")
                .putExtra("packageName", "com.example.app").putExtra("version", 5)
                .putExtra("androidPackageName", "com.example").putExtra("logSources", new String[] {"APP_LOG"});
        // The service waits for its client off the main thread, as an intent service does.
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        // The main looper is idled while the worker waits, so callbacks posted to the main thread
        // can reach it. join(10) caps each wait at 10 ms, and the loop ends only when the worker
        // finishes.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(10);
        }

        // A fresh helper over the same database; if no row was written, moveToFirst is false and
        // getInt throws.
        Cursor row = new PhenotypeDatabaseHelper(app).getReadableDatabase().query("Packages",
                new String[] {"version", "androidPackageName"}, "packageName = ?", new String[] {"com.example.app"}, null, null, null);
        row.moveToFirst();
        assertEquals(5, row.getInt(0));
        assertEquals("com.example", row.getString(1));
        row.close();
    }
}
