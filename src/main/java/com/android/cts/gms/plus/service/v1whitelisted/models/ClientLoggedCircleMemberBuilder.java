/*
 * Builds a ClientLoggedCircleMemberEntity from an email and a name. setEmail records id 3 and
 * setName records id 5, and build passes only the ids of the setters actually called, so unset
 * fields are left out when written.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ClientLoggedCircleMemberBuilder {
	private final Set fieldIds = new HashSet();
	private String email;
	private String name;

	public ClientLoggedCircleMemberBuilder() {
	}

	public final ClientLoggedCircleMemberBuilder setEmail(String email) {
		this.email = email;
		fieldIds.add(3);
		return this;
	}

	public final ClientLoggedCircleMemberBuilder setName(String name) {
		this.name = name;
		fieldIds.add(5);
		return this;
	}

	public final ClientLoggedCircleMember build() {
		return new ClientLoggedCircleMemberEntity(fieldIds, email, name);
	}
}
