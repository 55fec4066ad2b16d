/*
 * Callback that the settings and piece-picker dialogs call once new choices are stored.
 */
package com.ixteto.tictactoe;

public interface SettingsUpdatesDelegate {
	void settingsUpdated();
}
