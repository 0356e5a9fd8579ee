/*
 * Stand-in for the Yandex Metrica library, an analytics service that is not rebuilt. Its version
 * is a field, so that an app can stand for an older library.
 */
package com.yandex.metrica;

public class YandexMetrica {
    public static String libraryVersion = "2.78";

    public static String getLibraryVersion() {
        return libraryVersion;
    }

    public static int getLibraryApiLevel() {
        return 65;
    }
}
