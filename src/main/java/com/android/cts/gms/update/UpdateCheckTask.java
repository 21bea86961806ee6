/*
 * Runs one system-update check off the main thread and moves the update state kept in the
 * service's updatePrefs forward by one step. Each run reads the update URL and rollout settings
 * from Gservices and reconciles them with the stored status. It then does one of these: cancels,
 * sets a retry alarm, posts a notification, starts or polls an UpdateDownloadTask, starts a
 * PackageVerifier, or launches the install. runUpdateCheck is the entry point; it calls
 * checkDownload, which hands a finished file to processDownloadedFile. State is shared with
 * SystemUpdateService through its static statusCallback (the current download), updateTracker (the
 * verifier, guarded by downloadLock) and the preferences, whose status changes are announced with
 * broadcastStatusChanged.
 */
package com.android.cts.gms.update;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.EventLog;
import android.util.Log;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.checkin.CheckinService;
import com.android.cts.gms.common.internal.ServiceConstants;
import com.android.cts.gms.common.security.SecurityConfig;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.platform.StorageInfo;
import com.google.android.gsf.Gservices;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

/**
 * The task takes Intents as parameters and returns a Boolean that tells onPostExecute whether a
 * download, verification or install is still active.
 */
final class UpdateCheckTask extends AsyncTask {
		/**
		 * Reported as the attempt count by logUpdateState; runUpdateCheck sets it to zero before
		 * reading the update URL.
		 */
		private int attemptCount;
		final SystemUpdateService service;
		/**
		 * Set by runUpdateCheck from the stored provisioning time and reported as bit 512 by
		 * logUpdateState.
		 */
		private boolean provisioned = false;
		/**
		 * Set when update_required_setup is non-empty; it is stored with a new URL and lets the
		 * check skip the provisioning delay.
		 */
		private boolean requiredSetup = false;

		private UpdateCheckTask(SystemUpdateService service) {
			this.service = service;
		}

		UpdateCheckTask(SystemUpdateService service, byte accessMarker) {
			this(service);
		}

		@Override
		protected final Object doInBackground(Object[] params) {
			// Only the first intent is used; with no intents the check runs with null, so the boot
			// and download_now extras count as absent.
			Intent[] intents = (Intent[]) params;
			return intents.length > 0 ? Boolean.valueOf(runUpdateCheck(intents[0]))
					: Boolean.valueOf(runUpdateCheck((Intent) null));
		}

		@Override
		protected final void onPostExecute(Object resultObject) {
			Boolean result = (Boolean) resultObject;
			// Clearing started and reading pendingRestart happen under startLock as one step for
			// any other code that holds that lock.
			synchronized (service.startLock) {
				service.started = false;
				// A restart requested while this task ran starts a new task with restartIntent and
				// sets started back to true; on this path the service is not stopped and the wake
				// lock stays held.
				if (service.pendingRestart) {
					service.prepareRestart();
					service.started = true;
					StorageInfo.getInstance().executeOn(new UpdateCheckTask(service), StorageInfo.getExecutor(),
							new Intent[] { service.restartIntent });
				} else {
					// A false or null result means nothing is still running, so the service stops
					// itself; the wake lock is released, if held, whenever no restart is pending.
					if (result == null || !result) {
						service.stopSelf();
					}
					if (SystemUpdateService.wakeLock != null && SystemUpdateService.wakeLock.isHeld()) {
						SystemUpdateService.wakeLock.release();
					}
				}
			}
		}

		/**
		 * Clears the scheduler's attempt and zeroes its next-attempt and retry times; used for a
		 * user's download_now request and when the update URL changes.
		 */
		private void clearRetryState() {
			service.downloadScheduler.clearAttempt();
			service.downloadScheduler.setNextAttemptTime(0L);
			service.downloadScheduler.setRetryTime(0L);
		}

