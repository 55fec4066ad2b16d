package com.google.android.gms.games;

/**
 * Stand-in for Google Play Games: the result a Play Games screen gives when the player signed out
 * there.
 */
public final class GamesActivityResultCodes {

    public static final int RESULT_RECONNECT_REQUIRED = 10001;

    private GamesActivityResultCodes() {
    }
}
