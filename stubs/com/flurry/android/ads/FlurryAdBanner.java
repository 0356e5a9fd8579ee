/*
 * Stand-in for the Flurry SDK's banner: it keeps its ad spaces in the layout of fields that the
 * adapter reads (b, then m one class up, c, the list d, and b of its first entry).
 */
package com.flurry.android.ads;

import java.util.ArrayList;

public class FlurryAdBanner {
    private final Object b;

    public FlurryAdBanner(String... adSpaces) {
        Node ads = new Node();
        ArrayList<Node> spaces = new ArrayList<>();
        for (String adSpace : adSpaces) {
            Node space = new Node();
            space.b = adSpace;
            spaces.add(space);
        }
        ads.d = spaces;
        Node request = new Node();
        request.c = ads;
        Controller controller = new Controller();
        controller.m = request;
        b = controller;
    }

    static class Node {
        Object m;
        Object c;
        Object d;
        Object b;
    }

    static class Controller extends Node {
    }
}
