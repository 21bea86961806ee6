package com.android.cts.gms.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.host.Host;
import com.google.android.gtalkservice.GTalkConnection;
import com.google.android.gtalkservice.GTalkConnectionListener;
import com.google.android.gtalkservice.GTalkService;
import com.google.android.gtalkservice.GTalkServiceStub;
import com.google.android.gtalkservice.ImSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** An app's chat service calls reach the framework's chat service through the GTalk proxy. */
@RunWith(RobolectricTestRunner.class)
public class ProxyGTalkServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Plays the framework app's chat service (another app): records the calls that reach it. As in
     * another process, its binder hands out no local object, so calls go through the proxy.
     */
    private static final class FrameworkChat extends GTalkServiceStub {
        final List<String> calls = new ArrayList<>();

        /**
         * Returns null for every descriptor, so a caller in this process cannot reach this object
         * directly and every call has to cross the binder.
         */
        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return null;
        }

        public void connect() { calls.add("connect"); }
        public void disconnect() { calls.add("disconnect"); }
        public void closeConversation(long id) { calls.add("close " + id); }
        public void markRead(String contact, long id) { calls.add("read " + contact + " " + id); }
        /**
         * Records nothing, so the expected call list leaves it out even though the test calls it.
         */
        public String getUsername() { return "user@example.com"; }
        public boolean isConnected() { calls.add("isConnected"); return true; }
        public GTalkConnection getSession(String domain) { return null; }
        public GTalkConnection getDefaultSession() { return null; }
        public List getSessions() { return new ArrayList(); }
        public ImSession getConversation(long id) { return null; }
        public void registerListener(String s, GTalkConnectionListener l) { calls.add("listen " + s); }
    }

    /**
     * The array is there because the anonymous connection can only capture effectively final
     * locals. bound[0] is set only if onServiceConnected has run by the time Host.runPending
     * returns. If it has not, the cast line throws NullPointerException.
     */
    private GTalkService bindProxy() {
        IBinder[] bound = new IBinder[1];
        app.bindService(new Intent("com.google.android.gtalkservice.IGTalkService")
                .setPackage(app.getPackageName()), new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        bound[0] = service;
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
        Host.runPending();
        return (GTalkService) bound[0]
                .queryLocalInterface("com.google.android.gtalkservice.IGTalkService");
    }

    @Test
    public void callsPassToTheFrameworkServiceAndCountAsUse() throws Exception {
        FrameworkChat framework = new FrameworkChat();
        // The framework stub is registered under the gsf package, so the proxy's own bind to the
        // framework reaches this recording object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gtalkservice.IGTalkService")
                        .setPackage("com.google.android.gsf"),
                new ComponentName("com.google.android.gsf", "GTalkService"), framework);
        Host.serve();
        GTalkService proxy = bindProxy();

        assertTrue(proxy.isConnected());
        proxy.markRead("friend@example.com", 7L);
        // The null listener is passed through as is; only the string is recorded.
        proxy.registerListener("talk.google.com", null);
        assertEquals("user@example.com", proxy.getUsername());

        // The list is in call order. getUsername is absent because the stub records nothing for
        // it.
        assertEquals(List.of("isConnected", "read friend@example.com 7", "listen talk.google.com"),
                framework.calls);
        // -1 is the default for an unset key. A value above zero means the proxy stored a use
        // time.
        assertTrue(AppSettings.getPreferences(app).getLong("gtalk_last_used", -1) > 0);
    }

    @Test
    public void withoutTheFrameworkServiceACallFails() {
        // No framework service is registered in this test, so the proxy's bind finds nothing to
        // reach.
        Host.serve();
        GTalkService proxy = bindProxy();
        try {
            proxy.connect();
            fail("no framework chat service to reach");
        } catch (RemoteException expected) {
            // The bridge's bind got no binder.
        }
    }
}
