/*
 * Yandex video unit, extending AdRequestBase directly and storing only its adapter.
 */
package com.appodeal.ads.c;

import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.NetworkAdapter;

public class VideoRequestYandex extends AdRequestBase {
    public VideoRequestYandex(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
