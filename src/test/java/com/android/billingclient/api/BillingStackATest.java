package com.android.billingclient.api;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import garviTix.GameSdkBridge;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import selveLin.BillingFacade;

import static org.junit.Assert.*;

// Billing as the game reaches it with stack A: the bridge, SdkFacade and selveLin on the Play Billing stand-in,
// whose store knows the products of products.csv (gems_100 and vip_week among them, not "nope").
@RunWith(RobolectricTestRunner.class)
public class BillingStackATest {
    private Field jsonStack;
    private boolean was;

    @Before
    public void startOnStackA() throws Exception {
        BillingClient.reset();
        jsonStack = com.appsflyer.FeatureSwitches.class.getDeclaredField("jsonStack");
        jsonStack.setAccessible(true);
        was = jsonStack.getBoolean(null);
        jsonStack.setBoolean(null, true);
        Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // the products of the server's config, registered with the facade as telbeNor does
        BillingFacade.addSkus(new String[]{"gems_100", "nope"}, new String[]{"vip_week"});
        ShadowLooper.idleMainLooper();
    }

    @After
    public void back() throws Exception {
        jsonStack.setBoolean(null, was);
    }

    @Test
    public void billingStartsAndProductDetailsLoadWithThePlayTypes() {
        assertTrue(GameSdkBridge.isBillingInitSuccess());
        assertEquals("$0.99", BillingFacade.getPrice("gems_100"));
        assertEquals("$2.99", BillingFacade.getPrice("vip_week"));
        assertEquals("", BillingFacade.getPrice("nope"));
        assertTrue(BillingFacade.VnOHaXy_smashball("vip_week"));
        assertFalse(BillingFacade.VnOHaXy_smashball("gems_100"));
        assertFalse(BillingFacade.VnOHaXy_smashball("nope")); // no details and not registered as subs
    }

    @Test
    public void buyGoesStraightToPlayBillingEndsCancelledAndAnUnknownProductStartsNothing() {
        int toasts = ShadowToast.shownToastCount();
        ShadowLog.clear();
        GameSdkBridge.launchBillingFlow("gems_100");
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("BillingStandIn").stream()
                .anyMatch(l -> l.msg.equals("purchase flow gems_100: canceled, nothing paid")));
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // the player is told it was cancelled
        GameSdkBridge.launchBillingFlow("nope");
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
