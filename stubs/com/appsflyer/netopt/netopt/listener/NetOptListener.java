// Stand-in for the AppsFlyer NetOpt SDK (not served here): told when network optimisation is switched on or off.
package com.appsflyer.netopt.netopt.listener;

public interface NetOptListener {
    void onEnable(boolean enable);
}
