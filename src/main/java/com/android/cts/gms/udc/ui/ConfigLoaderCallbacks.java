/*
 * Fetches the overview consent config for the activity's account with a support-library loader and
 * swaps the activity's container fragment to match the outcome. onCreateLoader first puts a
 * loading fragment in the container and builds a config loader with a timeout. onLoadFinished then
 * replaces that placeholder with the settings list, an empty-state info page or an error info
 * page. The callbacks read the activity's fragment manager, tracker and account fields, so these
 * must be set before the loader starts.
 */
package com.android.cts.gms.udc.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.analytics.ScreenHitBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.udc.UdcConfigResult;
import com.android.cts.gms.udc.client.UdcClientFactory;
import com.android.cts.gms.udc.client.UdcConfigLoader;
import com.android.cts.gms.udc.proto.ItemListResponse;
import com.android.cts.gms.udc.proto.UserConsentRequest;
import com.android.cts.gms.udc.util.UdcAnalytics;

import java.util.concurrent.TimeUnit;

/**
 * Loads the overview config and shows the matching fragment once the loader finishes.
 */
public final class ConfigLoaderCallbacks implements LoaderManager.LoaderCallbacks<UdcConfigResult> {

    /**
     * The owning activity. It serves as the Context for strings and the loader, and supplies the
     * fragment manager, account fields and analytics tracker.
     */
    final UdcSettingsListActivity activity;

    public ConfigLoaderCallbacks(final UdcSettingsListActivity activity) {
        this.activity = activity;
    }

    /**
     * The LoaderManager calls this when the loader is first created. The id and args are ignored,
     * so every call builds the same request, and the loading fragment stays in the container until
     * onLoadFinished replaces it.
     */
    @Override
    public Loader<UdcConfigResult> onCreateLoader(final int id, final Bundle args) {
        // Indicate to the user that loading is taking place
        activity.fragmentManager.replace(ViewIds.CONTAINER, new LoadingFragment().build());
        // Set up and initiate config loading
        final UserConsentRequest consentRequest = new UserConsentRequest();
        consentRequest.settings = UdcClientFactory.create(activity, 4, null);
        final UdcConfigLoader configLoader =
                new UdcConfigLoader(activity, activity.account, consentRequest);
        // Bounds the config load at 10 seconds through the loader's own timeout setting.
        configLoader.setTimeout(10L, TimeUnit.SECONDS);
        return configLoader;
    }

    @Override
    public void onLoadFinished(final Loader<UdcConfigResult> loader
            , final UdcConfigResult result) {

        // The success path casts the result data to ItemListResponse, and only this path sends the
        // screen hit.
        if (result.getStatus().isSuccess()) {

            final ItemListResponse config = (ItemListResponse) result.getData();
            activity.tracker.send(new ScreenHitBuilder().build());

            // Show an info page when there are no settings, otherwise the settings list
            final Fragment fragment;
            // A null entries array and an empty one both lead to the empty-state page.
            // UdcSettingsListFragment walks config.entries without a null check, so it only ever
            // receives a non-empty list from here.
            if (config.entries == null || config.entries.length == 0) {
                fragment = new Info()
                        .setTitle(activity.getString(StringResources.EMPTY_STATE_TITLE))
                        .build();
            } else {
                // The account name and the whole config travel to the list fragment through its
                // argument bundle.
                fragment = UdcSettingsListFragment.newInstance(activity.accountName, config);
            }
            // Finally display the overview list content.
            activity.fragmentManager.replace(ViewIds.CONTAINER, fragment);

        } else {

            final Status status = result.getStatus();
            Log.e("UdcSettingsListActivity", "Error reading the config data:" + status.statusMessage);
            final boolean shouldRetry;
            final String message;
            // The status code picks both the message and whether the info page offers a retry. The
            // network, server and account groups are retryable, while the remaining named code and
            // every unlisted code show the generic message without a retry; for example, 4502
            // gives SERVER_ERROR with retry on. Each failure is also reported to analytics under
            // the action "LoadOverviewConfig".
            switch (status.statusCode) {
                case 8:
                case 7:
                case 15:
                case 4505:
                    message = activity.getString(StringResources.NETWORK_ERROR);
                    shouldRetry = true;
                    break;
                case 4502:
                    message = activity.getString(StringResources.SERVER_ERROR);
                    shouldRetry = true;
                    break;
                case 4504:
                    message = activity.getString(StringResources.ACCOUNT_ERROR);
                    shouldRetry = true;
                    break;
                case 4503:
                    message = activity.getString(StringResources.GENERIC_ERROR);
                    shouldRetry = false;
                    break;
                default:
                    // Unlisted codes get an extra log line, so they can be told apart from the
                    // known failures.
                    Log.e("UdcSettingsListActivity",
                            String.format("Unknown statuscode:%d", status.statusCode));
                    message = activity.getString(StringResources.GENERIC_ERROR);
                    shouldRetry = false;
            }
            // Record the api failure in the analytics
            UdcAnalytics.sendApiError(activity.tracker, "LoadOverviewConfig"
                    , status.statusCode);
            // Display the errors message to the user
            activity.fragmentManager.replace(
                    ViewIds.CONTAINER,
                    new Info()
                            .setTitle(activity.getString(StringResources.ERROR_TITLE))
                            .setMessage(message)
                            .setRetryable(shouldRetry)
                            .build());
        }
    }

    /**
     * The callbacks hold nothing from an earlier result, so there is nothing to release on reset.
     */
    @Override
    public void onLoaderReset(final Loader<UdcConfigResult> loader) {
    }
}
