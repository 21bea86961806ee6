package com.android.cts.gms.phenotype.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.ExperimentTokens;
import com.android.cts.gms.phenotype.Configuration;
import com.android.cts.gms.phenotype.Flag;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacksStub;
import com.android.cts.gms.phenotype.client.PhenotypeServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The service bound from its START intent registers, reads back and unregisters a package. */
@RunWith(RobolectricTestRunner.class)
public class PhenotypeServiceTest {
    /**
     * Records each callback as its kind and status code in call order; onFailure is recorded as
     * "weak". Only the last configurations and tokens are kept, and a null reply overwrites an
     * earlier value.
     */
    static final class Replies extends PhenotypeCallbacksStub {
        final List<String> seen = new ArrayList<>();
        Configurations configurations;
        ExperimentTokens tokens;

        @Override public void onAck(Status status) { seen.add("ack " + status.statusCode); }
        @Override public void onFailure(Status status) { seen.add("weak " + status.statusCode); }
        @Override public void onDone(Status status) { seen.add("done " + status.statusCode); }
        @Override public void onCleared(Status status) { seen.add("cleared " + status.statusCode); }
        @Override public void onConfigurations(Status status, Configurations configurations) {
            seen.add("configurations " + status.statusCode);
            this.configurations = configurations;
        }
        @Override public void onExperimentTokens(Status status, ExperimentTokens tokens) {
            seen.add("tokens " + status.statusCode);
            this.tokens = tokens;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One worker per test instance; runQueued drives it directly instead of starting it.
     */
    private final PhenotypeIntentService worker =
            Robolectric.buildService(PhenotypeIntentService.class).create().get();

    private com.android.cts.gms.phenotype.client.PhenotypeService bind() throws Exception {
        // The program signed as itself: the broker serves only packages signed like it.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[] {new Signature(new byte[] {1})};
        Intent intent = new Intent("com.android.cts.gms.phenotype.service.START");
        IBinder broker = Robolectric.buildService(PhenotypeService.class, intent).create().get().onBind(intent);
        final IBinder[] service = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(51);
        request.packageName = context.getPackageName();
        // The callback must run before requestService returns; otherwise service[0] is still null
        // when it is read below.
        GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
            @Override
            public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) {
                service[0] = binder;
            }
        }, request);
        return PhenotypeServiceStub.asInterface(service[0]);
    }

    /** Runs the operation the last call queued, as the started intent service does. */
    private void runQueued() throws Exception {
        // handleIntent is not public, so it is called by reflection; the empty intent carries
        // nothing, since the work comes from the queue.
        Method handle = ServiceBase.class.getDeclaredMethod("handleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(worker, new Intent());
    }

    @Test
    public void registersReadsAndUnregistersThroughTheBoundService() throws Exception {
        com.android.cts.gms.phenotype.client.PhenotypeService service = bind();
        Replies replies = new Replies();

        // The ids are passed as 42, 7 and read back sorted as 7, 42.
        service.syncConfigurationsWithCodes(replies, "com.example.app", 3, new String[] {"APP_LOG"}, new int[] {42, 7}, null);
        runQueued();
        service.unregisterPackageForVersion(replies, null, "APP_LOG");
        runQueued();
        assertArrayEquals(new int[] {7, 42}, replies.tokens.weakExperimentIds);

        // An empty version gets snapshot token "1" and no configurations.
        service.registerPackageForVersion(replies, "com.example.app", "");
        runQueued();
        assertEquals("1", replies.configurations.snapshotToken);
        assertEquals(0, replies.configurations.configurations.length);

        service.registerPackage(replies, "com.example.app");
        runQueued();
        service.unregisterPackageForVersion(replies, null, "APP_LOG");
        runQueued();
        // Each queued call answers exactly once. The second unregister answers status 13 with no
        // tokens, which clears the tokens kept before.
        assertEquals("[weak 0, tokens 0, configurations 0, done 0, tokens 13]", replies.seen.toString());
        assertNull(replies.tokens);
    }

    @Test
    public void failedRegistrationIsAnsweredWithInternalError() throws Exception {
        Replies replies = new Replies();
        // No package name: the Packages row is refused, and the caller still hears back.
        bind().syncConfigurations(replies, null, 1, new String[] {"APP_LOG"}, null);
        runQueued();
        // The refusal arrives through onAck with status 8.
        assertEquals("[ack 8]", replies.seen.toString());
    }

    @Test
    public void repliesKeepTheirValuesAcrossTheBinder() throws Exception {
        final Replies replies = new Replies();
        // A binder with no local interface, so the callbacks go through the proxy and parcels.
        PhenotypeCallbacks remote = PhenotypeCallbacksStub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Hands the parcel to the stub's own dispatch, which unparcels it and calls the
                // Replies methods.
                return replies.transact(code, data, reply, flags);
            }
        });
        Flag flag = new Flag(1, "rollout", 0, true, 0, null, null, 2, 0);
        remote.onConfigurations(Status.SUCCESS, new Configurations("server", "7",
                new Configuration[] {new Configuration(3, new Flag[] {flag})}));
        remote.onExperimentTokens(Status.SUCCESS, new ExperimentTokens("", new byte[] {9}, new int[] {4, 2}));
        // A null payload crosses the binder as null and replaces the tokens received just before.
        remote.onExperimentTokens(new Status(13), null);

        assertEquals("[configurations 0, tokens 0, tokens 13]", replies.seen.toString());
        // A flag prints as its name and value.
        assertEquals("Configurations(server, 7, [Configuration(3, [rollout=true])])", replies.configurations.toString());
        assertNull(replies.tokens);
    }
}
