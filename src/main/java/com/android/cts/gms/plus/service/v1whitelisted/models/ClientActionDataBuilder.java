/*
 * Collects aclDetails, circles, strings and rhsComponent for a ClientActionDataEntity. Each setter
 * stores its value, records the matching field id (2, 7, 14 or 21) and returns the builder for
 * chaining.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ClientActionDataBuilder {

    public final Set fieldIds = new HashSet();
    /**
     * Assigning members directly records no id, so the Creator's writeToParcel, which checks id 8,
     * leaves it out.
     */
    public List members;
	private ClientAclDetailsEntity aclDetails;
	private List circles;
	private List strings;
	private ClientLoggedRhsComponentEntity rhsComponent;

	public ClientActionDataBuilder() {}

	public final ClientActionDataBuilder setAclDetails(ClientAclDetails aclDetails) {
		// The cast requires a ClientAclDetailsEntity; any other ClientAclDetails implementation
		// throws ClassCastException.
		this.aclDetails = (ClientAclDetailsEntity) aclDetails;
		fieldIds.add(2);
		return this;
	}

	public final ClientActionDataBuilder setCircles(List circles) {
		this.circles = circles;
		fieldIds.add(7);
		return this;
	}

	public final ClientActionDataBuilder setStrings(List strings) {
		this.strings = strings;
		fieldIds.add(14);
		return this;
	}

	public final ClientActionDataBuilder setRhsComponent(ClientLoggedRhsComponent rhsComponent) {
		this.rhsComponent = (ClientLoggedRhsComponentEntity) rhsComponent;
		fieldIds.add(21);
		return this;
	}

	public final ClientActionData build() {
		return new ClientActionDataEntity(fieldIds, aclDetails, circles, members, strings, rhsComponent);
	}
}
