/*
 * Static helpers: reflective field reads that return null instead of throwing, a class-loading
 * check, a runner for work on the main thread, and a URL normaliser. NetworkBuilder.build relies
 * on classesExist to decide whether a network's SDK classes are bundled.
 */
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * Reads what the networks' SDKs keep in their own fields, and runs work on the main thread.
 */
public class Reflection {

    /**
     * The value of the field declared on the target's class or, when inSuperclass, on the class
     * depth levels above it; null when that class has no such field.
     */
    @Nullable
    public static Object getField(Object target, String name, boolean inSuperclass, int depth) {
        Class<?> type = target.getClass();
        // depth is ignored when inSuperclass is false. Example: for C extends B extends A, depth 2
        // reads the field declared on A. The depth must not go past the top of the hierarchy,
        // because getSuperclass then gives null.
        for (int i = 0; inSuperclass && i < depth; i++) {
            type = type.getSuperclass();
        }
        return read(type, name, target);
    }

    @Nullable
    public static Object getStaticField(Class<?> type, String name) {
        return read(type, name, null);
    }

    /**
     * getDeclaredField searches only the one class given, not its superclasses, which is why
     * getField climbs first; a null target reads a static field.
     */
    private static Object read(Class<?> type, String name, Object target) {
        try {
            Field field = type.getDeclaredField(name);
            // Needed so that private fields can be read.
            field.setAccessible(true);
            return field.get(target);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    /**
     * True only if every name loads. Class.forName also initialises each class, so its static
     * initialisers run here, and an initialiser failure counts as a LinkageError.
     */
    public static boolean classesExist(String[] classNames) {
        try {
            for (String className : classNames) {
                Class.forName(className);
            }
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * Runs the work on the main thread: at once when called there, else posted to it. Whatever
     * it throws is logged.
     */
    public static void execute(final Runnable runnable) {
        // The wrapper catches every Throwable, so a failure in the work reaches only the log and
        // never the caller or the main loop.
        Runnable logged = new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    Appodeal.logException(t);
                }
            }
        };
        // When called on the main thread, the work runs at once and has finished before execute
        // returns; from any other thread it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            logged.run();
        } else {
            new Handler(Looper.getMainLooper()).post(logged);
        }
    }

    /**
     * The URL trimmed, with http: put before a scheme-relative one.
     */
    public static String prepareUrl(String url) {
        String prepared = url.trim();
        return prepared.startsWith("//") ? "http:" + prepared : prepared;
    }
}
