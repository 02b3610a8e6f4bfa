/*
 * Sets up app-wide state at process start: it loads the bundled item data through DataManager,
 * then calls BusManager.initInstance.
 */
package com.milevel.gundam;

import android.app.Application;

import com.milevel.gundam.manager.BusManager;
import com.milevel.gundam.manager.DataManager;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Init DataManager
        DataManager.getInstance().init(getApplicationContext());

        BusManager.initInstance();
    }

}
