package com.android.cts.gms.reminders.sync;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.SyncResult;
import android.database.Cursor;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.reminders.internal.contract.Reminders;
import com.android.cts.gms.reminders.internal.provider.PendingOperations;
import com.android.cts.gms.reminders.internal.provider.RemindersProvider;
import com.android.cts.gms.reminders.internal.provider.Tasks;
import com.android.cts.gms.reminders.model.ReminderAccount;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.clientlog.u;
import com.google.messages2.ae;
import com.google.messages2.l;
import com.google.messages2.m;
import com.google.messages2.s;
import com.google.messages2.t;
import com.google.protobuf.nano.MessageNano;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replaying queued operations: sent ones leave the queue, failures are retried or resynced. */
@RunWith(RobolectricTestRunner.class)
public class ReminderSyncProcessorTest {
    private Application app;
    /**
     * JUnit creates a new instance per test, so these stats start at zero in every test.
     */
    private final SyncResult result = new SyncResult();

    /** A server that answers deletes with the given HTTP status (0: success) and has one task. */
    static final class Server extends ReminderRpcClient {
        private final int status;

        Server(int status) {
            this.status = status;
        }

        @Override
        public m deleteTasks(ClientContext context, l request) throws VolleyError {
            // Any non-zero status is thrown as an HTTP error with that code.
            if (status != 0) {
                throw new VolleyError(new NetworkResponse(status, null, null, false));
            }
            return new m();
        }

        @Override
        public t getTasks(ClientContext context, s request) {
            // Answers with one task echoing the first requested id, titled "From server".
            ae task = new ae();
            task.a = request.b[0];
            task.b = "From server";
            task.d = 1;
            t response = new t();
            response.a = new ae[] {task};
            return response;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(RemindersProvider.class, Reminders.AUTHORITY);
        // One local task plus one queued operation holding a serialized delete of the same key.
        ContentValues task = new ContentValues();
        task.put("client_assigned_id", "key-1");
        task.put("account_name", "a@example.com");
        task.put("title", "Local");
        app.getContentResolver().insert(Tasks.CONTENT_URI, task);
        u id = new u();
        id.b = "key-1";
        l delete = new l();
        delete.b = new u[] {id};
        ContentValues operation = new ContentValues();
        operation.put("account_name", "a@example.com");
        operation.put("operation_api", 3);
        operation.put("operation_request", MessageNano.toByteArray(delete));
        app.getContentResolver().insert(PendingOperations.CONTENT_URI, operation);
    }

    /**
     * Returns 0 after a send or resync, 1 when the operation is kept, and -1 on an empty queue.
     */
    private int process(int status) {
        return new ReminderSyncProcessor(app, new Server(status), null, new ReminderAccount(0L, "a@example.com"), result)
                .processPendingOperations();
    }

    private Cursor query(android.net.Uri uri, String... columns) {
        // Ordered by _id so the original row comes before any row inserted later.
        Cursor cursor = app.getContentResolver().query(uri, columns, null, null, "_id");
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void aSentOperationLeavesTheQueue() {
        assertEquals(0, process(0));
        assertEquals(1, result.stats.numDeletes);
        // The queue is now empty.
        assertEquals(-1, process(0));
    }

    @Test
    public void aServerErrorKeepsTheOperationForTheNextSync() {
        // A 500 keeps the operation and counts one error against it.
        assertEquals(1, process(500));
        try (Cursor cursor = query(PendingOperations.CONTENT_URI, "error_count")) {
            assertEquals(1, cursor.getCount());
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void aRejectedOperationReplacesTheTaskWithTheServerCopy() {
        // A 404 marks the local task deleted, inserts the server's copy under the same account and
        // empties the queue.
        assertEquals(0, process(404));
        try (Cursor cursor = query(Reminders.CONTENT_URI, "title", "deleted", "account_name")) {
            assertEquals(2, cursor.getCount());
            assertEquals(1, cursor.getInt(1));
            cursor.moveToNext();
            assertEquals("From server", cursor.getString(0));
            assertEquals(0, cursor.getInt(1));
            assertEquals("a@example.com", cursor.getString(2));
        }
        try (Cursor cursor = query(PendingOperations.CONTENT_URI, "_id")) {
            assertEquals(0, cursor.getCount());
        }
    }
}
