package com.appsflyer.ad;

public interface AdStateListener {
    void K2HMHa5_smashball(String str);
}
