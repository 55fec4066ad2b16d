package app.game;

/**
 * Immutable pair of an int value and a label.
 */
final class LabeledValue {
    final int value;
    final String label;

    LabeledValue(int value, String label) {
        this.value = value;
        this.label = label;
    }

}
