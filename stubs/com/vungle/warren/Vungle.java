/*
 * Stand-in for the Vungle SDK, an ad service that is not rebuilt: the running SDK stands in
 * _instance, null until it is started, and keeps its store in persistor.
 */
package com.vungle.warren;

import com.vungle.warren.persistence.Persistor;

public class Vungle {
    public static Vungle _instance;
    private final Persistor persistor;

    public Vungle(Persistor persistor) {
        this.persistor = persistor;
    }
}
