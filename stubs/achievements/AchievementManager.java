package achievements;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's achievements and share library: each update is written to the log
 * under the tag "AchievementManager".
 */
public final class AchievementManager {

    public static final AchievementManager instance = new AchievementManager();

    private AchievementManager() {
    }

    public void updateAchievement(Context context, int id, int[] values) {
        Log.i("AchievementManager", "update " + id);
    }
}
