/*
 * Diagnostics activity whose whole UI is built in code. It shows a button row, optional settings
 * controls chosen by the "gcm_dev" setting, and a scrolling status text. Ping and Connect have
 * their own listeners, and every other control routes through onClick. onClick either drives the
 * service (disconnect, event log) or writes host and port settings and then sends GcmService a
 * start request. Status text is refreshed through a class-wide handler; showServiceStatus writes
 * service.dump into the view unless the event log is showing.
 */
package com.android.cts.gms.gcm;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

public class GcmDiagnostics extends Activity implements View.OnClickListener {
    /**
     * Set to the most recently created activity in onCreate.
     */
    static GcmDiagnostics instance;
    static Handler handler;
    private Button connectButton;
    private CheckBox enabledCheckBox;
    /**
     * Controls which settings appear: 0 shows none, 1 adds the Enabled checkbox, and 2 or more
     * also adds the Prod/Staging radios.
     */
    private int gcmDevLevel = 0;
    private Button disconnectButton;
    private Button eventsButton;
    private RadioButton prodRadio;
    GcmService service;
    private RadioButton stagingRadio;
    private TextView statusView;
    private RadioGroup targetGroup;
    /**
     * While true, the status view holds the event log and showServiceStatus leaves it alone.
     */
    boolean showingEvents = false;

    static {
        // Created once per class load and shared by every instance of the activity.
        handler = new StatusHandler();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
        // Read before any views are built, since it decides which settings controls exist.
        gcmDevLevel = com.google.android.gsf.f_2.a(getContentResolver(), "gcm_dev", 0);
        LinearLayout mainView = new LinearLayout(this);
        mainView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttonsView = new LinearLayout(this);
        addButton(buttonsView, "Ping", new PingClickListener(this));

        connectButton = addButton(buttonsView, "Connect", new ConnectClickListener(this));
        // Disconnect and Events have no dedicated listener and are told apart by identity in
        // onClick.
        disconnectButton = addButton(buttonsView, "Disconnect", this);
        eventsButton = addButton(buttonsView, "Events", this);

        mainView.addView(buttonsView);

        if (gcmDevLevel > 0) {
            LinearLayout settingsView = new LinearLayout(this);

            enabledCheckBox = new CheckBox(this);
            enabledCheckBox.setText("Enabled");
            enabledCheckBox.setOnClickListener(this);
            settingsView.addView(enabledCheckBox);

            if (gcmDevLevel > 1) {
                TextView targetLabel = new TextView(this);
                targetLabel.setText("Target:");

                settingsView.addView(targetLabel);
                targetGroup = new RadioGroup(this);
                targetGroup.setOrientation(RadioGroup.HORIZONTAL);

                prodRadio = addTargetRadio("Prod");
                stagingRadio = addTargetRadio("Staging");

                settingsView.addView(targetGroup);
            }

            mainView.addView(settingsView);
        }

        // Runs before statusView exists; it only touches the checkbox and radios, each of which
        // may be null.
        syncSettingsViews();

        statusView = new TextView(this);
        statusView.setMinLines(20);
        statusView.setMovementMethod(new ScrollingMovementMethod());
        mainView.addView(statusView);

        service = GcmService.getService(this, 2000);

        setContentView(mainView);

        // Asks for one refresh 5000 ms from now and one immediately.
        Message showMessage = Message.obtain();
        showMessage.what = StatusHandler.REFRESH;
        handler.sendMessageDelayed(showMessage, 5000);
        sendRefreshMessage();
    }

    private void syncSettingsViews() {
        boolean enabled = AppSettings.isEnabled(this);

        if (enabledCheckBox != null) {
            // When disabled only the checkbox is updated, and the radios keep their previous
            // state.
            if (!enabled) {
                enabledCheckBox.setChecked(false);
            } else {
                enabledCheckBox.setChecked(true);
                String host = com.google.android.gsf.f_2.a(getContentResolver(), "gtalk_hostname",
                        "mtalk.google.com");
                if (prodRadio != null && stagingRadio != null) {
                    // A host other than the two known names leaves both radios unchanged.
                    if ("mtalk.google.com".equals(host)) {
                        prodRadio.setChecked(true);
                    } else if ("mtalk-staging.google.com".equals(host)) {
                        stagingRadio.setChecked(true);
                    }
                }
            }
        }
    }

