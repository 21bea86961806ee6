package com.android.cts.gms.games.internal.codes;

/**
 * The bundle keys under which a result holds one holder per code (MultiHolderLoadTask): the code's
 * number, as the clients read such bundles (BundleResult.getBuffer, MatchesResponse.getMatches).
 */
public final class Detail {
    private Detail() {
    }

    public static String keyFor(int code) {
        return String.valueOf(code);
    }
}
