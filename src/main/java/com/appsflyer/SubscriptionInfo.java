package com.appsflyer;

/** A subscription the server knows of, as handed to the game. */
public class SubscriptionInfo {
    public String id;
    public long expireTime;
    public String orderId;
    public String TMIaz0Y_smashball;
    public String lanraLix;
    public String Z7WgCEa_smashball;
}
