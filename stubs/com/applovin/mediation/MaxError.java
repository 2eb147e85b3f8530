// Stand-in for AppLovin MAX (not served here): the error passed to onAdLoadFailed / onAdDisplayFailed.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    // No waterfall runs in the stand-in, so the failure info is the message itself.
    public String getAdLoadFailureInfo() {
        return message;
    }
}
