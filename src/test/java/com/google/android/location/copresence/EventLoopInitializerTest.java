package com.google.android.location.copresence;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.location.copresence.lifecycle.StartupLock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loop's initializer gives the controller its parts and registers its receivers, once. */
@RunWith(RobolectricTestRunner.class)
public class EventLoopInitializerTest {
    @Test
    public void initializeBuildsTheControllerOnTheLoop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ClientRegistry loop = ClientRegistry.getInstance(app);
        loop.initialize();
        // The second call must not undo or repeat the first. Everything below must hold after both
        // calls.
        loop.initialize();
        // This waits up to 10 s for the loop thread to finish initializing.
        assertTrue(loop.initLatch.await(10, TimeUnit.SECONDS));
        // A task posted now runs after the whole initializer.
        CountDownLatch done = new CountDownLatch(1);
        loop.post(done::countDown, null);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        CopresenceController controller = loop.controller;
        // The loop's controller is the process-wide instance, not a second one.
        assertSame(CopresenceController.getInstance(app), controller);
        assertTrue(controller.listening);
        assertNotNull(controller.listener);
        assertNotNull(controller.tokenAdvertiser);
        assertNotNull(controller.info);
        assertNotNull(controller.cipherStore);
        assertTrue(controller.accountStore.initialized);
        assertNotNull(controller.accountStore.store.storage);
        // The startup lock is still held after initialization.
        assertTrue(StartupLock.isHeld());
    }
}