		/**
		 * Performs one check and returns whether work is still active. It returns false early in
		 * several cases: a user build with positive build flags, storage that is not ready, no
		 * URL, the provisioning delay, a failed download still waiting for its retry time, or a
		 * held-back off-peak download.
		 */
		private boolean runUpdateCheck(Intent intent) {
			boolean result;
			if (StorageInfo.getInstance().getBuildFlags() > 0 && Build.TYPE.equals("user")) {
				result = false;
			} else if (!StorageInfo.isReady(service.getApplicationContext())) {
				result = false;
			} else {
				long now = System.currentTimeMillis();
				long provisionedTime = service.updatePrefs.getLong("provisioned", 0L);
				// A stored provisioning time of zero, or one later than now because the clock
				// moved back, is derived again: zero while getProvisionState reports 0, otherwise
				// now. Once a past, non-zero time is stored it is kept, so the provisioning delay
				// counts from the first check that saw the device provisioned.
				if (provisionedTime == 0L || provisionedTime > now) {
					if (StorageInfo.getInstance().getProvisionState(service.getContentResolver()) == 0) {
						provisionedTime = 0L;
					} else {
						provisionedTime = now;
					}
					service.updatePrefs.edit().putLong("provisioned", provisionedTime).apply();
				}
				provisioned = provisionedTime > 0L;

				// After the first boot following an install, clean up and report the outcome.
				lastInstall: {
					// This runs only for a start intent with boot=true and a stored
					// pending_filename, which processDownloadedFile writes just before the install
					// thread starts.
					if (intent != null && intent.getBooleanExtra("boot", false)) {
						String pendingFilename = service.updatePrefs.getString("pending_filename", null);
						if (pendingFilename != null && StorageInfo.isReady(service.getApplicationContext())) {
							String installedName;
							boolean succeeded;
							try {
								// The first line is read as the installed package name; the
								// install counts as successful only when the second line is
								// exactly "1", and a missing second line counts as failure.
								BufferedReader reader = new BufferedReader(new FileReader("/cache/recovery/last_install"));
								installedName = reader.readLine();
								succeeded = "1".equals(reader.readLine());
								reader.close();
							} catch (IOException e) {
								EventLog.writeEvent(201002, "system-update-failed-read-last-install");
								Log.i("SystemUpdateService", "failed to read last_install", e);
								// A read failure leaves pending_filename stored, so a later start
								// with boot=true tries again.
								break lastInstall;
							}
							if (installedName == null) {
								Log.i("SystemUpdateService", "can't determine last-installed OTA package name");
							} else {
								Log.i("SystemUpdateService", "first boot since " + succeeded + " install of " + pendingFilename);
								// Both the recorded package and the file named in last_install are
								// deleted; a leading "@" is stripped from the name before
								// deletion.
								new File(pendingFilename).delete();
								if (installedName.startsWith("@")) {
									new File(installedName.substring(1)).delete();
								} else {
									new File(installedName).delete();
								}
								String message;
								if (succeeded) {
									message = service.updatePrefs.getString("success_message", null);
									EventLog.writeEvent(201002, "system-update-success");
								} else {
									message = service.updatePrefs.getString("failure_message", null);
									EventLog.writeEvent(201002, "system-update-failure");
								}
								// The message is the success or failure text stored when the
								// install began; if none was stored nothing is shown. The
								// completion screen opens only in a system app that
								// findSettingsActivity finds.
								if (message != null) {
									Intent completeIntent = findSettingsActivity("android.settings.SYSTEM_UPDATE_COMPLETE");
									if (completeIntent != null) {
										service.startActivity(completeIntent.addFlags(268697600).putExtra("message", message));
									}
								}
								// pending_filename is removed only after a name was read, so once
								// that happens this block does not run again for the same install.
								service.updatePrefs.edit().remove("pending_filename").apply();
							}
						}
					}
				}

				attemptCount = 0;
				String url = Gservices.getString(service.getContentResolver(), "update_url");
				// An empty or missing update_url means no update is offered: everything in
				// progress is cancelled, the state is logged and the check returns false.
				if (TextUtils.isEmpty(url)) {
					Log.i("SystemUpdateService", "cancelUpdate (empty URL)");
					service.setUpdateAvailable(false);
					cancelUpdate();
					logUpdateState();
					result = false;
				} else {
					service.setUpdateAvailable(true);
					// A user-initiated download_now resets the retry state before the later steps
					// read it.
					if (intent != null && intent.getBooleanExtra("download_now", false)) {
						clearRetryState();
					}
					if (!TextUtils.isEmpty(Gservices.getString(service.getContentResolver(), "update_required_setup"))) {
						requiredSetup = true;
						Log.i("SystemUpdateService", "update required during setup wizard");
					}
					// Status 5 is written when an install is launched. If that install was for
					// this same URL, the update is cancelled so it can be fetched again. This
					// happens when update_retry_delay_sec (default 259200 s, 72 hours) has passed
					// since install_time, or when the clock reads more than 3,600,000 ms before
					// install_time. Example: install_time T and now T + 259,200,001 ms passes the
					// first test. Because cancelUpdate removes "url", the URL-change branch below
					// then registers the URL again.
					if (service.updatePrefs.getInt("status", -1) == 5 && url.equals(service.updatePrefs.getString("url", null))
							&& (now > service.updatePrefs.getLong("install_time", 0L)
							+ Gservices.getInt(service.getContentResolver(), "update_retry_delay_sec", 259200) * 1000L
							|| now < service.updatePrefs.getLong("install_time", 0L) - 3600000L)) {
						Log.i("SystemUpdateService", "cancelUpdate (willing to retry now)");
						cancelUpdate();
					}
					int urgency = SystemUpdateService.getUpdateUrgency(service.getApplicationContext());
					// A new URL first clears all earlier state through cancelUpdate. It then
					// stores the URL, status 10 or 1, the change time and requiredSetup, and
					// resets retry state.
					if (!url.equals(service.updatePrefs.getString("url", null))) {
						Log.i("SystemUpdateService", "cancelUpdate (update URL has changed)");
						cancelUpdate();
						SharedPreferences.Editor editor = service.updatePrefs.edit();
						editor.putString("url", url).putInt("status", service.updateFlag && !service.forceCheck ? 10 : 1)
								.putLong("url_change", System.currentTimeMillis()).putBoolean("required_setup", requiredSetup);
						// Approvals are preset from the urgency: 3 and 6 approve the download
						// only, 4 approves both download and install, and any other value clears
						// both and is treated as 2 for the rest of this check.
						switch (urgency) {
						case 3:
						case 6:
							editor.putBoolean("download_approved", true).remove("install_approved");
							break;
						case 4:
							editor.putBoolean("download_approved", true).putBoolean("install_approved", true);
							break;
						default:
							editor.remove("download_approved").remove("install_approved");
							urgency = 2;
							break;
						}
						editor.apply();
						clearRetryState();
						service.broadcastStatusChanged();
					}
					int provisioningDelay = Gservices.getInt(service.getContentResolver(), "update_provisioning_delay_sec", 0);
					// Unless setup requires the update, a non-negative
					// update_provisioning_delay_sec holds the check back until that many seconds
					// after provisioning, and a negative value turns the gate off. An
					// unprovisioned device retries after at least 900 s: with delay 0 the alarm is
					// at now + 900,000 ms. A device provisioned at P with delay 3600 retries at P
					// + 3,600,000.
					if (!requiredSetup && provisioningDelay >= 0
							&& (provisionedTime == 0L || now < provisioningDelay * 1000 + provisionedTime)) {
						long retryTime = provisionedTime == 0L ? Math.max(900, provisioningDelay) * 1000 + now
								: provisioningDelay * 1000 + provisionedTime;
						Log.i("SystemUpdateService", "cancelUpdate (not provisioned)");
						cancelUpdate();
						scheduleRetry(retryTime, true);
						logUpdateState();
						result = false;
					} else if (service.updatePrefs.getInt("status", -1) == 6 && (urgency == 4 || urgency == 3 || urgency == 6)
							&& now < service.downloadScheduler.getNextRetryTime(service.retryPolicy)) {
						logUpdateState();
						result = false;
					} else {
						boolean started;
						// Status 5 means an install was launched; that branch only drops the
						// off-peak first-try time and reports that nothing is running.
						if (service.updatePrefs.getInt("status", -1) != 5) {
							// Status 4, status 3, and status 2 whose current download task reports
							// state 0 go straight to checkDownload without approval or off-peak
							// checks. Every other status needs download_approved.
							if (service.updatePrefs.getInt("status", -1) != 4 && service.updatePrefs.getInt("status", -1) != 3
									&& (service.updatePrefs.getInt("status", -1) != 2 || SystemUpdateService.statusCallback == null
									|| SystemUpdateService.statusCallback.getState() != 0)) {
								if (service.updatePrefs.getBoolean("download_approved", false)) {
									boolean downloadNow = intent != null && intent.getBooleanExtra("download_now", false);
									boolean proceed = true;
									// Only urgency 3 is bound to the off-peak window, and a user's
									// download_now skips it.
									if (urgency == 3) {
										if (downloadNow) {
											Log.i("SystemUpdateService", "OffPeak download checking is skipped as user approved.");
										} else {
											SharedPreferences prefs = service.updatePrefs;
											ContentResolver resolver = service.getContentResolver();
											// Without a valid update_offpeak_download_window the
											// download proceeds at any time.
											if (getMaintenanceWindow("update_offpeak_download_window") != null) {
												Log.i("SystemUpdateService", "OffPeak download feature is ON.");
												if (SystemUpdateService.statusCallback != null) {
													Log.i("SystemUpdateService", "OffPeak download sAttempt status: "
															+ SystemUpdateService.statusCallback.getState());
												}
												boolean operatorRestricted = Gservices.getBoolean(service.getContentResolver(),
														"update_offpeak_download_operator_restricted", false);
												ConnectivityManager connectivityManager = (ConnectivityManager) service
														.getSystemService("connectivity");
												NetworkInfo wifiInfo;
												boolean wifiConnected = connectivityManager != null
														&& (wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) != null
														&& wifiInfo.getState() == NetworkInfo.State.CONNECTED;
												// If the operator is restricted but Wi-Fi is
												// connected, the download goes ahead at once,
												// without the window or carrier check.
												if (wifiConnected && operatorRestricted) {
													Log.i("SystemUpdateService",
															"OffPeak download continues as WiFi is ON though operator is restricted.");
													proceed = true;
												} else {
													long offpeakNow = System.currentTimeMillis();
													long initialTriedTime = prefs.getLong("offpeak_download_initial_tried_time", 0L);
													int maxTryingDays = Gservices.getInt(resolver,
															"update_offpeak_download_max_trying_days", Integer.MAX_VALUE);
													Date initialTriedDate = null;
													if (initialTriedTime > 0L) {
														initialTriedDate = new Date(initialTriedTime);
													}
													SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
													Log.i("SystemUpdateService", new StringBuilder("OffPeak download has initially tried at ")
															.append(initialTriedDate != null ? format.format(initialTriedDate) : " 0")
															.append(" and max trying days is: ").append(maxTryingDays).toString());
													// Once the first off-peak attempt is older than
													// update_offpeak_download_max_trying_days, the
													// window is dropped and the download proceeds; the
													// default Integer.MAX_VALUE turns this limit off.
													// Example: with 2 days and a first try at T, the
													// window is dropped after T + 172,800,000 ms.
													if (initialTriedDate != null && maxTryingDays != Integer.MAX_VALUE
															&& offpeakNow - initialTriedTime > maxTryingDays * 24 * 3600 * 1000L) {
														Log.i("SystemUpdateService",
																"OffPeak download trying is over limit fall back to a normal full-day OTA.");
														proceed = true;
													} else if (isTimeInWindow(offpeakNow,
															getMaintenanceWindow("update_offpeak_download_window"))) {
														Log.i("SystemUpdateService", "OffPeak download is executed now.");
														// The first attempt inside the window is stored so
														// the day limit counts from it; cancelUpdate clears
														// it, and so does reaching status 5.
														if (initialTriedTime == 0L) {
															Log.i("SystemUpdateService", "OffPeak download set initial trying time at: "
																	+ format.format(new Date(offpeakNow)));
															prefs.edit().putLong("offpeak_download_initial_tried_time", offpeakNow).apply();
														}
														// Inside the window, an operator-restricted rollout
														// also needs the SIM carrier to match the carrier of
														// the last check-in.
														proceed = !operatorRestricted || checkCarrierMatch();
													} else {
														Log.i("SystemUpdateService", "OffPeak download is to be scheduled.");
														long untilWindow = getMillisUntilWindow(offpeakNow,
																getMaintenanceWindow("update_offpeak_download_window"));
														if (untilWindow != Long.MAX_VALUE) {
															// The offset added to the window start is android_id
															// modulo the window length in ms, made non-negative
															// by adding the length and taking the modulo again.
															// Example: a 02:00 to 04:00 window is 7,200,000 ms
															// long, and android_id -1 gives (-1 + 7,200,000) %
															// 7,200,000 = 7,199,999 ms after the window opens.
															int windowLength = getWindowLength(
																	getMaintenanceWindow("update_offpeak_download_window"));
															// Spread devices over the window using the android id.
															long scheduledTime = (windowLength > 0
																	? untilWindow + (Gservices.getLong(resolver, "android_id", 0L)
																	% (windowLength * 60L * 1000L) + windowLength * 60L * 1000L)
																	% (windowLength * 60L * 1000L) : untilWindow) + offpeakNow;
															Log.i("SystemUpdateService", "OffPeak download is scheduled at: "
																	+ format.format(new Date(scheduledTime)));
															scheduleRetry(scheduledTime, true);
															// The scheduled state is stored as a status that
															// differs for restricted and unrestricted operators,
															// with progress reset and verification cleared,
															// before the check ends with the alarm set.
															if (operatorRestricted) {
																service.updatePrefs.edit().putInt("status", 267)
																		.putInt("download_progress", -1).remove("verified").apply();
															} else {
																service.updatePrefs.edit().putInt("status", 523)
																		.putInt("download_progress", -1).remove("verified").apply();
															}
															service.broadcastStatusChanged();
															proceed = false;
														} else {
															// Long.MAX_VALUE comes only from a window that did
															// not parse on this read, so the download proceeds
															// at once.
															Log.i("SystemUpdateService", "OffPeak download is executed right away!");
															proceed = !operatorRestricted || checkCarrierMatch();
														}
													}
												}
											} else {
												Log.i("SystemUpdateService", "OffPeak download feature is not enabled!");
												proceed = true;
											}
										}
									}
									// A held-back off-peak download ends the check here with false
									// and skips checkDownload.
									if (!proceed) {
										logUpdateState();
										return false;
									}
									started = checkDownload(url, urgency);
								} else {
									// Without download approval the user is notified instead;
									// update_download_notify_time is given in seconds and
									// converted to ms.
									long notifyTime = Gservices.getLong(service.getContentResolver(),
											"update_download_notify_time", 0L) * 1000L;
									// A notify time more than 2,592,000,000 ms (30 days) ahead is
									// treated as zero, so the notification is shown now.
									if (notifyTime - now > 2592000000L) {
										Log.w("SystemUpdateService",
												"download_notify_time too far in future; ignoring (" + notifyTime + ")");
										notifyTime = 0L;
									}
									if (now >= notifyTime) {
										setStatus(service.updateFlag && !service.forceCheck ? 10 : 1);
										showUpdateNotification(true);
										// After notifying, a non-wakeup alarm runs the check again
										// in one hour; a deferred notification uses a non-wakeup
										// alarm at the notify time.
										scheduleRetry(3600000L + now, false);
										started = false;
									} else {
										Log.i("SystemUpdateService", "deferring notification for " + (notifyTime - now) + " ms");
										scheduleRetry(notifyTime, false);
										started = false;
									}
								}
							} else {
								Log.i("SystemUpdateService", "Already downloaded, skipping offpeak checks.");
								started = checkDownload(url, urgency);
							}
						} else {
							service.updatePrefs.edit().remove("offpeak_download_initial_tried_time").apply();
							started = false;
						}
						logUpdateState();
						// updateTracker is read under downloadLock because every place in this
						// class that changes it holds that lock. The result is true while a
						// download runs or a verifier exists, which keeps the service alive.
						synchronized (service.downloadLock) {
							result = started || service.updateTracker != null;
						}
					}
				}
			}
			return result;
		}

