package com.appsflyer;

import com.google.gson.Gson;

/** The shared Gson instance. */
public class velleVik_2 {
    private static final Gson gson = new Gson();

    public static Gson BoblUuR_smashball() {
        return gson;
    }
}
