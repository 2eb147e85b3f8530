package com.appsflyer;

/**
 * The game server's socket URLs, raced at connect time (set by the build or the start; none by default).
 */
public class sBVpA3r_smashball_2 {
    public static String[] xc5SgiF_smashball = {};
}
