// Stand-in for the Pangle (ByteDance TTAdSdk) SDK (not served here): the ad manager; only its version is read.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    TTAdManager() {
    }

    public String getSDKVersion() {
        return "stand-in";
    }
}