		/**
		 * Compares the current SIM operator with the last check-in carrier, ignoring case; a
		 * missing telephony service or an empty operator counts as a mismatch. On a mismatch it
		 * stores a blocking status, resets progress, clears verification and broadcasts, then
		 * returns false so the caller holds the download back.
		 */
		private boolean checkCarrierMatch() {
			TelephonyManager telephonyManager = (TelephonyManager) service.getSystemService("phone");
			String simOperator;
			if (telephonyManager == null || TextUtils.isEmpty(simOperator = telephonyManager.getSimOperator())) {
				simOperator = "";
			}

			String lastCarrier = CheckinService.getLastCheckinCarrier(service);
			Log.i("SystemUpdateService", "Last checkin carrier is: " + lastCarrier + " current sim data carrier is: " + simOperator);
			if (!TextUtils.isEmpty(simOperator) && lastCarrier.equalsIgnoreCase(simOperator)) {
				return true;
			} else {
				Log.i("SystemUpdateService", "OffPeak download should not happen as operator is different!");
				service.updatePrefs.edit().putInt("status", 779).putInt("download_progress", -1).remove("verified").apply();
				service.broadcastStatusChanged();
				return false;
			}
		}

		/**
		 * Records the failure and adopts a positive server-suggested retry time from the current
		 * download task. It then drops that task and sets a wakeup alarm at the scheduler's next
		 * retry time, so any retry time a caller set beforehand is in place when the alarm is
		 * computed.
		 */
		private void onDownloadFailed() {
			setStatus(6);
			service.downloadScheduler.recordFailure();
			Log.i("SystemUpdateService", "download failed; clearing attempt");
			if (SystemUpdateService.statusCallback != null) {
				long retryAfter = SystemUpdateService.statusCallback.retryAtMillis;
				if (retryAfter > 0L) {
					Log.i("SystemUpdateService", "server-suggested retry time is " + retryAfter);
					service.downloadScheduler.setRetryTime(retryAfter);
				}
			}

			// With statusCallback cleared, the next checkDownload builds a fresh download task.
			SystemUpdateService.statusCallback = null;
			SharedPreferences.Editor editor = service.updatePrefs.edit();
			if (service.updatePrefs.getInt("status", -1) != 6) {
				editor.putInt("status", 6).apply();
				service.broadcastStatusChanged();
			}

			scheduleRetry(service.downloadScheduler.getNextRetryTime(service.retryPolicy), true);
		}

