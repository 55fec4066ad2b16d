package com.google.android.gms.games;

import android.content.Context;

/**
 * Stand-in for Google Play Games (not served in any version): the SDK set-up, which the stand-in
 * does not need.
 */
public final class PlayGamesSdk {

    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
    }
}
