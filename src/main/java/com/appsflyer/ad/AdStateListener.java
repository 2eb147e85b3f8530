/*
 * A single callback that receives each ad state change as a string payload.
 */
package com.appsflyer.ad;

public interface AdStateListener {
    void onAdStateChanged(String jsData);
}
