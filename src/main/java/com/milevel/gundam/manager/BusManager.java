/*
 * Holds one lazily created Otto Bus in a static field for every caller to share.
 */
package com.milevel.gundam.manager;

import com.squareup.otto.Bus;

/**
 * Process-wide holder of the app's one event bus; initInstance must run before getInstance.
 */
public class BusManager {

    private static Bus instance;

    public static void initInstance() {
        if (instance == null)
            instance = new Bus();
    }

    public static Bus getInstance() {
        // Null until initInstance has run.
        return instance;
    }
}
