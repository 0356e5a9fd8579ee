/*
 * Callback with one method that receives a URL string.
 */
package com.appodeal.ads;

public interface UrlListener {
    void onUrl(String url);
}
