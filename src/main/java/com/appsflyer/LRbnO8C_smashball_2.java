package com.appsflyer;


public class LRbnO8C_smashball_2 {
    public final static String tortedor;

    static {
        tortedor = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    }
}
