// Stand-in for Google Play Billing 4.x (not served here): SkuDetails, a product's details read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the fields of the Play product JSON: "productId", "type", "price", "price_amount_micros",
 * "price_currency_code", "original_price" (the price when absent).
 * Only BillingClient.addSku (a test hook) makes these.
 */
public class SkuDetails {

    private final String originalJson;
    private final JSONObject json;

    SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getOriginalPrice() {
        return json.has("original_price") ? json.optString("original_price") : getPrice();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
