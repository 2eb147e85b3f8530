// Stand-in for the Pangle (ByteDance TTAdSdk) SDK (not served here): hands out the ad manager, which only knows its version.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
