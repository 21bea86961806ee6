package com.android.cts.gms.common.widget.settings;

/**
 * Callback interface for changes in {@link Setting} state.
 *
 */
public interface SettingListener {
    /**
     * Called when a {@link Setting} has changed.
     *
     * @param setting the {@link Setting} that has changed
     */
    void onSettingChanged(Setting setting);
}
