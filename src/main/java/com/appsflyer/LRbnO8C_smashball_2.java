package com.appsflyer;

import strings.StringDecoder;

public class LRbnO8C_smashball_2 {
    public final static String tortedor;

    static {
        tortedor = StringDecoder.decode(new byte[]{}, "");
    }
}
