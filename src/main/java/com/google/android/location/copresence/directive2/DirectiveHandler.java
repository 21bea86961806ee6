/*
 * Keeps directive state in an AudienceMap and drives advertising, listening and a single re-check
 * alarm from it. Server results arrive through onResults, which stores entries of kind 1,
 * registers their timing-kind-1 tokens as subscriptions in each account's ClientCache and then
 * calls updateAlarm. Operation status callbacks strip a client's token from the TokenEntry lists
 * before calling updateAlarm. updateAlarm pushes the current token lists to CopresenceController
 * and keeps nextAlarmSinceBootMillis as the time of the earliest scheduled alarm, which
 * AlarmTrigger clears when it fires.
 */
package com.google.android.location.copresence.directive2;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.p;
import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.AdSlotEntry;
import com.google.android.location.copresence.AudienceMap;
import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.CopresenceController;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.TokenEntry;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.cache.ClientCache;
import com.google.android.location.copresence.server.NetworkPollManager;
import com.google.android.location.copresence.server.ResultCallback2;
import com.google.android.location.copresence.settings.SettingsStore;
import com.google.android.location.copresence.operations.CopresenceStateManager;
import com.google.android.location.copresence.operations.OperationListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds directive state and schedules directives to be transmitted and scanned for.
 */
public final class DirectiveHandler implements ResultCallback2, OperationListener {
  public static DirectiveHandler instance;
  private final AudienceMap directives;
  private final Context context;
  private final ClientRegistry scheduler;
  private final SettingsStore settings;
  private final p clock;
  /**
   * Time of the alarm currently scheduled, on the same scale as the value of clock.b() in
   * updateAlarm; null when none is pending.
   */
  Long nextAlarmSinceBootMillis;
  /**
   * One AlarmTrigger is reused for every schedule and cancel, so the cancel in updateAlarm targets
   * the same Runnable that was scheduled.
   */
  private final Runnable alarmTask;

  private DirectiveHandler(Context context, p clock, ClientRegistry scheduler,
      SettingsStore settings, AudienceMap directives) {
    this.nextAlarmSinceBootMillis = null;
    this.alarmTask = new AlarmTrigger(this);
    this.context = context;
    this.clock = clock;
    this.scheduler = scheduler;
    this.settings = settings;
    this.directives = directives;
  }

  /**
   * Registers itself as the NetworkPollManager listener and as a CopresenceStateManager listener;
   * building a second handler overwrites the NetworkPollManager field with the new one.
   */
  public DirectiveHandler(Context context) {
    this(context, TimeSource.getInstance(), ClientRegistry.getInstance(context),
        SettingsStore.getInstance(context), AudienceMap.getInstance(context));
    NetworkPollManager.getInstance(context).listener = this;
    CopresenceStateManager.getInstance(context).addListener(this);
  }

