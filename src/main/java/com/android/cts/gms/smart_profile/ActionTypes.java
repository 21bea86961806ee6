package com.android.cts.gms.smart_profile;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** Actions and impressions of the profile screen that its analytics events log. */
public final class ActionTypes {
    /**
     * Each constant has its own code: card impressions run 101 to 108 and actions run 109 to 128.
     * ClickEvents uses 1 to 15, so the two sets never share a code, and the next action here would
     * take 129.
     */
    public static final FavaDiagnosticsEntity PROFILE_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(101);
    public static final FavaDiagnosticsEntity CONTACT_INFO_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(102);
    public static final FavaDiagnosticsEntity ABOUT_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(103);
    public static final FavaDiagnosticsEntity CONVERSATIONS_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(104);
    public static final FavaDiagnosticsEntity EVENTS_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(105);
    public static final FavaDiagnosticsEntity CIRCLES_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(106);
    public static final FavaDiagnosticsEntity PLACES_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(107);
    public static final FavaDiagnosticsEntity PHOTOS_CARD_IMPRESSION =
            FavaDiagnosticsFactory.createSmartProfileEntity(108);
    /**
     * From here on the codes are actions rather than card impressions. The impressions end at 108.
     */
    public static final FavaDiagnosticsEntity VIEW =
            FavaDiagnosticsFactory.createSmartProfileEntity(109);
    public static final FavaDiagnosticsEntity VIEW_PROFILE =
            FavaDiagnosticsFactory.createSmartProfileEntity(110);
    public static final FavaDiagnosticsEntity VIEW_CONTACT =
            FavaDiagnosticsFactory.createSmartProfileEntity(111);
    public static final FavaDiagnosticsEntity ADD_CONTACT =
            FavaDiagnosticsFactory.createSmartProfileEntity(112);
    public static final FavaDiagnosticsEntity ADD_TO_CIRCLES =
            FavaDiagnosticsFactory.createSmartProfileEntity(113);
    public static final FavaDiagnosticsEntity CIRCLES_ADDED =
            FavaDiagnosticsFactory.createSmartProfileEntity(114);
    public static final FavaDiagnosticsEntity CIRCLES_REMOVED =
            FavaDiagnosticsFactory.createSmartProfileEntity(115);
    public static final FavaDiagnosticsEntity STAR =
            FavaDiagnosticsFactory.createSmartProfileEntity(116);
    public static final FavaDiagnosticsEntity UNSTAR =
            FavaDiagnosticsFactory.createSmartProfileEntity(117);
    public static final FavaDiagnosticsEntity OPEN_IN_APP =
            FavaDiagnosticsFactory.createSmartProfileEntity(118);
    public static final FavaDiagnosticsEntity GET_APP =
            FavaDiagnosticsFactory.createSmartProfileEntity(119);
    public static final FavaDiagnosticsEntity OPEN_LINK =
            FavaDiagnosticsFactory.createSmartProfileEntity(120);
    public static final FavaDiagnosticsEntity APP_ACCOUNT =
            FavaDiagnosticsFactory.createSmartProfileEntity(121);
    public static final FavaDiagnosticsEntity CALL =
            FavaDiagnosticsFactory.createSmartProfileEntity(122);
    public static final FavaDiagnosticsEntity SMS =
            FavaDiagnosticsFactory.createSmartProfileEntity(123);
    public static final FavaDiagnosticsEntity EMAIL =
            FavaDiagnosticsFactory.createSmartProfileEntity(124);
    public static final FavaDiagnosticsEntity CHAT =
            FavaDiagnosticsFactory.createSmartProfileEntity(125);
    public static final FavaDiagnosticsEntity CHAT_ALTERNATE =
            FavaDiagnosticsFactory.createSmartProfileEntity(126);
    public static final FavaDiagnosticsEntity ADDRESS =
            FavaDiagnosticsFactory.createSmartProfileEntity(127);
    public static final FavaDiagnosticsEntity DIRECTIONS =
            FavaDiagnosticsFactory.createSmartProfileEntity(128);

    /**
     * Never instantiated. The class only holds constants, which are built once when it is first
     * loaded.
     */
    private ActionTypes() {
    }
}
