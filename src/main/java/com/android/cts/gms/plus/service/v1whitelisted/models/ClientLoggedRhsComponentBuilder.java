/*
 * Builds a ClientLoggedRhsComponentEntity. setItems stores the item list and records id 5; without
 * that call, the Creator's writeToParcel skips the items field.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ClientLoggedRhsComponentBuilder {
	private final Set fieldIds = new HashSet();
	private List items;

	public ClientLoggedRhsComponentBuilder() {
	}

	public final ClientLoggedRhsComponentBuilder setItems(List items) {
		this.items = items;
		fieldIds.add(5);
		return this;
	}

	public final ClientLoggedRhsComponent build() {
		return new ClientLoggedRhsComponentEntity(fieldIds, items);
	}
}
