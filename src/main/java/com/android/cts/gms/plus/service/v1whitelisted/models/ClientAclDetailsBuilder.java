/*
 * Gathers circles and strings for a ClientAclDetailsEntity and records ids 2 and 5 so the Creator
 * writes them. members is a public field set directly, and setting it records no id.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ClientAclDetailsBuilder {

    public final Set fieldIds = new HashSet();
    public List members;
	private List circles;
	private List strings;

	public ClientAclDetailsBuilder() {}

	public final ClientAclDetailsBuilder setCircles(List circles) {
		this.circles = circles;
		fieldIds.add(2);
		return this;
	}

	public final ClientAclDetailsBuilder setStrings(List strings) {
		this.strings = strings;
		fieldIds.add(5);
		return this;
	}

	public final ClientAclDetails build() {
		return new ClientAclDetailsEntity(fieldIds, circles, members, strings);
	}
}
