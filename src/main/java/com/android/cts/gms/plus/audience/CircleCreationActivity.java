package com.android.cts.gms.plus.audience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.people.PeopleApis;
import com.android.cts.gms.people.PeopleBaseResult;
import com.android.cts.gms.people.PeopleOptionsBuilder;
import com.android.cts.gms.people.ProfileInfo;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;
import com.android.cts.gms.people.internal.PeopleClient;

/**
 * The audience picker's circle creation screen, for the account ("accountName"; "pageId" for one
 * of its pages) and the calling app ("applicationId", the people client's id; 0 when not given):
 * the typed name is created as a circle through the people service. The new
 * circle's id and name are the screen's result ("circleId", "circleName"); a failure shows its
 * message, and closing it ends the screen with result 7.
 */
public class CircleCreationActivity extends Activity implements View.OnClickListener {
    String accountName;
    String pageId;
    EditText nameView;
    Button createButton;
    ApiClient2 client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent. A null accountName sets no account on the client; pageId is
        // passed on as is, even when null.
        accountName = getIntent().getStringExtra("accountName");
        pageId = getIntent().getStringExtra("pageId");
        nameView = new EditText(this);
        nameView.setHint(StringResources.circleNameHint);
        createButton = new Button(this);
        createButton.setText(StringResources.circleCreate);
        createButton.setOnClickListener(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(nameView);
        layout.addView(createButton);
        setContentView(layout);
        PeopleOptionsBuilder options = new PeopleOptionsBuilder();
        // 0 when the caller gave no applicationId.
        options.appId = getIntent().getIntExtra("applicationId", 0);
        // The client carries only the people API, which createCircle's cast to PeopleClient
        // depends on.
        ApiClientBuilder builder = new ApiClientBuilder(this).addApi(PeopleApis.CLIENT, options.build());
        if (accountName != null) {
            builder.setAccountName(accountName);
        }
        // Built and connected once per screen; onDestroy disconnects it.
        client = builder.build();
        client.connect();
    }

    @Override
    protected void onDestroy() {
        // Ends the connection made in onCreate before the activity itself is torn down.
        client.disconnect();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Surrounding spaces are dropped, so "  Work " creates a circle named "Work".
        String name = nameView.getText().toString().trim();
        // An empty or all-space name does nothing, and the button stays enabled.
        if (name.isEmpty()) {
            return;
        }
        // Disabled until the result arrives, so a second click cannot start a second creation; a
        // failure enables it again.
        createButton.setEnabled(false);
        createCircle(name).setResultCallback(new CircleCreationResultCallback(this));
    }

    /** The people service's creation of the circle; its result is a ProfileInfo. */
    private PendingResult createCircle(final String name) {
        // The remote step casts the client to PeopleClient, so it must be the client that
        // PeopleApis.CLIENT builds.
        return client.enqueue(new PeopleBaseResult(client) {
            @Override
            protected void perform(ApiClient apiClient) throws RemoteException {
                ((PeopleClient) apiClient).createCircle(new PeopleCallbackAdapter() {
                    @Override
                    public void onBundle(int statusCode, Bundle resolution, Bundle content) {
                        // The status keeps the resolution bundle, so a failure result still
                        // carries it.
                        Status status = PeopleClient.toStatus(statusCode, resolution);
                        // Only status 0 with a content bundle yields a created circle; a missing
                        // key there gives a null id or name. Anything else carries only the
                        // status.
                        setResult(statusCode == 0 && content != null
                                ? new CreatedCircle(status, content.getString("circle_id"),
                                        content.getString("circle_name"))
                                : new StatusOnlyResult(CircleCreationActivity.this, status));
                    }
                }, accountName, pageId, name);
            }

            @Override
            protected ApiResult toResult(Status status) {
                // The result made from a status alone, with no circle.
                return new StatusOnlyResult(CircleCreationActivity.this, status);
            }
        });
    }

    /**
     * On success, hands the circle's id and name back and finishes. On failure, the screen stays
     * open with the button enabled and shows the failure message.
     */
    static void handleProfileResult(CircleCreationActivity activity, ProfileInfo result) {
        Intent data = new Intent();
        // Only a successful status reaches the extras; a failed result's value and label are never
        // read.
        if (result.getStatus().isSuccess()) {
            data.putExtra("circleId", result.getValue());
            data.putExtra("circleName", result.getLabel());
            activity.setResult(RESULT_OK, data);
            activity.finish();
            return;
        }
        // Re-enabled so the user can retry after a failure.
        activity.createButton.setEnabled(true);
        // data is still empty here; it is passed to the dialog together with the message.
        ResultDismissDialogFragment.newInstance(activity.getString(StringResources.circleCreationFailed), data)
                .show(activity.getFragmentManager(), "result");
    }

    /** The created circle: its name is the label, its id the value. */
    static final class CreatedCircle implements ProfileInfo {
        private final Status status;
        private final String circleId;
        private final String name;

        CreatedCircle(Status status, String circleId, String name) {
            this.status = status;
            this.circleId = circleId;
            this.name = name;
        }

        @Override
        public boolean isPrimary() {
            // A created circle is never the primary entry.
            return false;
        }

        @Override
        public String getType() {
            // Every created circle reports the same type, "circle".
            return "circle";
        }

        @Override
        public String getLabel() {
            return name;
        }

        @Override
        public String getValue() {
            return circleId;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }
}
