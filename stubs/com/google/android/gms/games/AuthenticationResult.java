package com.google.android.gms.games;

/**
 * Stand-in for Google Play Games: the outcome of a sign-in.
 */
public final class AuthenticationResult {

    private final boolean authenticated;

    AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
