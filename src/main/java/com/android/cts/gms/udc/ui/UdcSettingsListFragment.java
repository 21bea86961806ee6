/*
 * Shows one account's consent settings as a recycler list built from the config in the fragment
 * arguments, and forwards clicks to the hosting activity. newInstance stores the account name and
 * config in the arguments, and onCreate reads the config back. onCreateView turns each named entry
 * into a clickable row whose item id is its index in config.entries, and onClick uses that id to
 * look the entry up again. When the account switcher flag is on, an extra row with id -1 is added;
 * its service binding follows onStart and onStop, and onResume refreshes it.
 */
package com.android.cts.gms.udc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.widget.settings.OnItemClickListener;
import com.android.cts.gms.common.widget.settings.SettingsAdapter;
import com.android.cts.gms.common.widget.settings.SettingsCategory;
import com.android.cts.gms.common.widget.settings.SimpleSettingItem;
import com.android.cts.gms.udc.flags.UdcFeatures;
import com.android.cts.gms.udc.proto.ItemListResponse;
import com.android.cts.gms.udc.proto.UdcSettings;
import com.android.cts.gms.udc.util.UdcUtils;
import com.android.cts.gms.udc.widget.UdcSettingsEntry;
import com.google.android.location.reporting.service.InternalPreferenceServiceDoNotUse;
import com.google.android.location.ui.widget.AccountSwitchWidget;

/**
 * Builds and populates user consent settings view.
 */
public final class UdcSettingsListFragment extends Fragment implements OnItemClickListener {

    /**
     * Creates a new {@link UdcSettingsListFragment} instance.
     * @param settings whose data must not be null
     */
    public static UdcSettingsListFragment newInstance(final String accountName
            , final ItemListResponse settings) {
        // The bundle is sized for the two values written below.
        final Bundle arguments = new Bundle(2);
        arguments.putString("UdcOverviewAccount", accountName);
        // The config is written with UdcUtils.put under the same key that onCreate reads it back
        // from with UdcUtils.get.
        UdcUtils.put(arguments, "UdcOverviewConfig", settings);
        final UdcSettingsListFragment fragment = new UdcSettingsListFragment();
        // Because the values sit in the arguments, the framework can recreate the fragment with
        // the same account and config.
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Associates view callbacks with its owning activity.
     */
    private ServiceBinderLink listener;
    /**
     * Settings config passed in the fragment arguments.
     */
    private ItemListResponse config;
    /**
     * Reference to account switcher widget. Value is null unless the account switcher is enabled.
     */
    private AccountSwitchWidget accountWidget;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Any host that does not implement ServiceBinderLink is rejected, so listener is non-null
        // once the fragment is attached and onClick calls it without a check.
        if (!(activity instanceof ServiceBinderLink)) {
            throw new IllegalStateException("Attaching activity must implement OnSettingSelectedListener");
        }
        listener = (ServiceBinderLink) activity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore config, associated with this fragment
        config = (ItemListResponse) UdcUtils.get(getArguments(), "UdcOverviewConfig",
                new ItemListResponse());
        // UdcUtils.get is passed a new empty ItemListResponse as its third argument.
        Preconditions.checkNotNull(config, "Fragment requires consent configuration");
        // accountWidget is set only in onCreateView, and only when the switcher flag is on; while
        // it stays null, onStart, onStop and onResume skip all widget work.
        accountWidget = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container
            , final Bundle savedInstanceState) {

        final ViewGroup view = (ViewGroup) inflater.inflate(LayoutIds.SETTINGS_LIST, container, false);

        // When inflation returns null, the only action is the log, and null is returned without
        // building any list.
        if (view == null) {
            Log.wtf("UdcSettingsListFragment", "Unable to inflate fragment view");
        } else {

            final FragmentActivity activity = getActivity();
            // Iterate over current account settings and initialize their view.
            final SettingsAdapter adapter = new SettingsAdapter(activity);
            final SettingsCategory category = adapter.rootCategory;

            // A UdcSettingsEntry row goes into the root category before any config entry.
            category.addItem(new UdcSettingsEntry());
            // Iterate over settings configuration and add valid entries
            for (int i = 0, entryCount = config.entries.length; i < entryCount; i++) {
                // The loop index i is both the item id and the sort order, so rows keep config
                // order and onClick maps a row back to config.entries[i]. For example, if entry 2
                // of four has an empty title, the rows get ids 0, 1 and 3, and clicking id 3
                // selects entries[3].
                final UdcSettings setting = config.entries[i];
                // Setting 2 is left out while the account switcher is enabled
                if (setting.status.type != 2
                        || !UdcFeatures.accountSwitcherEnabled.get()) {

                    final Spanned title = UdcUtils.fromHtml(setting.clientInfo);
                    // Entries whose clientInfo renders to empty text are dropped with a warning
                    // instead of shown.
                    if (!TextUtils.isEmpty(title)) {
                        // Create entry per item with optional summary
                        final SimpleSettingItem item = new SimpleSettingItem(activity);
                        item.setItemId(i);
                        item.setTitle(title);
                        // The summary comes from deviceInfo and is set even if it renders empty.
                        item.setSummary(UdcUtils.fromHtml(setting.deviceInfo));
                        item.setClickListener(this);
                        item.setSortOrder(i);
                        category.addItem(item);
                    } else {
                        Log.w("UdcSettingsListFragment", "Drop nameless setting:" + setting.status.type);
                    }
                }
            }
            // Add account switcher entry if so configured.
            if (UdcFeatures.accountSwitcherEnabled.get()) {
                // The switcher is built from the account name stored by newInstance. Its id of -1
                // is what onClick treats as an account switch.
                accountWidget = new AccountSwitchWidget(activity
                        , getArguments().getString("UdcOverviewAccount"));
                accountWidget.setItemId(-1);
                accountWidget.setTitleRes(StringResources.ACCOUNT_SWITCH_TITLE);
                accountWidget.setClickListener(this);
                category.addItem(accountWidget);
            }
            // The inflated layout must contain a RecyclerView with the id android.R.id.list for
            // the adapter to attach.
            adapter.attachToRecyclerView((RecyclerView) view.findViewById(android.R.id.list));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The widget is both the binding context holder and the connection; onStop passes the same
        // widget to unbindService.
        if (accountWidget != null) {
            final AccountSwitchWidget widget = accountWidget;
            InternalPreferenceServiceDoNotUse.bind(widget.context, widget);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (accountWidget != null) {
            final AccountSwitchWidget widget = accountWidget;
            // Unbinding happens only while service is set, and service is then cleared. A second
            // onStop without a new binding therefore does not unbind again.
            if (widget.service != null) {
                widget.context.unbindService(widget);
                widget.service = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (accountWidget != null) {
            // The switcher is refreshed on every resume while it exists.
            accountWidget.refresh();
        }
    }

    @Override
    public void onClick(final View view, final SimpleSettingItem item) {
        final int itemId = item.itemId;
        // Ids of 0 or more index config.entries, and -1 is the account switcher. Any other
        // negative id is ignored.
        if (itemId >= 0) {
            // 'itemId' indexes account settings.
            listener.onSettingSelected(config.entries[itemId]);
        } else if (itemId == -1) {
            listener.onAccountSwitch();
        }
    }
}
