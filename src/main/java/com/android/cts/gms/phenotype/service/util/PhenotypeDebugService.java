/*
 * Runs Phenotype debug commands sent as intents. Each intent names a command in the "func" extra
 * and carries its arguments as further extras. Commands run only while CoreFlags.debug is on. Most
 * commands go through an API client that is built in onCreate and disconnected in onDestroy. The
 * "registerwithpackage" and "dump" commands instead open a PhenotypeDatabaseHelper and close it
 * within the command. Results are written to the log, not returned. IntentService handles one
 * intent at a time on a worker thread, so the blocking waits below do not hold up the main thread.
 */
package com.android.cts.gms.phenotype.service.util;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.ConfigurationsResult;
import com.android.cts.gms.phenotype.ExperimentTokensResult;
import com.android.cts.gms.phenotype.PhenotypeApi;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.flags.CoreFlags;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;
import com.android.cts.gms.phenotype.service.operation.UpdateRequest;

import java.util.concurrent.TimeUnit;

public class PhenotypeDebugService extends IntentService {
    /**
     * One shared logger instance, passed as the callback only on the direct UpdateRequest path.
     */
    private static final PhenotypeCallbacks callbacks = new RegistrationStatusLogger();
    private ApiClient2 apiClient;

    public PhenotypeDebugService() {
        super("PhenotypeDebugService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Building does not connect; onHandleIntent connects on demand with blockingConnect.
        this.apiClient = new ApiClientBuilder(this).addApi(PhenotypeApi.api).build();
    }

    @Override
    public void onDestroy() {
        // Disconnects before super.onDestroy to release the client created in onCreate.
        this.apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The flag is read for every intent; while it is off, each intent produces only a warning.
        if (((Boolean) CoreFlags.debug.get()).booleanValue()) {
            ConfigurationsResult configurationsResult;
            ExperimentTokensResult experimentTokensResult;
            PhenotypeDatabaseHelper phenotypeDatabaseHelper;
            String stringExtra = intent.getStringExtra("func");
            // A missing func extra stops here, before any connection attempt.
            if (stringExtra == null) {
                Log.w("PhenotypeDebugService", "Did not specify function to call");
            } else {
                Log.d("PhenotypeDebugService", "Waiting for api client");
                // Blocks for up to five seconds while the client connects; each command below then
                // waits up to ten seconds for its own result.
                this.apiClient.blockingConnect(5, TimeUnit.SECONDS);
                Log.d("PhenotypeDebugService", "Api client connected");
                String[] stringArrayExtra;
                int[] intArrayExtra;
                // Matching ignores case because func is lowercased, so "Register" and "REGISTER"
                // both reach the register case; an unknown name matches no case and nothing
                // further happens.
                switch (stringExtra.toLowerCase()) {
                    case "register":
                        Log.d("PhenotypeDebugService", "Calling Register");
                        stringArrayExtra = intent.getStringArrayExtra("logSources");
                        // A missing logSources extra ends the intent with a usage hint; version
                        // defaults to -1 when absent.
                        if (stringArrayExtra != null) {
                            Log.d("PhenotypeDebugService", "Register: Status = " + PhenotypeApi.service.updateFlagsWithBytes(this.apiClient, intent.getStringExtra("packageName"), intent.getIntExtra("version", -1), stringArrayExtra, intent.getByteArrayExtra("params")).await(10, TimeUnit.SECONDS));
                            break;
                        }
                        Log.w("PhenotypeDebugService", "Must provide logSources parameter(use --esa logSources <LOG_SOURCE>)");
                        return;
                    case "registerwithpackage":
                        Log.d("PhenotypeDebugService", "Calling Register (pretending to call as " + intent.getStringExtra("androidPackageName") + ")");
                        stringArrayExtra = intent.getStringArrayExtra("logSources");
                        if (stringArrayExtra != null) {
                            // Runs the registration directly against the local database on behalf of the given package
                            phenotypeDatabaseHelper = new PhenotypeDatabaseHelper(this);
                            try {
                                // Builds the UpdateRequest directly, with the shared callbacks and
                                // androidPackageName, and runs it on the local helper, so this
                                // path does not use the API client.
                                new UpdateRequest(callbacks, intent.getStringExtra("packageName"), intent.getIntExtra("version", -1), stringArrayExtra, null, intent.getByteArrayExtra("params"), false, intent.getStringExtra("androidPackageName")).execute(phenotypeDatabaseHelper);
                                break;
                            } catch (Exception e) {
                                // Any exception from the request is logged and the command ends;
                                // the finally block still closes the helper.
                                Log.w("PhenotypeDebugService", "Encountered exception while trying to register: " + e);
                                break;
                            } finally {
                                // Runs on success and on failure alike, so the database is always
                                // released.
                                phenotypeDatabaseHelper.close();
                            }
                        }
                        Log.w("PhenotypeDebugService", "Must provide logSources parameter(use --esa logSources <LOG_SOURCE>)");
                        return;
                    case "weakregister":
                        Log.d("PhenotypeDebugService", "Calling Weak Register");
                        stringArrayExtra = intent.getStringArrayExtra("logSources");
                        if (stringArrayExtra != null) {
                            intArrayExtra = intent.getIntArrayExtra("experimentIds");
                            // weakregister needs both logSources and experimentIds; if either is
                            // missing, the intent ends with a usage warning.
                            if (intArrayExtra != null) {
                                Log.d("PhenotypeDebugService", "Weak Register: Status = " + PhenotypeApi.service.updateFlagsWithInts(this.apiClient, intent.getStringExtra("packageName"), intent.getIntExtra("version", -1), stringArrayExtra, intArrayExtra, intent.getByteArrayExtra("params")).await(10, TimeUnit.SECONDS));
                                break;
                            }
                            Log.w("PhenotypeDebugService", "Must provide experimentIds parameter(use --esa experimentIds <EXPERIMENT_ID>)");
                            return;
                        }
                        Log.w("PhenotypeDebugService", "Must provide logSources parameter(use --esa logSources <LOG_SOURCE>)");
                        return;
                    case "unregister":
                        Log.d("PhenotypeDebugService", "Calling Unregister");
                        // Sends only packageName and logs the status from the ten-second await.
                        Log.d("PhenotypeDebugService", "Unregister: Status = " + PhenotypeApi.service.register(this.apiClient, intent.getStringExtra("packageName")).await(10, TimeUnit.SECONDS));
                        break;
                    case "commit":
                        Log.d("PhenotypeDebugService", "Calling Commit");
                        // Passes commitToken to fetchConfigurations and casts the awaited result
                        // to Status to log its status.
                        Log.d("PhenotypeDebugService", "Commit: Status = " + ((Status) PhenotypeApi.service.fetchConfigurations(this.apiClient, intent.getStringExtra("commitToken")).await(10, TimeUnit.SECONDS)).getStatus());
                        break;
                    case "snapshot":
                        Log.d("PhenotypeDebugService", "Calling Snapshot");
                        // Takes the packageName and user extras; an absent extra is passed on as
                        // null.
                        configurationsResult = (ConfigurationsResult) PhenotypeApi.service.loadFlagValue(this.apiClient, intent.getStringExtra("packageName"), intent.getStringExtra("user")).await(10, TimeUnit.SECONDS);
                        Log.d("PhenotypeDebugService", "Snapshot: Status = " + configurationsResult.getStatus());
                        Log.d("PhenotypeDebugService", "Snapshot: Configs = " + configurationsResult.getConfigurations());
                        break;
                    case "getids":
                        Log.d("PhenotypeDebugService", "Calling getExperimentsForLogging");
                        // Queries by the single logSource extra, not the logSources array that the
                        // register commands use.
                        experimentTokensResult = (ExperimentTokensResult) PhenotypeApi.service.syncFlags(this.apiClient, intent.getStringExtra("logSource")).await(10, TimeUnit.SECONDS);
                        Log.d("PhenotypeDebugService", "Get Tokens: Status = " + experimentTokensResult.getStatus());
                        Log.d("PhenotypeDebugService", "Get Tokens: Tokens = " + experimentTokensResult.getExperimentTokens());
                        break;
                    case "getidsbypackage":
                        Log.d("PhenotypeDebugService", "Calling getExperiments");
                        // Queries by packageName and logs the same two fields as getids.
                        experimentTokensResult = (ExperimentTokensResult) PhenotypeApi.service.unregister(this.apiClient, intent.getStringExtra("packageName")).await(10, TimeUnit.SECONDS);
                        Log.d("PhenotypeDebugService", "Get Tokens: Status = " + experimentTokensResult.getStatus());
                        Log.d("PhenotypeDebugService", "Get Tokens: Tokens = " + experimentTokensResult.getExperimentTokens());
                        break;
                    case "dump":
                        // Makes no API call; it logs the readable database contents under this
                        // service's tag and closes the helper even if dumping throws.
                        phenotypeDatabaseHelper = new PhenotypeDatabaseHelper(this);
                        try {
                            PhenotypeDatabaseHelper.dump("PhenotypeDebugService", phenotypeDatabaseHelper.getReadableDatabase());
                            break;
                        } finally {
                            phenotypeDatabaseHelper.close();
                        }
                }
            }
        } else {
            Log.w("PhenotypeDebugService", "Debug turned off, ignoring");
        }
    }
}
