/*
 * Builds a ClientLoggedRhsComponentItemEntity. setMembers records id 9, while circles is a public
 * field whose direct assignment records no id, so the Creator, which checks id 2, does not write
 * it.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ClientLoggedRhsComponentItemBuilder {
	public final Set fieldIds = new HashSet();
	public List circles;
	private List members;

	public ClientLoggedRhsComponentItemBuilder() {
	}

	public final ClientLoggedRhsComponentItemBuilder setMembers(List members) {
		this.members = members;
		fieldIds.add(9);
		return this;
	}

	public final ClientLoggedRhsComponentItem build() {
		return new ClientLoggedRhsComponentItemEntity(fieldIds, circles, members);
	}
}
