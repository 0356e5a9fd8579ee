/*
 * Stand-in for the myTarget SDK's banner view, an ad service that is not rebuilt: it keeps its ad
 * data in the fields that the adapter reads (ad, then adData one class up, then e).
 */
package com.my.target.ads;

public class MyTargetView {
    private final Object ad;

    public MyTargetView(String adData) {
        Data data = new Data();
        data.e = adData;
        Engine engine = new Engine();
        engine.adData = data;
        ad = engine;
    }

    static class Data {
        Object e;
    }

    static class BaseEngine {
        Object adData;
    }

    static class Engine extends BaseEngine {
    }
}
