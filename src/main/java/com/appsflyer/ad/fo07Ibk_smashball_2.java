package com.appsflyer.ad;

public interface fo07Ibk_smashball_2 {
    void K2HMHa5_smashball(String str);
}