		/**
		 * Sets status 9 and drops the current download task. Unless the service's running flag is
		 * set, it posts an ongoing notification that opens the system-update settings. A wakeup
		 * retry follows after update_retry_insufficient_space_frequency ms, default 86,400,000
		 * (one day).
		 */
		private void onInsufficientSpace() {
			Log.i("SystemUpdateService", "download failed due to space; clearing attempt");
			setStatus(9);
			SystemUpdateService.statusCallback = null;
			if (service.updatePrefs.getInt("status", -1) != 9) {
				service.updatePrefs.edit().putInt("status", 9).apply();
				service.broadcastStatusChanged();
			}

			if (SystemUpdateService.running) {
				Log.i("SystemUpdateService", "skipping notification");
			} else {
				Intent settingsIntent = findSettingsActivity("android.settings.SYSTEM_UPDATE_SETTINGS");
				if (settingsIntent == null) {
					Log.i("SystemUpdateService", "no activity screen to notify");
				} else {
					Resources resources = service.getResources();
					String title = resources.getString(StringResources.insufficientSpaceTitle);
					String text = resources.getString(StringResources.insufficientSpaceText);
					PendingIntent contentIntent = StorageInfo.getInstance().createPendingIntent(service, settingsIntent);
					Notification.Builder builder = new Notification.Builder(service)
							.setTicker(title).setOnlyAlertOnce(true)
							.setSmallIcon(DrawableResources.insufficientSpaceIcon).setAutoCancel(false)
							.setOngoing(true).setContentTitle(title)
							.setContentText(text).setContentIntent(contentIntent)
							.setWhen(0L);
					if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
						builder.setCategory("sys");
					}

					NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
					StorageInfo.getInstance().postNotification(notificationManager, DrawableResources.insufficientSpaceIcon,
							builder.build());
				}
			}

