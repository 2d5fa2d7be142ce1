/*
 * Forwards Application start-up to MyApplication.onCreate after the framework's own onCreate has
 * run.
 */
package com.torvonor.abc02;

import android.app.Application;

/**
 * The Application named in the manifest; it hands itself to MyApplication, which sets up the app.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.onCreate(this);
    }
}
