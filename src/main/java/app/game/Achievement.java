package app.game;

/**
 * Immutable pair of the wins that unlock an achievement and its game-services id.
 */
final class Achievement {
    final int wins;
    final String id;

    Achievement(int wins, String id) {
        this.wins = wins;
        this.id = id;
    }

}
