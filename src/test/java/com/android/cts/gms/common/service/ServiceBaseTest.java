package com.android.cts.gms.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.android.cts.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A started ServiceBase runs the queued operation and reports its failure with its status. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBaseTest {
    /**
     * Robolectric builds the service through its no-argument constructor, so the test reaches the
     * queue through a static.
     */
    static final OperationQueue QUEUE = new OperationQueue();

    public static final class TestService extends ServiceBase {
        public TestService() {
            super("TestService", QUEUE);
        }
    }

    /**
     * The unchecked cast to T lets e be thrown without execute declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void runsQueuedOperationsInOrderAndReportsFailures() {
        TestService service = Robolectric.buildService(TestService.class).create().get();
        final List<Object> seen = new ArrayList<>();
        // Named as some operations name their steps: perform, and onFailure for the report.
        QUEUE.add(new ServiceOperation() {
            @Override
            public void perform(ServiceContext context) {
                seen.add(context);
            }
        });
        QUEUE.add(new ServiceOperation() {
            @Override
            public void execute(ServiceContext context) {
                ServiceException e = new ServiceException(8, "no origin", (byte) 0);
                ServiceBaseTest.<RuntimeException>sneakyThrow(e);
            }

            @Override
            public void onFailure(Status status) {
                seen.add(status);
            }
        });
        QUEUE.add(new ServiceOperation() {
            @Override
            public void runOnService(ServiceContext context) {
                throw new IllegalStateException("broken");
            }

            @Override
            public void onStatus(Status status) {
                seen.add(status);
            }
        });

        service.handleIntent(new Intent());
        service.handleIntent(new Intent());
        service.handleIntent(new Intent());
        // Three operations are queued for four intents. The size of 3 below shows that the intent
        // on the empty queue adds nothing.
        service.handleIntent(new Intent());

        assertEquals(3, seen.size());
        assertSame(service, seen.get(0));
        // A ServiceException reaches onFailure with its own code and message.
        assertEquals(8, ((Status) seen.get(1)).statusCode);
        assertEquals("no origin", ((Status) seen.get(1)).statusMessage);
        // Any other exception is reported with the INTERNAL_ERROR code.
        assertEquals(Status.INTERNAL_ERROR.statusCode, ((Status) seen.get(2)).statusCode);
    }
}