  @Override
  public final void onResults(Status status, AdSlotEntry[] directives, boolean authoritative,
      HashSet applicableModes) {
    this.scheduler.checkThread();
    // Only non-empty results whose status equals Status.a change state; otherwise nothing is
    // stored and the alarm is not recomputed.
    if (directives != null && directives.length != 0 && status == Status.a) {
      // Maps each timing text to the set of timing ranks seen for it; for example, two entries
      // with text T and ranks 1 and 2 give T -> {1, 2}.
      HashMap hashMap = new HashMap();
      for (AdSlotEntry entry : directives) {
        // A missing start time is set to 0 before the entry is stored.
        if (entry.startTime == null) {
          entry.startTime = Long.valueOf(0L);
        }
        if (entry.kind.intValue() == 1) {
          // Entries of any kind other than 1 are skipped entirely.
          this.directives.addDirective(entry, authoritative, applicableModes);
          if (entry.timing.kind.intValue() == 1) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
              CopresenceLog.debug("DirectiveHandler: Transmit token " + entry.timing.text
                  + " over medium " + entry.timing.rank + " for "
                  + (entry.endTime == null ? "infinite TTL" : entry.endTime + "ms."));
            }
            if (hashMap.containsKey(entry.timing.text)) {
              ((Set) hashMap.get(entry.timing.text)).add(entry.timing.rank);
            } else {
              Set mediums = new HashSet();
              mediums.add(entry.timing.rank);
              hashMap.put(entry.timing.text, mediums);
            }
          }
        }
      }
      // Every account gets the same subscriptions; each map key is decoded with TokenId.fromBase64
      // and paired with its rank set.
      Set<AccountInfo> accounts = (Set<AccountInfo>) this.settings.accountSettings.accounts;
      for (AccountInfo account : accounts) {
        ClientCache cache = ClientCache.getInstance(account);
        Iterator entries = hashMap.entrySet().iterator();
        while (entries.hasNext()) {
          Map.Entry entry = (Map.Entry) entries.next();
          cache.addSubscription(TokenId.fromBase64((String) entry.getKey()), (Set) entry.getValue());
        }
      }
      updateAlarm();
    }
  }

  /**
   * Pushes the current transmit and scan tokens to the registry and schedules the alarm for the
   * next directive transition.
   */
  final void updateAlarm() {
    // getTokens(1, 1) feeds updateAdvertising and getTokens(1, 2) feeds startListening; both are
    // pushed on every call, whether or not the alarm changes.
    List transmitting = directives.getTokens(1, 1);
    List scanning = directives.getTokens(1, 2);
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("DirectiveHandler: updateDirectiveState: " + transmitting + ", " + scanning);
    }
    CopresenceController.getInstance(this.context).startListening(scanning);
    CopresenceController.getInstance(this.context).updateAdvertising(transmitting);
    Long timeUntilNextTransitionMillis = directives.getMillisUntilNextTransition();
    long now = this.clock.b();
    // Turns the relative delay into an absolute time on the clock.b() scale; a null delay means no
    // transition is pending.
    Long nextAlarmSinceBootMillis = timeUntilNextTransitionMillis == null ?
        null : timeUntilNextTransitionMillis + now;
    if (nextAlarmSinceBootMillis != null) {
      // The alarm is set 3000 ms after the transition; for now 10000 and a delay of 5000, this
      // gives 18000.
      Long desiredAlarmSinceBoot = nextAlarmSinceBootMillis + 3000L;
      // An alarm is only moved earlier: with 20000 pending, 18000 is scheduled with a delay of
      // 8000; with 15000 pending, nothing is scheduled.
      if (this.nextAlarmSinceBootMillis == null || desiredAlarmSinceBoot < this.nextAlarmSinceBootMillis) {
        this.nextAlarmSinceBootMillis = desiredAlarmSinceBoot;
        this.scheduler.timer.schedule(this.alarmTask, this.nextAlarmSinceBootMillis - now);
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.debug("DirectiveHandler: Setting alarm: mNextAlarmSinceBootMillis="
              + this.nextAlarmSinceBootMillis + ", desiredAlarmSinceBoot=" + desiredAlarmSinceBoot
              + " now=" + now);
        }
      } else if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("DirectiveHandler: Not setting alarm: mNextAlarmSinceBootMillis="
            + this.nextAlarmSinceBootMillis + ", desiredAlarmSinceBoot=" + desiredAlarmSinceBoot
            + " now=" + now);
      }
    } else {
      // With no pending transition, the alarm is cancelled and the stored time cleared.
      this.scheduler.timer.cancel(this.alarmTask);
      this.nextAlarmSinceBootMillis = null;
    }
  }

  @Override
  public final void onOperationStatus(long clientId, int operation, int status) {
  }

  @Override
  public final void onOperationStatusWithDetail(long clientId, int operation, String token, int status) {
    // Operation 1 removes the token from the transmit token lists and operation 3 from the scan
    // token lists; any other operation is ignored and does not run updateAlarm.
    switch(operation) {
    case 1:
      // Tokens are stripped only when removeClient returns true; updateAlarm runs either way.
      if (this.directives.removeClient(token, Long.valueOf(clientId))) {
        // Removal goes through the iterator, so emptied entries can be dropped from the map while
        // iterating without a ConcurrentModificationException.
        Iterator entries = this.directives.entries.values().iterator();
        while (entries.hasNext()) {
          TokenEntry entry = (TokenEntry)entries.next();
          entry.transmitTokens.remove(token);
          if (entry.isEmpty()) {
            entries.remove();
          }
        }
      }
      this.updateAlarm();
      break;
    case 3:
      if (this.directives.removeClient(token, Long.valueOf(clientId))) {
        Iterator entries = this.directives.entries.values().iterator();
        while (entries.hasNext()) {
          TokenEntry entry = (TokenEntry)entries.next();
          entry.scanTokens.remove(token);
          if (entry.isEmpty()) {
            entries.remove();
          }
        }
      }
      this.updateAlarm();
      break;
    }
  }
}
