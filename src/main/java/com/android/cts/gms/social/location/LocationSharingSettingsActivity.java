/*
 * Settings screen for location sharing of one chosen account. onCreate restores state or marks a
 * first load, takes the account from an action-bar account selector or straight from the saved or
 * intent account, and builds the intro text and the sharing list. Loads, saves and removals run as
 * LoadSettingsTask, SaveSettingsTask and RemoveShareTask, each given this activity, and
 * refreshViews redraws the screen from settings, settingsLoaded, shouldUpgrade and locationLoader.
 * Picker and upgrade results come back through onActivityResult and start a save or a reload. An
 * unfinished save or removal is cancelled in onSaveInstanceState and re-run by onCreate when the
 * restored settings report isSharing false.
 */
package com.android.cts.gms.social.location;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.account.AccountDialogBuilder;
import com.android.cts.gms.common.account.AccountSelector2;
import com.android.cts.gms.common.activity.SwitchBarActivity;
import com.android.cts.gms.common.audience.picker.AudiencePicker;
import com.android.cts.gms.common.audience.picker.AudiencePickerIntentBuilder;
import com.android.cts.gms.common.audience.picker.AudiencePickerResult;
import com.android.cts.gms.common.internal.cache.LruObjectCache;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.plus.UpgradeIntentBuilder;
import com.android.cts.gms.social.settings.LocationSharingConfig;

