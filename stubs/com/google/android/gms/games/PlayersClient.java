package com.google.android.gms.games;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play Games: the current player is named after the device's Google account.
 */
public final class PlayersClient {

    private final Activity activity;

    PlayersClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Player> getCurrentPlayer() {
        Account account = PlayGames.account(activity);
        if (account == null) {
            return Tasks.forException(new IllegalStateException("no Google account on the device"));
        }
        String name = account.name;
        return Tasks.forResult(() -> name);
    }
}