			scheduleRetry(System.currentTimeMillis() + Gservices.getLong(service.getContentResolver(),
					"update_retry_insufficient_space_frequency", 86400000L), true);
		}

		/**
		 * An active snooze that ends before the requested time moves the alarm earlier, to the
		 * snooze end. Example: a request for now + 7,200,000 ms with notify_snooze at now +
		 * 1,800,000 sets the alarm at now + 1,800,000. A snooze that is past or ends later leaves
		 * the time unchanged; RTC_WAKEUP wakes the device, while RTC waits until it is awake.
		 */
		private void scheduleRetry(long time, boolean wakeup) {
			long now = System.currentTimeMillis();
			long snoozeUntil = service.updatePrefs.getLong("notify_snooze", 0L);
			if (snoozeUntil > 0L && snoozeUntil > now && snoozeUntil < time) {
				time = snoozeUntil;
			}

			AlarmManager alarmManager = (AlarmManager) service.getSystemService("alarm");
			alarmManager.cancel(service.receiverPendingIntent);
			// Cancelling first keeps a single pending
			// alarm for receiverPendingIntent.
			alarmManager.set(wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, service.receiverPendingIntent);
			Log.v("SystemUpdateService", "retry (wakeup: " + wakeup + ") in " + (time - now) + " ms");
		}

		/**
		 * Starts, polls or hands off the single download held in
		 * SystemUpdateService.statusCallback and maps its state to the next action. It returns
		 * true while the download runs, when verification was started, or when the install path
		 * was taken.
		 */
		private boolean checkDownload(String url, int urgency) {
			long mobileAllowedTime = SystemUpdateService.getMobileNetworkDelay(service.updatePrefs, service);
			ConnectivityManager connectivityManager = (ConnectivityManager) service.getSystemService("connectivity");
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			Log.i("SystemUpdateService", new StringBuilder("network: ").append(activeNetworkInfo).append("; metered: ")
					.append(connectivityManager.isActiveNetworkMetered()).append("; mobile allowed: ")
					.append(mobileAllowedTime <= System.currentTimeMillis()).toString());
			boolean result;
			// While mobile data is not yet allowed and the active network is metered, any
			// unfinished download is cancelled and retried at the allowed time with status 12. A
			// task already in state 0 is still handed on for processing.
			if (mobileAllowedTime > System.currentTimeMillis() && connectivityManager.isActiveNetworkMetered()
					&& (SystemUpdateService.statusCallback == null || SystemUpdateService.statusCallback.getState() != 0)) {
				if (SystemUpdateService.statusCallback != null) {
					SystemUpdateService.statusCallback.cancel(false);
					SystemUpdateService.statusCallback = null;
				}
				scheduleRetry(mobileAllowedTime, true);
				service.updatePrefs.edit().putInt("status", 12).putInt("download_progress", -1).remove("verified").apply();
				service.broadcastStatusChanged();
				result = false;
			} else {
				int state;
				if (SystemUpdateService.statusCallback == null) {
					// The HTTP client is created once and kept on the service; its user agent
					// carries the services version code, and strict SSL follows SecurityConfig.
					if (service.httpClient == null) {
						service.httpClient = new GoogleHttpClient(service, "SystemUpdate-" + Integer.toString(ServiceConstants.SERVICES_VERSION_CODE) + "/1.0",
								false, SecurityConfig.strictSsl.get().booleanValue());
					}
					String token = Gservices.getString(service.getContentResolver(), "update_token");
					SystemUpdateService.statusCallback = new UpdateDownloadTask(service, service.updatePrefs, url, token,
							Gservices.getBoolean(service.getContentResolver(), "update_download_prefer_data", false),
							Gservices.getLong(service.getContentResolver(), "update_download_min_cache_space", 104857600L),
							Gservices.getLong(service.getContentResolver(), "update_download_min_data_space", 524288000L),
							service.httpClient);
					state = SystemUpdateService.statusCallback.getState();
					Log.i("SystemUpdateService", "status is " + state + " (" + UpdateDownloadTask.statusName(state) + ")");
					// A new task in state 1 starts only on a connected active network. Without
					// one, the state is forced to 5 and handled as a failure, and autoDownload is
					// cleared so the next real start also clears the attempt count.
					if (state == 1) {
						if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
							Log.i("SystemUpdateService", "starting download of " + url);
							if (!service.autoDownload) {
								service.downloadScheduler.clearAttempt();
							}
							UpdateDownloadTask downloadTask = SystemUpdateService.statusCallback;
							// queued is set before the task runs, and the state is read again
							// afterwards because the task may already have moved on.
							downloadTask.queued = true;
							StorageInfo.getInstance().executeOn(downloadTask, StorageInfo.getExecutor(), new Void[0]);
							service.updatePrefs.edit().putInt("status", 11).putInt("download_progress", -1).remove("verified")
									.apply();
							service.broadcastStatusChanged();
							service.autoDownload = true;
							state = SystemUpdateService.statusCallback.getState();
						} else {
							Log.i("SystemUpdateService", "network down");
							state = 5;
							service.autoDownload = false;
						}
					}
				} else {
					state = SystemUpdateService.statusCallback.getState();
				}

				Log.i("SystemUpdateService", "now status is " + state + " (" + UpdateDownloadTask.statusName(state) + ")");
				// State 0 hands the file to processDownloadedFile and state 2 keeps the service
				// alive while the task runs. State 3 handles low space and clears the download,
				// state 4 also clears the attempt before failing, and state 5 or any other value
				// goes through onDownloadFailed.
				switch (state) {
				case 0: {
					UpdateDownloadTask downloadTask = SystemUpdateService.statusCallback;
					result = processDownloadedFile(downloadTask.downloadFile == null ? null : downloadTask.downloadFile.getAbsolutePath(),
							urgency);
					break;
				}
				case 2:
					result = true;
					break;
				case 3:
					onInsufficientSpace();
					UpdateDownloadTask.clearDownload(service, service.updatePrefs);
					result = false;
					break;
				case 4:
					service.downloadScheduler.clearAttempt();
					onDownloadFailed();
					result = false;
					break;
				case 5:
					onDownloadFailed();
					result = false;
					break;
				default:
					Log.w("SystemUpdateService", "checkDownload unexpected status " + state);
					onDownloadFailed();
					result = false;
					break;
				}
			}
			return result;
		}

		/**
		 * Takes a downloaded file through verification and then installation. Without a stored
		 * "verified" result it starts a PackageVerifier; true leads to install or to waiting for
		 * approval, false to a delayed redownload. It returns true when a verifier was started or
		 * the install path was taken.
		 */
		private boolean processDownloadedFile(String filename, int urgency) {
			boolean result = false;
			Log.i("SystemUpdateService", "processDownloadedFile " + filename);
			if (TextUtils.isEmpty(filename)) {
				Log.i("SystemUpdateService", "download completed but no filename available");
				onDownloadFailed();
				UpdateDownloadTask.clearDownload(service, service.updatePrefs);
			} else {
				// A different filename cancels a verifier still checking the old file and removes
				// "verified", so verification starts over for the new file.
				if (filename != null && !filename.equals(service.updatePrefs.getString("filename", null))) {
					Log.i("SystemUpdateService", "download filename now " + filename);
					service.updatePrefs.edit().putString("filename", filename).remove("verified").apply();
					synchronized (service.downloadLock) {
						if (service.updateTracker != null) {
							Log.i("SystemUpdateService", "checkDownload: cancelling verifier");
							service.updateTracker.cancel(true);
							service.updateTracker = null;
						}
					}
				}

				long now = System.currentTimeMillis();
				if (service.updatePrefs.contains("verified")) {
					// A stored result means verification finished, so the tracker reference is
					// dropped.
					synchronized (service.downloadLock) {
						service.updateTracker = null;
					}

					if (service.updatePrefs.getBoolean("verified", false)) {
						Log.i("SystemUpdateService", "file has been verified");
						getPackageFilename();
						boolean installApproved;
						// Urgency 6 installs on its own once delayUntilMillis has passed and now
						// is inside update_maintenance_window; with battery-aware timing enabled
						// it also needs updateWindow to be 0. In every other case the stored
						// install_approved flag decides.
						if (urgency == 6 && now > SystemUpdateService.delayUntilMillis && isWithinMaintenanceWindow(now)) {
							if (Gservices.getBoolean(service.getContentResolver(), "update_battery_aware_automatic_timed",
									false)) {
								installApproved = service.updateWindow == 0;
								if (Log.isLoggable("SystemUpdateService", Log.VERBOSE)) {
									Log.v("SystemUpdateService",
											"Battery aware automatic timed update. Is battery sufficient? " + installApproved);
								}
							} else {
								installApproved = true;
							}
						} else {
							installApproved = service.updatePrefs.getBoolean("install_approved", false);
						}

						if (installApproved) {
							StorageInfo storageInfo = StorageInfo.getInstance();
							Context context = service;
							long minDataSpace = Gservices.getLong(service.getContentResolver(),
									"update_download_min_data_space", 524288000L);
							boolean skipSpaceCheck = Gservices.getBoolean(context.getContentResolver(),
									"update_skip_data_space_check_before_install", false);
							// The install needs update_download_min_data_space bytes free on
							// /data, default 524,288,000 (500 MiB), unless
							// update_skip_data_space_check_before_install is set. Too little space
							// sets status 9 and retries after the insufficient-space interval.
							boolean enoughSpace = minDataSpace <= storageInfo.getFreeDataSpace();
							if (!skipSpaceCheck && !enoughSpace) {
								setStatus(9);
								scheduleRetry(System.currentTimeMillis() + Gservices.getLong(service.getContentResolver(),
										"update_retry_insufficient_space_frequency", 86400000L), true);
								Log.w("SystemUpdateService", "Not enough size on /data, will not install.");
							} else {
								Log.i("SystemUpdateService", "Enough size on /data, ready to install.");
								Log.v("SystemUpdateService", "called install()");
								String packageFilename = getPackageFilename();
								if (packageFilename != null) {
									// Status 5, install_time and pending_filename let
									// runUpdateCheck report the outcome on the next boot and retry
									// a stuck install later. commit writes them synchronously, so
									// they are stored before the install thread starts.
									SharedPreferences.Editor editor = service.updatePrefs.edit();
									editor.putInt("status", 5).putLong("install_time", System.currentTimeMillis())
											.putString("pending_filename", packageFilename);
									String successMessage = Gservices.getString(service.getContentResolver(),
											"update_install_success_message");
									if (successMessage != null) {
										editor.putString("success_message", successMessage);
									}
									String failureMessage = Gservices.getString(service.getContentResolver(),
											"update_install_failure_message");
									if (failureMessage != null) {
										editor.putString("failure_message", failureMessage);
									}
									editor.commit();
									logUpdateState();
									service.broadcastStatusChanged();
									SystemUpdateService updateService = service;
									Log.v("SystemUpdateService", "calling installPackage()");
									new PackageInstallThread(this, updateService, packageFilename).start();
								}
								result = true;
							}
						} else {
							// While waiting for approval, updateWindow 1 and 2 get their own
							// statuses, any other value gives status 4, and the scheduler is
							// reset.
							if (service.updateWindow == 1) {
								setStatus(14);
							} else if (service.updateWindow == 2) {
								setStatus(13);
							} else {
								setStatus(4);
							}
							service.downloadScheduler.reset();
							// For urgency 6 the check runs again around the maintenance window.
							// Inside the window with delayUntilMillis still ahead, it wakes at
							// that time; otherwise it wakes halfway to the next window start, if
							// that is over a minute away. Example: window 02:00 to 04:00 at 03:00
							// gives 82,800,000 ms to the next start, so the alarm is 41,400,000 ms
							// away.
							if (urgency == 6) {
								if (isWithinMaintenanceWindow(now)) {
									if (SystemUpdateService.delayUntilMillis > now) {
										scheduleRetry(SystemUpdateService.delayUntilMillis, true);
									} else {
										long untilWindow = getMillisUntilWindow(now,
												getMaintenanceWindow("update_maintenance_window"));
										if (untilWindow != Long.MAX_VALUE && untilWindow > 60000L) {
											scheduleRetry(untilWindow / 2L + now, true);
										}
									}
								} else {
									// Outside the window the wait is the later of the window start
									// and delayUntilMillis, and a missing window gives
									// Long.MAX_VALUE and no alarm. Windows of 65 minutes or more
									// add a non-negative android_id offset below one hour.
									long untilWindow = getMillisUntilWindow(now,
											getMaintenanceWindow("update_maintenance_window"));
									long delay = Math.max(untilWindow, SystemUpdateService.delayUntilMillis - now);
									if (delay != Long.MAX_VALUE) {
										scheduleRetry((getWindowLength(getMaintenanceWindow("update_maintenance_window")) >= 65
												? delay + (Gservices.getLong(service.getContentResolver(), "android_id", 0L)
												% 3600000L + 3600000L) % 3600000L : delay) + now, true);
									}
								}
							}
							if (!SystemUpdateService.running) {
								showUpdateNotification(false);
							}
						}
					} else {
						Log.w("SystemUpdateService", "verification of system update package failed");
						// The redownload time is update_verify_redownload_delay_sec later (default
						// 43200 s, 12 hours) and is set before onDownloadFailed computes its
						// alarm. The download is then cleared and status 7 is stored.
						long retryTime = System.currentTimeMillis() + Gservices.getInt(service.getContentResolver(),
								"update_verify_redownload_delay_sec", 43200) * 1000L;
						service.downloadScheduler.setRetryTime(retryTime);
						onDownloadFailed();
						UpdateDownloadTask.clearDownload(service, service.updatePrefs);
						setStatus(7);
					}
				} else {
					// Without a result a verifier is started unless one exists; checking under
					// downloadLock keeps at most one PackageVerifier in updateTracker.
					synchronized (service.downloadLock) {
						getPackageFilename();
						if (service.updateTracker != null) {
							Log.i("SystemUpdateService", "verification already in progress");
						} else {
							Log.i("SystemUpdateService", "starting package verification");
							setStatus(3);
							service.updateTracker = new PackageVerifier(service, new File(filename), service.updatePrefs);
							StorageInfo.getInstance().executeOn(service.updateTracker, StorageInfo.getExecutor(), new Void[0]);
							result = true;
						}
					}
				}
			}
			return result;
		}

		/**
		 * Writes and broadcasts only when the value changes, so repeated calls with the same
		 * status send no extra broadcasts.
		 */
		private void setStatus(int status) {
			if (service.updatePrefs.getInt("status", -1) != status) {
				service.updatePrefs.edit().putInt("status", status).apply();
				service.broadcastStatusChanged();
			}
		}

		/**
		 * Returns the stored filename only when it is non-empty and the file exists, logging its
		 * size; otherwise it logs an error and returns null.
		 */
		private String getPackageFilename() {
			String result = null;
			String filename = service.updatePrefs.getString("filename", null);
			if (TextUtils.isEmpty(filename)) {
				Log.e("SystemUpdateService", "OTA package filename empty");
			} else {
				File file = new File(filename);
				if (!file.exists()) {
					Log.e("SystemUpdateService", "OTA package doesn't exist!");
				} else {
					Log.i("SystemUpdateService", "OTA package size = " + file.length());
					result = filename;
				}
			}
			return result;
		}

		/**
		 * Stops everything for the current update: the retry alarm, any verifier, and any download
		 * task with its file. It then removes the stored update keys, including url and
		 * pending_filename, sets status 0, cancels notifications and broadcasts. Because "url" is
		 * gone, the URL comparison in runUpdateCheck sees a change afterwards.
		 */
		private void cancelUpdate() {
			((AlarmManager) service.getSystemService("alarm")).cancel(service.receiverPendingIntent);
			synchronized (service.downloadLock) {
				if (service.updateTracker != null) {
					Log.i("SystemUpdateService", "cancelUpdate: cancelling verifier");
					service.updateTracker.cancel(true);
					service.updateTracker = null;
				}
			}
			if (SystemUpdateService.statusCallback != null) {
				Log.i("SystemUpdateService", "cancelling current attempt");
				SystemUpdateService.statusCallback.cancel(true);
				SystemUpdateService.statusCallback = null;
			}

			UpdateDownloadTask.clearDownload(service, service.updatePrefs);
			service.updatePrefs.
					edit().remove("download_approved").remove("install_approved").remove("url").remove("url_change").remove("download_mobile").remove("filename").remove("download_id").remove("verified").
					remove("install_time").remove("started_download").remove("pending_filename").remove("success_message").remove("failure_message").remove("verify_progress").remove("notify_repeat").
					remove("notify_snooze").remove("offpeak_download_initial_tried_time").putInt("status", 0).apply();

			SystemUpdateService.cancelNotifications(service);
			service.broadcastStatusChanged();
		}

		// Returns an explicit intent for the first system app handling the action, or null.
		private Intent findSettingsActivity(String action) {
			for (ResolveInfo resolveInfo : service.getPackageManager().queryIntentActivities(new Intent(action), 0)) {
				// Only system apps may receive the completion or settings screen.
				if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
					return new Intent().setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
				}
			}
			return null;
		}

		/**
		 * Posts the ongoing update notification, which opens the system settings screen;
		 * downloadPending chooses between download and install wording. Nothing is posted while
		 * the service's running flag is set or when no system settings activity exists.
		 */
		private void showUpdateNotification(boolean downloadPending) {
			if (SystemUpdateService.running) {
				Log.i("SystemUpdateService", "skipping notification");
			} else {
				Intent settingsIntent = findSettingsActivity("android.settings.SYSTEM_UPDATE_SETTINGS");
				if (settingsIntent == null) {
					Log.i("SystemUpdateService", "no activity screen to notify");
					return;
				}

				Resources resources = service.getResources();
				String title = resources.getString(downloadPending ? StringResources.downloadAvailableTitle
						: StringResources.installReadyTitle);
				// An empty update_title counts as no text, and on a watch the text is replaced by
				// the watch string.
				CharSequence text = Gservices.getString(service.getContentResolver(), "update_title");
				if (text != null && text.length() == 0) {
					text = null;
				}

				// uiMode type 6 is a watch
				Configuration configuration = resources.getConfiguration();
				boolean isWatch = VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT) && (configuration.uiMode & 15) == 6;
				if (isWatch) {
					text = resources.getString(downloadPending ? StringResources.downloadAvailableWatchText
							: StringResources.installReadyWatchText);
				}

				Log.i("SystemUpdateService", "showing system update notification");
				StorageInfo storageInfo = StorageInfo.getInstance();
				PendingIntent contentIntent = storageInfo.createPendingIntent(service, settingsIntent);
				Notification.Builder builder = new Notification.Builder(service)
						.setTicker(title).setOnlyAlertOnce(true)
						.setSmallIcon(DrawableResources.updateIcon).setAutoCancel(false).setOngoing(true)
						.setContentTitle(title).setContentIntent(contentIntent).setWhen(0L);
				if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
					builder.setColor(6765239);
				}

				if (text != null) {
					builder.setContentText(text);
				}

				// Actions and priority apply from Jelly Bean on and not on watches, and the snooze
				// action starts this service with notify_snooze. The first showing is high
				// priority with the default sound and sets notify_repeat. Later showings are
				// minimum priority during a snooze, and an expired snooze is removed.
				if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN) && !isWatch) {
					Intent snoozeIntent = new Intent(service, SystemUpdateService.class);
					snoozeIntent.putExtra("notify_snooze", true);
					PendingIntent snoozePendingIntent = PendingIntent.getService(service, 0, snoozeIntent, 0);
					builder.addAction(DrawableResources.snoozeActionIcon, resources.getString(StringResources.snoozeAction),
							snoozePendingIntent);
					if (!service.updatePrefs.getBoolean("notify_repeat", false)) {
						builder.setPriority(Notification.PRIORITY_HIGH).setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
						service.updatePrefs.edit().putBoolean("notify_repeat", true).apply();
					} else {
						long snoozeUntil = service.updatePrefs.getLong("notify_snooze", 0L);
						if (System.currentTimeMillis() < snoozeUntil) {
							builder.setPriority(Notification.PRIORITY_MIN);
						} else if (snoozeUntil > 0L) {
							service.updatePrefs.edit().remove("notify_snooze").apply();
						}
					}

					if (downloadPending) {
						builder.addAction(DrawableResources.updateActionIcon,
								resources.getString(StringResources.downloadAction), contentIntent);
					} else {
						builder.addAction(DrawableResources.updateActionIcon,
								resources.getString(StringResources.installAction), contentIntent);
					}
				}

				NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
				// On Jelly Bean through KitKat the earlier update notification is cancelled before
				// the new one is posted.
				if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN) && !VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
					notificationManager.cancel(DrawableResources.updateIcon);
				}

				storageInfo.postNotification(notificationManager, DrawableResources.updateIcon, builder.build());
			}
		}

		// Packs status (low 5 bits) and approval/verification flags into one event value.
		private void logUpdateState() {
			// The other bits are 32 for download approved, 64 for install approved, 128 or 256 for
			// verified true or false, 512 for provisioned, and 1024 when download_mobile is false
			// or unset. Example: status 4, download approved, verified, provisioned and no
			// download_mobile give 4|32|128|512|1024 = 1700.
			int state = service.updatePrefs.getInt("status", 0) & 31;
			if (service.updatePrefs.getBoolean("download_approved", false)) {
				state |= 32;
			}

			if (service.updatePrefs.getBoolean("install_approved", false)) {
				state |= 64;
			}

			if (service.updatePrefs.contains("verified")) {
				state |= (service.updatePrefs.getBoolean("verified", false) ? 1 : 2) << 7;
			}

			if (provisioned) {
				state |= 512;
			}

			EventLog.writeEvent(201001,
					Integer.valueOf(!service.updatePrefs.getBoolean("download_mobile", false) ? state | 1024 : state),
					Integer.valueOf(attemptCount), Integer.valueOf(0), service.updatePrefs.getString("url", null));
		}

		/**
		 * Matches the Gservices value against timeWindowPattern and reads groups 1 to 4 as start
		 * hour, start minute, end hour and end minute. It returns null for a missing, empty or
		 * "none" value, a non-matching string, an hour above 23 or a minute above 59, warning for
		 * the last three. Example: 22, 0, 6, 0 give startMinute 1320 and endMinute 360, a window
		 * that wraps past midnight.
		 */
		private MaintenanceWindow getMaintenanceWindow(String key) {
			MaintenanceWindow window = null;
			String value = Gservices.getString(service.getContentResolver(), key);
			if (value != null && !"".equals(value) && !"none".equals(value)) {
				Matcher matcher = SystemUpdateService.timeWindowPattern.matcher(value);
				if (!matcher.matches()) {
					Log.w("SystemUpdateService", "malformed maintenance window \"" + value + "\"");
				} else {
					int startHour;
					int startMinute;
					int endHour;
					int endMinute;
					try {
						startHour = Integer.parseInt(matcher.group(1));
						startMinute = Integer.parseInt(matcher.group(2));
						endHour = Integer.parseInt(matcher.group(3));
						endMinute = Integer.parseInt(matcher.group(4));
					} catch (NumberFormatException e) {
						throw new RuntimeException(e);
					}

					if (startHour <= 23 && startMinute <= 59 && endHour <= 23 && endMinute <= 59) {
						window = new MaintenanceWindow(this, (byte) 0);
						window.startMinute = startHour * 60 + startMinute;
						window.endMinute = endHour * 60 + endMinute;
					} else {
						Log.w("SystemUpdateService", "malformed " + key + " window \"" + value + "\"");
					}
				}
			}
			return window;
		}

		/**
		 * Length in minutes; equal ends mean the whole day, 1440, and a null window gives 0.
		 * Example of a wrapping window: 1320 to 360 gives 1440 - 1320 + 360 = 480.
		 */
		private static int getWindowLength(MaintenanceWindow window) {
			if (window == null) {
				return 0;
			}

			if (window.startMinute == window.endMinute) {
				return 1440;
			}

			if (window.endMinute > window.startMinute) {
				return window.endMinute - window.startMinute;
			} else {
				return 1440 - window.startMinute + window.endMinute;
			}
		}

		/**
		 * Compares the minute of the day in the default time zone with the window, with both ends
		 * inclusive; a wrapping window matches minutes after its start or before its end. Example:
		 * 1320 to 360 at 00:30 (minute 30) matches. A null window never matches, and equal ends
		 * always match.
		 */
		private static boolean isTimeInWindow(long time, MaintenanceWindow window) {
			if (window == null) {
				return false;
			} else if (window.startMinute == window.endMinute) {
				return true;
			} else {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(time);
				int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
				return window.startMinute <= minuteOfDay && minuteOfDay <= window.endMinute
						|| window.startMinute > window.endMinute
						&& (window.startMinute <= minuteOfDay || minuteOfDay <= window.endMinute);
			}
		}

		/**
		 * The window is read again from Gservices on each call.
		 */
		private boolean isWithinMaintenanceWindow(long time) {
			return isTimeInWindow(time, getMaintenanceWindow("update_maintenance_window"));
		}

		/**
		 * Milliseconds from the given time's minute to the next window start, ignoring seconds; a
		 * start already passed today is moved to tomorrow by adding 1440 to the window's
		 * startMinute in place. Examples with start 120: at 01:00 it returns 3,600,000, and at
		 * 03:00 it returns 82,800,000. Null gives Long.MAX_VALUE, which callers check for, and
		 * equal ends give 0.
		 */
		private static long getMillisUntilWindow(long time, MaintenanceWindow window) {
			if (window == null) {
				return Long.MAX_VALUE;
			} else if (window.startMinute == window.endMinute) {
				return 0L;
			} else {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(time);
				int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
				if (minuteOfDay > window.startMinute) {
					window.startMinute += 1440;
				}

				return (window.startMinute - minuteOfDay) * 60 * 1000L;
			}
		}
	}
