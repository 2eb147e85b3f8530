package com.android.billingclient.api;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selveLin.BillingHelper;
import selveLin.PurchaseCallback;
import selveLin.BillingFacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Billing core (selveLin) on the Play Billing stand-in: products registered through the facade load their details
 * with the Play Billing types; a purchase comes only from this test's deliverPurchase.
 */
@RunWith(RobolectricTestRunner.class)

public class BillingFlowTest {
    private static final String GEMS = "{\"productId\":\"gems\",\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}";
    private static final String VIP = "{\"productId\":\"vip\",\"type\":\"subs\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}";
    private static final String GEMS_BOUGHT = "{\"orderId\":\"GPA.1\",\"productId\":\"gems\",\"purchaseToken\":\"tok-gems\",\"purchaseState\":1,\"acknowledged\":false}";
    private static final String VIP_BOUGHT = "{\"orderId\":\"GPA.2\",\"productId\":\"vip\",\"purchaseToken\":\"tok-vip\",\"purchaseState\":1,\"acknowledged\":false}";

    private final List<String> told = new ArrayList<>();
    private final PurchaseCallback callback = new PurchaseCallback() {
        public void onInitComplete() { told.add("init"); }
        public void onPurchaseSuccess(String json, String signature) { told.add("result " + json + " " + signature); }
        public void onSubscriptionSuccess(String json) { told.add("success " + json); }
        public void onResultCode(int code) { told.add("code " + code); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        BillingClient.reset();
        BillingClient.addSku(BillingClient.SkuType.INAPP, GEMS);
        BillingClient.addSku(BillingClient.SkuType.SUBS, VIP);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Starts billing as the game does: init, connect, register products. */
    private void start() {
        BillingFacade.init(activity, callback);
        idle();
        BillingFacade.addSkus(new String[]{"gems"}, new String[]{"vip"});
        idle();
    }

    /** The facade's BillingHelper, held by the package-private BillingManager. */
    private static BillingHelper billing() throws Exception {
        Class<?> manager = Class.forName("selveLin.BillingManager");
        Method getInstance = manager.getDeclaredMethod("getInstance");
        getInstance.setAccessible(true);
        Field field = manager.getDeclaredField("billing");
        field.setAccessible(true);
        return (BillingHelper) field.get(getInstance.invoke(null));
    }

    /** What the store owns now, asked through a client of the test's own. */
    private List<Purchase> owned(String type) {
        BillingClient client = BillingClient.newBuilder(activity).enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
                    }
                }).build();
        client.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult result) {
            }

            public void onBillingServiceDisconnected() {
            }
        });
        idle();
        return client.queryPurchases(type).getPurchasesList();
    }

    @Test
    public void startReportsReady() {
        BillingFacade.init(activity, callback);
        assertFalse(BillingFacade.isBillingInitSuccess());
        idle();
        assertTrue(BillingFacade.isBillingInitSuccess());
        BillingFacade.addSkus(new String[]{"gems"}, new String[]{"vip"});
        idle();
        assertTrue(told.contains("init"));
        assertTrue(BillingFacade.isBillingInitSuccess());
    }

    @Test
    public void deliveredProductIsConsumedAndReportedWithJsonAndSignature() throws Exception {
        start();
        BillingFacade.setPayload("payload");
        BillingClient.deliverPurchase(GEMS_BOUGHT, "sig-gems");
        BillingFacade.launchBillingFlow("gems");
        idle();
        assertTrue(told.contains("code " + BillingClient.BillingResponseCode.OK));
        assertTrue(told.contains("result " + GEMS_BOUGHT + " sig-gems"));
        assertTrue(billing().e1lbRlY_smashball("gems"));
        assertTrue(owned(BillingClient.SkuType.INAPP).isEmpty()); // consumed
    }

    @Test
    public void flowWithoutDeliveryEndsCancelledAndTheCallbackIsTold() throws Exception {
        start();
        BillingFacade.launchBillingFlow("gems");
        idle();
        assertTrue(told.contains("code " + BillingClient.BillingResponseCode.USER_CANCELED));
        for (String t : told) {
            assertFalse(t, t.startsWith("result") || t.startsWith("success"));
        }
        assertFalse(billing().e1lbRlY_smashball("gems"));
    }

    @Test
    public void cancelledPurchaseAfterAPaidOneReportsOnlyThePaidOne() throws Exception {
        start();
        BillingClient.deliverPurchase(GEMS_BOUGHT, "sig-gems");
        BillingFacade.launchBillingFlow("gems");
        idle();
        BillingFacade.launchBillingFlow("gems");
        idle();
        int results = 0;
        for (String t : told) {
            if (t.startsWith("result")) results++;
        }
        assertEquals(1, results);
        assertEquals("code " + BillingClient.BillingResponseCode.USER_CANCELED, told.get(told.size() - 1));
    }

    @Test
    public void subscriptionIsAcknowledgedWhereAProductIsConsumed() throws Exception {
        start();
        // vip's details say subs, so the purchase counts as a subscription and is acknowledged
        BillingClient.deliverPurchase(VIP_BOUGHT, "sig-vip");
        BillingFacade.launchBillingFlow("vip");
        idle();
        List<Purchase> subs = owned(BillingClient.SkuType.SUBS);
        assertEquals(1, subs.size());
        assertTrue(subs.get(0).isAcknowledged());
        boolean reported = false;
        for (String t : told) {
            reported |= t.startsWith("success") && t.contains("tok-vip");
        }
        assertTrue(reported);
        assertTrue(BillingFacade.VnOHaXy_smashball("vip"));

        // gems' details are in the map with type inapp, so its purchase is consumed instead
        BillingClient.deliverPurchase(GEMS_BOUGHT, "sig-gems");
        BillingFacade.launchBillingFlow("gems");
        idle();
        assertTrue(owned(BillingClient.SkuType.INAPP).isEmpty());
        assertFalse(BillingFacade.VnOHaXy_smashball("gems"));
    }

    @Test
    public void restoreReportsTheOwnedSubscriptionAgainAndGivesPricesUntilDestroy() throws Exception {
        start();
        BillingClient.deliverPurchase(VIP_BOUGHT, "sig-vip");
        BillingFacade.launchBillingFlow("vip");
        idle();
        told.clear();

        BillingFacade.queryPurchases(); // the facade's restore asks the history of both types
        idle();
        assertEquals(Collections.nCopies(2, "code " + BillingClient.BillingResponseCode.OK), told.subList(0, 2));
        boolean reported = false;
        for (String t : told) {
            reported |= t.startsWith("success") && t.contains("tok-vip");
        }
        assertTrue(reported);

        assertEquals("$0.99", BillingFacade.getPrice("gems"));
        assertEquals("$0.99", BillingFacade.getOriginalPrice("gems"));
        assertEquals("$4.99", BillingFacade.getPrice("vip"));
        assertEquals("", BillingFacade.getPrice("nope"));

        BillingFacade.destroy(activity);
        assertFalse(BillingFacade.isBillingInitSuccess());
        assertFalse(BillingFacade.VnOHaXy_smashball("vip"));
    }

    @Test
    public void secondConnectionAttemptAfterAFailedSetup() {
        BillingClient.setupResponse = 3; // BILLING_UNAVAILABLE, served once
        BillingFacade.init(activity, callback);
        idle();
        assertFalse(BillingFacade.isBillingInitSuccess());
        // registering products connects again; this time setup succeeds and the products load
        BillingFacade.addSkus(new String[]{"gems"}, new String[]{"vip"});
        idle();
        assertTrue(told.contains("init"));
        assertTrue(BillingFacade.isBillingInitSuccess());
    }
}
