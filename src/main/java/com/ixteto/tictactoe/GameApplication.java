/*
 * Starts the game services once, when the application process is created and before any activity
 * runs.
 */
package com.ixteto.tictactoe;

import android.app.Application;

import services.GameServices;

/**
 * Entry class for the game.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GameServices.init(this);
    }
}
