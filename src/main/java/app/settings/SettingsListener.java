/*
 * Callback the game page implements to hear about saved settings.
 */
package app.settings;

public interface SettingsListener {
	void onSettingsChanged();
}
