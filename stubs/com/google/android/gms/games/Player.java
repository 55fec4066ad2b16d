package com.google.android.gms.games;

/**
 * Stand-in for Google Play Games: the signed-in player.
 */
public interface Player {

    String getDisplayName();
}
