package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** Views of the profile screen that its analytics events name as the place of an action. */
public final class ClickEvents {
    /**
     * Each constant has its own code from 1 to 15. ActionTypes uses 101 to 128, so the two sets
     * never share a code, and the next view here would take 16.
     */
    public static final FavaDiagnosticsEntity SMART_PROFILE =
            FavaDiagnosticsFactory.createSmartProfileEntity(1);
    public static final FavaDiagnosticsEntity PROFILE =
            FavaDiagnosticsFactory.createSmartProfileEntity(2);
    public static final FavaDiagnosticsEntity CLICK =
            FavaDiagnosticsFactory.createSmartProfileEntity(3);
    public static final FavaDiagnosticsEntity ACTION_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(4);
    public static final FavaDiagnosticsEntity CONTACT_ENTRY_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(5);
    public static final FavaDiagnosticsEntity ITEM_LIST_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(6);
    public static final FavaDiagnosticsEntity PEOPLE_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(7);
    public static final FavaDiagnosticsEntity PHOTOS_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(8);
    public static final FavaDiagnosticsEntity PHOTOS_ITEM =
            FavaDiagnosticsFactory.createSmartProfileEntity(9);
    public static final FavaDiagnosticsEntity ABOUT_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(10);
    public static final FavaDiagnosticsEntity CIRCLES_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(11);
    public static final FavaDiagnosticsEntity CONTACT_INFO_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(12);
    public static final FavaDiagnosticsEntity CONVERSATIONS_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(13);
    public static final FavaDiagnosticsEntity EVENTS_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(14);
    public static final FavaDiagnosticsEntity PLACES_CARD =
            FavaDiagnosticsFactory.createSmartProfileEntity(15);

    /**
     * Never instantiated. The class only holds constants.
     */
    private ClickEvents() {
    }
}
