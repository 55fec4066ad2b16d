package services;

/**
 * What GameServices tells the activity and the settings page; each overrides only what it needs.
 */
public interface GameServicesListener {

    default void onServicesUpdated() {
    }

    default void onPlayerNameReceived(String playerName) {
    }

    default void onAccountChanged(String account) {
    }

    default void onSignInFailed() {
    }
}
