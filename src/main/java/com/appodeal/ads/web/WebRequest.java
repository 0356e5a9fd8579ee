package com.appodeal.ads.web;

/**
 * A request made from a web view; the adapters only pass null for it.
 */
public class WebRequest {
}
