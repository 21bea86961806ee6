/*
 * Collects an account field's values and builds the entity. setValue records id 10 in fieldIds,
 * while the public name, type and description fields are assigned directly and record no id.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AccountFieldBuilder {
	public final Set fieldIds = new HashSet();
	public String name;
	public String type;
	public String description;
	private AccountField.ValueEntity value;
	private List choices;
	private boolean primary;
	private AccountField.LabelEntity label;
	private boolean hidden;
	private List options;

	public AccountFieldBuilder() {
	}

	public final AccountFieldBuilder setValue(ValueFields value) {
		this.value = (AccountField.ValueEntity) value;
		// Autoboxes to Integer, so it matches the Integer.valueOf checks used when writing.
		fieldIds.add(10);
		return this;
	}

	public final ActivityObjectView build() {
		return new AccountField(fieldIds, choices, primary, name, label, hidden,
				options, type, value, description);
	}
}
