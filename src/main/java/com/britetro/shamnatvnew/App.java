/*
 * Builds the object graph once per process, including the content database, whose file and tables
 * are opened on the main thread during startup.
 */
package com.britetro.shamnatvnew;

import android.app.Application;

import com.britetro.shamnatvnew.data.local.db.AppDatabase_Impl;

import components.AppComponent;
import module.AppModule;
import wrappers.ComponentWrapper;

/**
 * Builds the app's object graph once, when the process starts.
 */
public final class App extends Application {
    public ComponentWrapper componentWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        // componentWrapper stays null until this line runs.
        componentWrapper = new ComponentWrapper(new AppComponent(new AppModule(this), new AppDatabase_Impl(this)));
    }
}
