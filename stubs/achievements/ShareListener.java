package achievements;

/**
 * Stand-in for the maker's achievements and share library: told when the player shares.
 */
public interface ShareListener {

    void onShare(Achievement achievement, boolean fromBanner);

    void onShareByMail(Achievement achievement);
}
