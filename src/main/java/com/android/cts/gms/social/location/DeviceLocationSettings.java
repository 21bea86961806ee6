/*
 * Carries location-sharing settings across a Parcel: a sharing flag, two audiences, a list of
 * shared people, a version and a state. The regular constructors copy each audience through
 * AudienceBuilder, require a non-null list and start in state NONE. fromState instead builds an
 * instance whose audiences and list are null. setCached keeps one process-wide instance together
 * with the time it was stored.
 */
package com.android.cts.gms.social.location;

import android.os.Parcel;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceBuilder;

import java.util.List;

public class DeviceLocationSettings implements SafeParcelable {
	public static final DeviceLocationSettingsCreator CREATOR = new DeviceLocationSettingsCreator();
	private static DeviceLocationSettings cachedSettings;
	private static long lastUpdateTime;
	final Audience audience;
	final Audience circleAudience;
	final List sharedPeople;
	ErrorType state;
	final Boolean sharingEnabled;
	final int version;

	/**
	 * AudienceBuilder rebuilds both audiences from the given ones. A null sharedPeople fails
	 * Preconditions.checkNotNull before any field is assigned from it.
	 */
	DeviceLocationSettings(int version, Boolean sharingEnabled, Audience audience, Audience circleAudience, List sharedPeople) {
		this.version = version;
		this.sharingEnabled = sharingEnabled;
		this.audience = new AudienceBuilder(audience).build();
		this.circleAudience = new AudienceBuilder(circleAudience).build();
		Preconditions.checkNotNull(sharedPeople);
		this.sharedPeople = sharedPeople;
		this.state = ErrorType.NONE;
	}

	public DeviceLocationSettings(boolean sharingEnabled, List circles, List circlePeopleToExclude, List specificPeople) {
		// Both public constructors fix the version at 2 and forward to the package-private
		// constructor.
		this(2, Boolean.valueOf(sharingEnabled), new AudienceBuilder().setMembers(circles).build(), new AudienceBuilder().setMembers(circlePeopleToExclude).build(), specificPeople);
	}

	public DeviceLocationSettings(boolean sharingEnabled, Audience circles, Audience specificPeople, List versionVector) {
		this(2, Boolean.valueOf(sharingEnabled), circles, specificPeople, versionVector);
	}

	/**
	 * Used only through fromState. It sets sharing to false and leaves the audiences and the
	 * people list null.
	 */
	private DeviceLocationSettings(ErrorType state) {
		this.state = state;
		this.version = 2;
		this.sharingEnabled = Boolean.valueOf(false);
		this.audience = null;
		this.circleAudience = null;
		this.sharedPeople = null;
	}

	public static DeviceLocationSettings fromState(ErrorType state) {
		return new DeviceLocationSettings(state);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		DeviceLocationSettingsCreator.writeToParcel(this, dest, flags);
	}

	public static void setCached(DeviceLocationSettings settings) {
		// The timestamp is taken at the moment of caching, so lastUpdateTime always matches the
		// current cachedSettings.
		lastUpdateTime = System.currentTimeMillis();
		cachedSettings = settings;
	}

	public final boolean isSharing() {
		// True only when state is not NONE. Among these constructors, that means an instance made
		// by fromState with another value.
		return this.state != ErrorType.NONE;
	}
}
