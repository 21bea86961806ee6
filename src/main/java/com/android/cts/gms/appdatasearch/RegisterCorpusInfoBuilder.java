/*
 * Collects corpus settings in public fields, along with a fixed name and a growing list of
 * sections, and turns them into a RegisterCorpusInfo with build.
 */
package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class RegisterCorpusInfoBuilder {
    public Account account;
    public boolean trimmable;
    public RegisterCorpusIMEInfo imeConfig;
    public Uri contentProviderUri;
    public String version;
    private final String name;
    public final List sections;
    public GlobalSearchCorpusConfig globalSearchConfig;
    public String schemaOrgType;

    public RegisterCorpusInfoBuilder(String name) {
        this.name = name;
        this.sections = new ArrayList();
    }

    /**
     * The section is built at once, so later changes to that section builder do not alter the
     * section already added.
     */
    public final RegisterCorpusInfoBuilder addSection(RegisterSectionInfoBuilder registerSectionInfoBuilder) {
        this.sections.add(registerSectionInfoBuilder.build());
        return this;
    }

    /**
     * Copies the section list into a new array in insertion order. With no sections added, the
     * array is empty, not null.
     */
    public final RegisterCorpusInfo build() {
        return new RegisterCorpusInfo(this.name, this.version, this.contentProviderUri, (RegisterSectionInfo[]) this.sections.toArray(new RegisterSectionInfo[this.sections.size()]), this.globalSearchConfig, this.trimmable, this.account, this.imeConfig, this.schemaOrgType);
    }
}
