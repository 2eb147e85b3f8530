package com.appsflyer;

import K2HMHa5_smashball.ConfigModels.Config;

import garviTix.GameSdkBridge;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

// SdkFacade hands each call to the stack the build's switch names: A (JSON server) or B (Pomelo).
@RunWith(RobolectricTestRunner.class)
public class StackChoiceTest {
    @Test
    public void theSwitchPicksWhichStackAnswersTheGame() {
        Config c = new Config();
        c.version = "1";
        c.values = Collections.singletonMap("level", (Object) 4);
        bralaNor.LoginResponse event = new bralaNor.LoginResponse();
        event.data = new bralaNor.LoginResponse.LoginData();
        event.data.gameConfig = c;
        syteRio.ConfigManager.getInstance().onConfigReceived(event); // stack B's config
        boolean was = FeatureSwitches.jsonStack;
        try {
            FeatureSwitches.jsonStack = false;
            assertEquals(4f, GameSdkBridge.getNumberValue("level", 1f), 0f);
            FeatureSwitches.jsonStack = true;
            assertEquals(1f, GameSdkBridge.getNumberValue("level", 1f), 0f);
        } finally {
            FeatureSwitches.jsonStack = was;
        }
    }
}
