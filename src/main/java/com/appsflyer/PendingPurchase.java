package com.appsflyer;

/** An in-app purchase the server has not seen consumed yet, as handed to the game. */
public class PendingPurchase {
    public String id;
    public String orderId;
    public String TMIaz0Y_smashball;
    public String lanraLix;
    public String Z7WgCEa_smashball;
}
