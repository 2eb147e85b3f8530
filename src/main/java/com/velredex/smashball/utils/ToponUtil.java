/*
 * Keeps the static ad API that callers use, covering SDK setup, per-format unit IDs and
 * preload/open/close for interstitial, banner and video, with empty bodies throughout.
 */
package com.velredex.smashball.utils;

import android.app.Application;

// Ad hooks are intentionally no-ops in this build.
public class ToponUtil {

    public static void initActivities(){
    }


    public static void initTopOnSdk(Application app, String appID, String appKey){
    }

    // init interstitial ID
    public static void setIntersID(String intersId){
    }

    // init banner ID
    public static void setBannerID(String bannerId){
    }

    // init video ID
    public static void setVideoID(String videoId){
    }

    public static void preloadInters(){
    }

    public static void openInters(){
    }

    public static void openVideo(){
    }

    public static void preloadBanner(){
    }

    /**
     * The ID-taking overloads of openBanner, preloadVideo and loadInters ignore their argument,
     * just as the no-argument forms do nothing, so callers may use either form in any order.
     */
    public static void openBanner(String bannerID){
    }

    public static void openBanner(){
    }

    public static void closeBanner(){
    }

    public static void preloadVideo(String videoID){
    }

    public static void preloadVideo(){
    }

    public static void loadInters(){
    }

    public static void loadInters(String intersID){
    }
}
