package app.game;

/**
 * Immutable pair of an int value and a label.
 */
final class Achievement {
    final int value;
    final String label;

    Achievement(int value, String label) {
        this.value = value;
        this.label = label;
    }

}
