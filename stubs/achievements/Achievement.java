package achievements;

/**
 * Stand-in for the maker's achievements and share library: an achievement that can be shared.
 */
public class Achievement {
}
