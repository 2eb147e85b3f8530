package com.appsflyer;

/**
 * The game server's socket URLs, raced at connect time (set by the build or the start; none by default).
 */
public class SocketUrls {
    public static String[] urls = {};
}
