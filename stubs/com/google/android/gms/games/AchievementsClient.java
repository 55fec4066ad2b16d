package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Play Games' achievements: keeps the ids unlocked in this process; the
 * achievements screen is an Intent.
 */
public final class AchievementsClient {

    public static final Set<String> unlocked = Collections.synchronizedSet(new HashSet<>());

    AchievementsClient() {
    }

    public void unlock(String id) {
        unlocked.add(id);
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
