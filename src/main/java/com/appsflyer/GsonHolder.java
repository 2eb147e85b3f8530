package com.appsflyer;

import com.google.gson.Gson;

/** The shared Gson instance. */
public class GsonHolder {
    private static final Gson gson = new Gson();

    public static Gson gson() {
        return gson;
    }
}