    private Button addButton(LinearLayout vb, String text, View.OnClickListener l) {
        Button button = new Button(this);
        button.setText(text);
        vb.addView(button);
        button.setOnClickListener(l);
        return button;
    }

    private RadioButton addTargetRadio(String text) {
        RadioButton radio = new RadioButton(this);
        radio.setText(text);
        targetGroup.addView(radio);
        radio.setOnClickListener(this);
        return radio;
    }

    @Override
    public void onClick(View v) {
        // The service is fetched again on every click rather than relying on the cached field.
        service = GcmService.getService(this, 2000);

        // Disconnect and Events are only handled when a service was obtained.
        if (service != null) {
            if (v == disconnectButton) {
                if (service != null) {
                    // The disconnect runs on a new thread, off the UI thread.
                    new Thread(new DisconnectTask(this)).start();
                }

                return;
            } else if (v == eventsButton) {
                if (showingEvents) {
                    eventsButton.setText("Events");
                    showServiceStatus();
                } else {
                    CharArrayWriter caw = new CharArrayWriter();
                    PrintWriter logWriter = new PrintWriter(caw);
                    // Collects the service's event dump into memory first, then shows it as one
                    // string.
                    GcmService.dumpEvents(logWriter, 64);
                    statusView.setText(caw.toString());

                    eventsButton.setText("Status");

                }
                showingEvents = !showingEvents;
                return;
            }
        }

        ContentResolver cr = getContentResolver();

        if (enabledCheckBox == v) {
            // A checked box stores state 2 and an unchecked one stores 0, and GcmService is then
            // sent a start request.
            AppSettings.setEnabledState(this, enabledCheckBox.isChecked() ? 2 : 0);
            // Checkbox changed: restart the service.
            Intent si = new Intent(this, GcmService.class);
            startService(si);

        } else {
            String portName;
            // The port key depends on the enabled state; for example, enabled plus Staging writes
            // gtalk_hostname=mtalk-staging.google.com and gcm_secure_port=5229.
            if (AppSettings.isEnabled(this)) {
                portName = "gcm_secure_port";
            } else {
                portName = "gtalk_secure_port";
            }

            ContentValues newSettings = new ContentValues();
            if (v == prodRadio) {
                newSettings.put("gtalk_hostname", "mtalk.google.com");
                newSettings.put(portName, "5228");
            } else if (v == stagingRadio) {
                newSettings.put("gtalk_hostname", "mtalk-staging.google.com");
                newSettings.put(portName, "5229");
            }

            cr.update(AppSettings.settingsUri, newSettings, null, null);

            // The start request goes out only after the settings update returns.
            Intent si = new Intent(this, GcmService.class);
            startService(si);

            sendRefreshMessage();
        }
    }

    /**
     * Posts an immediate REFRESH to the shared handler; because it is static it needs no activity
     * reference.
     */
    private static void sendRefreshMessage() {
        Message showMessage = Message.obtain();
        showMessage.what = StatusHandler.REFRESH;
        handler.sendMessage(showMessage);
    }

    /**
     * Shows the service status, unless the event log is being displayed.
     */
    public final void showServiceStatus() {
        if (showingEvents) {
            return;
        }
        // Fetches the service lazily and retries on each call until one is obtained.
        if (service == null) {
            service = GcmService.getService(this, 2000);
        }

        if (service == null) {
            statusView.setText("No service");
        } else {
            CharArrayWriter caw = new CharArrayWriter();
            PrintWriter logWriter = new PrintWriter(caw);
            service.dump(logWriter);

            statusView.setText(caw.toString());

            // Re-syncs the checkbox and radios on every refresh so that settings changed elsewhere
            // show up.
            syncSettingsViews();
        }
    }
}
