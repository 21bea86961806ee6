/*
 * Gathers the people API entry points as static singletons: one ApiOptions value, the client
 * factory, the Api object pairing the two, and one implementation per call interface.
 * PeopleBaseResult hands API to its superclass, and PeopleClientFactory builds the PeopleClient
 * for this Api. Each field is typed by its interface, so callers reach only the declared methods.
 */
package com.android.cts.gms.people;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.people.identity.IdentityApi;
import com.android.cts.gms.people.identity.internal.IdentityApiImpl;
import com.android.cts.gms.people.internal.calls.AvatarApiImpl;
import com.android.cts.gms.people.internal.calls.CallbackApiImpl;
import com.android.cts.gms.people.internal.calls.CapabilityImpl;
import com.android.cts.gms.people.internal.calls.ContactsApiImpl;
import com.android.cts.gms.people.internal.calls.FlagApiImpl;
import com.android.cts.gms.people.internal.calls.ProfileApiImpl;
import com.android.cts.gms.people.internal.calls.PushChangesApiImpl;
import com.android.cts.gms.people.internal.calls.PeopleRequestApiImpl;
import com.android.cts.gms.people.internal.calls.QueryApiImpl;

public final class PeopleApis {
	public static final ApiOptions API = new ApiOptions();
	/**
	 * This must stay above CLIENT, which reads it. Static fields initialize in textual order, so
	 * moving it below would give the Api a null builder.
	 */
	static final ClientBuilder CLIENT_BUILDER = new PeopleClientFactory();
	public static final Api CLIENT = new Api(
			CLIENT_BUILDER, API);
	public static final IdentityApi IDENTITY_API = new IdentityApiImpl();
	public static final PeopleQueryApi CONTACTS_API = new ContactsApiImpl();
	public static final PushChangesApi OWNERS_API = new PushChangesApiImpl();
	public static final AvatarApi AVATAR_API = new AvatarApiImpl();
	public static final PeopleRequestApi REQUEST_API = new PeopleRequestApiImpl();
	public static final PeopleMarker PROFILE_API = new ProfileApiImpl();
	public static final PeopleFlag CIRCLE_API = new CapabilityImpl();
	public static final QueryApi QUERY_API = new QueryApiImpl();
	public static final PeopleCapability FLAG_API = new FlagApiImpl();
	public static final CallbackApi CALLBACK_API = new CallbackApiImpl();
}