public class LocationSharingSettingsActivity extends SwitchBarActivity
    implements AdapterView.OnItemSelectedListener, TimeShareCallback, ResultListener,
        HelpDialogListener, ShareScopeListener {
  private RecyclerView recyclerView;
  SharingAdapter adapter;

  private LruObjectCache locationCache;
  private AccountSelector2 accountChooser;
  private LoadSettingsTask loadTask;
  private SaveSettingsTask saveTask;
  private RemoveShareTask removeTask;

  /**
   * True on a fresh start or after reloadSettings; the first full refresh clears it and then
   * either shows the locationLoader dialogs or, when launched with start_wizard, turns sharing on.
   */
  private boolean initialLoad;
  String accountName;
  DeviceLocationSettings settings;
  /**
   * Survives recreation and decides whether the restored settings and account are used or a fresh
   * load is needed.
   */
  boolean settingsLoaded;
  boolean shouldUpgrade;

  private Refreshable loaderListener;
  LocationReportingHelper locationLoader;
  /**
   * Last settings counted as saved; copied from settings by updateSharingState and kept across
   * recreation.
   */
  DeviceLocationSettings savedSettings;
  /**
   * Share given to the latest removal; stored in the instance state only while that task is
   * unfinished.
   */
  TimeShare pendingRemoval;

  /**
   * The tag check allows at most one req_pending progress dialog; a second call while one is
   * present does nothing, and onPause dismisses it.
   */
  void showRequestPendingDialog(int messageResId) {
    if (getSupportFragmentManager().a("req_pending") == null) {
      ProgressDialogFragment.newInstance(getString(messageResId))
          .a(getSupportFragmentManager(), "req_pending");
    }
  }

  /**
   * With null settings only savedSettings changes; settings that are not sharing also get their
   * list and intro visibility recomputed.
   */
  void updateSharingState() {
    savedSettings = settings;
    if (settings != null && !settings.isSharing()) {
      updateSwitchVisibility();
    }
  }

  /**
   * The negative button, labelled as the setup action, is offered only when locationLoader needs
   * setup; a null label makes MessageDialog leave that button out. Setting callbacks routes the
   * clicks to onAdded and onRemoved here, and onRemoved launches setup for this tag.
   */
  void startSharingDeviceLocation() {
    String negativeText = locationLoader.needsSetup()
        ? getString(StringResources.reporting_reminder_action) : null;
    MessageDialog dialog = MessageDialog.newInstance(
        getString(StringResources.reporting_reminder_title),
        getString(StringResources.reporting_reminder_message),
        getString(android.R.string.ok), negativeText);
    dialog.callbacks = this;
    dialog.a(getSupportFragmentManager(), "reporting_reminder");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.location_sharing_settings);
    // Created before any setAccountName call below, because each new LocationReportingHelper is
    // handed this listener.
    loaderListener = new SettingsRefreshListener(this);

    RetainFragment retained = RetainFragment.getOrCreate(
        getSupportFragmentManager());
    // Reuses the cache held by RetainFragment when there is one, else creates one of size 20, and
    // stores it back so a later onCreate gets the same instance.
    locationCache = retained.client;
    if (locationCache == null) {
      locationCache = new LruObjectCache(20);
    }
    retained.client = locationCache;

    String fallbackAccountName = null;
    if (savedInstanceState != null) {
      shouldUpgrade = savedInstanceState.getBoolean("should_upgrade");
      fallbackAccountName = savedInstanceState.getString("account_name");
      settingsLoaded = savedInstanceState.getBoolean("settings_loaded", false);
      // Restored settings and account apply only if the settings had finished loading; otherwise
      // the saved account name just becomes the target and a fresh load follows.
      if (settingsLoaded) {
        settings = savedInstanceState.getParcelable("location_settings");
        savedSettings = savedInstanceState.getParcelable("last_saved_location_settings");
        // This already connects locationLoader for the account, so a later switchAccount with the
        // same name returns false and no reload replaces the restored settings.
        setAccountName(fallbackAccountName);
      }
    } else {
      initialLoad = true;
    }

    // Account priority: saved instance state first, then the account_name intent extra.
    String targetAccount = fallbackAccountName;
    if (targetAccount == null) {
      targetAccount = getIntent().getStringExtra("account_name");
    }

    android.support.v7.app.a_2 ab = super.n_().b();
    ab.a(true);

    if (LocationSharingConfig.enableAccountSpinner.get()) {
      ab.b(false);
    } else {
      // With the account selector off, an empty or missing target account finishes the activity
      // before any views are built.
      if (TextUtils.isEmpty(targetAccount)) {
        finish();
        return;
      } else {
        ab.b(true);
        ab.b(targetAccount);
      }
    }

    recyclerView = (RecyclerView) findViewById(ViewIds.sharing_settings_list);
    recyclerView.a(new LinearLayoutManager());
    adapter = new SharingAdapter(locationCache, getSupportFragmentManager(), this);
    recyclerView.a(adapter);

    TextView introTextView = (TextView) findViewById(ViewIds.intro_text);
    final Resources testRes = getResources();

    final Uri mediumLink = SharingHelpLinks.getHelpUri(this, testRes
        .getString(StringResources.sharing_help_topic));
    // The same trimmed value is formatted into intro_text as a link target and matched against
    // each span URL below.
    final String cancelText = testRes.getString(StringResources.setup_link_target).trim();
    final String introText = testRes.getString(StringResources.intro_text,
        cancelText, mediumLink.toString());
    Spanned spanned = Html.fromHtml(introText);
    URLSpan[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
    SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
    // clearSpans removes every span from the copy, including any non-link styling, and only the
    // link spans are added back over their original ranges.
    ssb.clearSpans();
    for (final URLSpan span : spans) {
      final String url = span.getURL();
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      URLSpan clickableSpan = new URLSpan(url) {
          @Override public void onClick(View widget) {
              // A URL equal to cancelText runs onCancel, which launches setup; any other URL is
              // opened through onLinkClicked as an ACTION_VIEW intent.
              if (url.equals(cancelText)) {
                LocationSharingSettingsActivity.this.onCancel();
              } else {
                LocationSharingSettingsActivity.this.onLinkClicked(Uri.parse(url));
              }
          }
      }; 
      ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    introTextView.setText(ssb);
    introTextView.setMovementMethod(LinkMovementMethod.getInstance());

    refreshViews();
    // settings is non-null here only when it came from savedInstanceState, so the bundle is
    // present. An interrupted save is re-run with the restored enabled flag; failing that, an
    // interrupted share removal is sent again.
    if (settings != null && !settings.isSharing()) {
      boolean pending = savedInstanceState.getBoolean(
          "settings_pending", false);
      if (pending) {
        saveLocationEnabled(settings.sharingEnabled);
      } else {
        TimeShare timeShare = savedInstanceState.getParcelable("time_share_removal");
        if (timeShare != null) {
          onTimeShare(timeShare);
        }
      }
    }
    // With the selector on, this activity is its listener, so the first account switch happens in
    // onItemSelected and not through switchAccount here.
    if (LocationSharingConfig.enableAccountSpinner.get()) {
      android.support.v7.app.a_2 actionBar = super.n_().b();
      AccountDialogBuilder at = new AccountDialogBuilder(actionBar)
          .setTitleResId(StringResources.account_selector_title);
      at.listener = this;
      at.selectedAccountName = targetAccount;
      accountChooser = at.build();
      int padding = getResources().getDimensionPixelOffset(DimenRes.account_spinner_padding);
      View spinnerContainer = actionBar.c();
      spinnerContainer.setPadding(padding, 0, 0, 0);
    } else {
      switchAccount(targetAccount);
    }
  }

  @Override protected final void onSwitchChanged(boolean isChecked) {
    saveLocationEnabled(isChecked);
  }

  /**
   * Hides every section first, then shows one state: the empty view while settings are not loaded
   * or locationLoader is neither ready nor failed (errorCode 0), the not-upgraded text when
   * shouldUpgrade is set, or else the list and switch. When settingsLoaded is true, locationLoader
   * must be non-null, because it is dereferenced.
   */
  final void refreshViews() {
    View emptyView = findViewById(android.R.id.empty);
    View sharingSettingsView = findViewById(ViewIds.sharing_settings_list);
    View introTextView = findViewById(ViewIds.intro_text);
    View notUpgradedTextView = findViewById(ViewIds.not_upgraded_text);

    showProgress(false);
    sharingSettingsView.setVisibility(View.GONE);
    introTextView.setVisibility(View.GONE);
    emptyView.setVisibility(View.GONE);
    notUpgradedTextView.setVisibility(View.GONE);
    if (!settingsLoaded || (!locationLoader.isClientReady()
        && locationLoader.errorCode == 0)) {
      emptyView.setVisibility(View.VISIBLE);
      View inProgress = emptyView.findViewById(ViewIds.progress);
      TextView contentText = (TextView) emptyView.findViewById(ViewIds.empty_text);
      if (settingsLoaded || (accountName == null
          || (loadTask != null && !loadTask.loaded))) {
        inProgress.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.GONE);
      } else {
        inProgress.setVisibility(View.GONE);
        contentText.setVisibility(View.VISIBLE);
        // The text follows settings.state; a state that is none of these three error types leaves
        // the text as it was.
        if (ErrorType.NETWORK_ERROR == settings.state) {
          contentText.setText(StringResources.network_error);
        } else if (ErrorType.SERVER_ERROR == settings.state) {
          contentText.setText(StringResources.server_error);
        } else if (ErrorType.OTHER_ERROR == settings.state) {
          contentText.setText(StringResources.other_error);
        }
      }
      return;
    }
    if (shouldUpgrade) {
      notUpgradedTextView.setVisibility(View.VISIBLE);
    } else {
      sharingSettingsView.setVisibility(View.VISIBLE);
      showProgress(true);

      boolean isOn = settings.sharingEnabled;
      setSwitchChecked(isOn);

      SharingAdapter sharingAdapter = adapter;
      sharingAdapter.settings = settings;
      // One or two shared people expand the list automatically; an empty list or three or more
      // leave the expanded flag as it is, so the list is never collapsed here.
      if (sharingAdapter.settings != null && !sharingAdapter.settings.sharedPeople.isEmpty() &&
          sharingAdapter.settings.sharedPeople.size() <= 2) {
        sharingAdapter.expanded = true;
      }
      sharingAdapter.a.a(); // notifyDataSetChanged

      updateSwitchVisibility();
      // The flag is cleared before acting, so later refreshes of the same settings neither repeat
      // the dialogs nor turn sharing on again.
      if (initialLoad) {
        initialLoad = false;
        if (settings.sharingEnabled) {
          locationLoader.showDialogs();
        } else {
          // Started from the setup wizard: turn sharing on.
          Intent intent = getIntent();
          if (intent.getBooleanExtra("start_wizard", false)) {
            setSwitchChecked(true);
            saveLocationEnabled(true);
          }
        }
      }
    }
  }

  private void switchAccount(String newAccount) {
    if (setAccountName(newAccount)) {
      reloadSettings();
    }
  }

  /**
   * Returns false and does nothing for the current account; otherwise it disconnects the old
   * locationLoader, creates and connects a new one, and returns true. A null newAccount throws
   * NullPointerException.
   */
  private boolean setAccountName(String newAccount) {
    if (newAccount.equals(accountName)) {
      return false;
    }
    accountName = newAccount;
    if (locationLoader != null) {
      locationLoader.disconnect();
    }
    locationLoader = new LocationReportingHelper(this, accountName,
        getSupportFragmentManager(), loaderListener);
    locationLoader.connect();
    return true;
  }

  /**
   * Marks a first load, drops the current settings and cancels an earlier load that is still
   * running before starting a new LoadSettingsTask.
   */
  private void reloadSettings() {
    initialLoad = true;
    settings = null;
    settingsLoaded = false;
    if (loadTask != null && !loadTask.loaded) {
      loadTask.cancel(true);
    }
    loadTask = new LoadSettingsTask(this, (byte) 0);
    loadTask.execute();
  }

  @Override
  public void onItemSelected(AdapterView parent, View view, int pos, long id) {
    // Picking the account that is already active reloads nothing, because switchAccount ignores an
    // unchanged name.
    final String newAccount = accountChooser.getAccountName(pos);
    switchAccount(newAccount);
  }

  @Override
  public void onNothingSelected(AdapterView parent) { }

  @Override public void onResume() {
    super.onResume();
    if (locationLoader != null) {
      // Reconnects a loader that onPause disconnected; before any account is set there is no
      // loader and nothing happens.
      if (!locationLoader.isClientReady()) {
        locationLoader.connect();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (locationLoader != null) {
      locationLoader.disconnect();
    }
    dismissDialog("req_pending");
  }
 
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putParcelable("location_settings", settings);
    outState.putParcelable("last_saved_location_settings", savedSettings);

    // Unfinished tasks are cancelled here. A cancelled load is not flagged, so settings_loaded
    // alone decides whether a fresh load happens on recreation.
    if (loadTask != null
        && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
      loadTask.cancel(true);
    }
    outState.putBoolean("settings_loaded", settingsLoaded);
    outState.putString("account_name", accountName);
    outState.putBoolean("should_upgrade", shouldUpgrade);

    if (saveTask != null
        && saveTask.getStatus() != AsyncTask.Status.FINISHED) {
      saveTask.cancel(true);
      // The pending save and removal are recorded as settings_pending and time_share_removal so
      // onCreate can run them again.
      outState.putBoolean("settings_pending", true);
    }
    if (removeTask != null
        && removeTask.getStatus() != AsyncTask.Status.FINISHED) {
      removeTask.cancel(true);
      outState.putParcelable("time_share_removal", pendingRemoval);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuItem helpItem = menu.add(StringResources.help_menu_title);
    android.support.v4.view.ai.a(helpItem,
        MenuItem.SHOW_AS_ACTION_ALWAYS);
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
      helpItem.setIcon(DrawableResources.help_icon_v21);
    } else {
      helpItem.setIcon(DrawableResources.help_icon);
    }
    helpItem.setOnMenuItemClickListener(new HelpMenuListener(this));
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Opens the audience picker preloaded with the audience for the chosen precision; request code 1
   * (BEST) or 2 (CITY) tells onActivityResult which audience to replace.
   */
  @Override public final void onEnabled(LocationPrecision precision) {
    int requestCode = 0;
    AudiencePickerIntentBuilder builder = AudiencePicker.getInstance()
        .newIntentBuilder(accountName);
    switch (precision) {
      case BEST:
        requestCode = 1;
        builder.audienceSelection().setAudience(settings.audience);
        break;
      case CITY:
        requestCode = 2;
        builder.audienceSelection().setAudience(settings.circleAudience);
        break;
    }
    startActivityForResult(builder.build(), requestCode);
  }

  /**
   * A disabled precision level shows a help dialog with its own title and message instead of the
   * picker.
   */
  @Override public final void onDisabled(LocationPrecision precision) {
    switch (precision) {
      case BEST:
        showHelpDialog(getString(StringResources.best_location_help_title),
              getString(StringResources.best_location_help_message));
        break;
      case CITY:
        showHelpDialog(getString(StringResources.city_location_help_title),
              getString(StringResources.city_location_help_message));
        break;
    }
  }

  private void showHelpDialog(String title, String message) {
    AlertDialogFragment dialog = AlertDialogFragment.newInstance(title, message);
    dialog.a(getSupportFragmentManager(), "help_dialog");
  }

  @Override
  public void onActivityResult(int request, int result, Intent data) {
    super.onActivityResult(request, result, data);
    // Only RESULT_OK is handled. For codes 1 and 2 the picked audience replaces one side while the
    // other side's members are kept, then the change is saved with that precision; a null data
    // intent is ignored. Code 3 comes from startPlusUpgrade and reloads the settings.
    if (result == Activity.RESULT_OK) {
      switch (request) {
        case 1: // BEST
          if (data != null) {
            AudiencePickerResult sharingAudience = AudiencePicker.getResult(data);
            settings = new DeviceLocationSettings(
                settings.sharingEnabled, sharingAudience.getAudience(),
                settings.circleAudience.members, settings.sharedPeople);
            savePrecision(LocationPrecision.BEST);
          }
          break;
        case 2: // CITY
          if (data != null) {
            AudiencePickerResult circleAudience = AudiencePicker.getResult(data);
            settings = new DeviceLocationSettings(
                settings.sharingEnabled, settings.audience.members,
                circleAudience.getAudience(), settings.sharedPeople);
            savePrecision(LocationPrecision.CITY);
          }
          break;
        case 3: // UPGRADE
          reloadSettings();
          break;
      }
    }
  }

  /**
   * Hands one precision to SaveSettingsTask, while saveLocationEnabled hands it an empty array.
   */
  private void savePrecision(LocationPrecision newSettings) {
    saveTask = new SaveSettingsTask(this, (byte) 0);
    saveTask.execute(new LocationPrecision[] {newSettings});
  }
  
  /**
   * Requires non-null settings; only the enabled flag changes, and both audiences and the shared
   * people carry over.
   */
  private void saveLocationEnabled(boolean enabled) {
    settings = new DeviceLocationSettings(enabled,
        settings.audience, settings.circleAudience, settings.sharedPeople);
    saveTask = new SaveSettingsTask(this, (byte) 0);
    saveTask.execute(new LocationPrecision[0]);
  }

  /**
   * Requires non-null settings: sharing on shows the list and hides the intro, sharing off does
   * the reverse.
   */
  final void updateSwitchVisibility() {
    TextView introTextView = (TextView) findViewById(ViewIds.intro_text);
    View sharingSettingsView = findViewById(ViewIds.sharing_settings_list);
    if (settings.sharingEnabled) {
      sharingSettingsView.setVisibility(View.VISIBLE);
      introTextView.setVisibility(View.GONE);
    } else {
      sharingSettingsView.setVisibility(View.GONE);
      introTextView.setVisibility(View.VISIBLE);
    }
  }

  @Override public final boolean l_() {
    finish();
    return true;
  }

  @Override public final void onCancel() {
    // Also reached from the setup link in the intro text; before any account is set locationLoader
    // is null and nothing happens.
    if (locationLoader != null) {
      locationLoader.launchSetup();
    }
  }

  @Override public final void onLinkClicked(Uri link) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(link);
    // The opened viewer is cleared from this task when the task is reset.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    startActivity(intent);
  }

  @Override public final void onTimeShare(TimeShare timeShare) {
    // Kept so that an unfinished removal can be stored in onSaveInstanceState and sent again after
    // recreation.
    pendingRemoval = timeShare;
    removeTask = new RemoveShareTask(this, (byte) 0);
    removeTask.execute(new TimeShare[] {timeShare});
  }

  public void startPlusUpgrade(View v) {
    ClientContext clientContext = new ClientContext(android.os.Process.myUid(),
        accountName, accountName, getPackageName(), getPackageName());
    UpgradeIntentBuilder upgradeBuilder = new UpgradeIntentBuilder(
        this, clientContext);
    upgradeBuilder.requestType = 1;
    // Request code 3 routes the upgrade result to onActivityResult, which reloads settings on
    // success.
    startActivityForResult(upgradeBuilder.build(), 3);
  }

  final void dismissDialog(String tag) {
    // A missing tag is ignored; a fragment found under the tag must be a DialogFragment, or the
    // cast throws ClassCastException.
    android.support.v4.app.DialogFragment dialog =
        (android.support.v4.app.DialogFragment) getSupportFragmentManager().a(tag);
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override public final void onAdded(String tag) { }

  @Override public final void onRemoved(String tag) {
    // Only the reporting reminder's negative button launches setup; its positive button goes to
    // onAdded, which does nothing.
    if ("reporting_reminder".equals(tag)) {
      locationLoader.launchSetup();
    }
  }
}
