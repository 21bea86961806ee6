/*
 * Builds a ClientLoggedCircleEntity. setName stores the name and records id 2; if setName is never
 * called, build passes an empty id set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ClientLoggedCircleBuilder {

    private final Set fieldIds = new HashSet();
	private String name;

	public ClientLoggedCircleBuilder() {}

	public final ClientLoggedCircleBuilder setName(String name) {
		this.name = name;
		fieldIds.add(2);
		return this;
	}

	public final ClientLoggedCircle build() {
		return new ClientLoggedCircleEntity(fieldIds, name);
	}
}
