package com.velredex.smashball;

import standin.AndroidKeyStore;

// The app as Robolectric starts it (it picks "Test" + the manifest's application class): SBApplication,
// with the device's Android Keystore stood in first, since Robolectric has none.
public class TestSBApplication extends SBApplication {
    @Override
    public void onCreate() {
        AndroidKeyStore.install();
        super.onCreate();
    }
}
