// Stand-in for AppLovin MAX (not served here): the configuration handed to SdkInitializationListener (callers read nothing from it).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
