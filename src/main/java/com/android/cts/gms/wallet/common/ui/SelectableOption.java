package com.android.cts.gms.wallet.common.ui;

/** A sub-region option of the address form: its key, shown name and postal code pattern. */
public final class SelectableOption implements KeyProvider {
    final String key;
    final String name;
    final String zipPattern;

    public SelectableOption(String key, String name, String zipPattern) {
        this.key = key;
        this.name = name;
        this.zipPattern = zipPattern;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        // ArrayAdapter shows toString(), so the spinner shows the name while getKey() gives the
        // saved value.
        return name;
    }
}
