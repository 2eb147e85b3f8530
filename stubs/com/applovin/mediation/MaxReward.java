// Stand-in for AppLovin MAX (not served here): the reward passed to onUserRewarded (callers read nothing from it).
package com.applovin.mediation;

public class MaxReward {
}
