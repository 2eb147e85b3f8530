// Stand-in for AppLovin MAX (not served here): SDK settings; only verbose logging is set by the callers.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging = false;

    AppLovinSdkSettings() {
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    boolean isVerboseLogging() {
        return verboseLogging;
    }
}
