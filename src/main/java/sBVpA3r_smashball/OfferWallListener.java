package sBVpA3r_smashball;

// Offer-wall listener: the result of opening the offer wall, and the currency balance asked for.
public interface OfferWallListener {
    void onOpenResult(String message);

    void onCurrencyBalance(String message);
}
