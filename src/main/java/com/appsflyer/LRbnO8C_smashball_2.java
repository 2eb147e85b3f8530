/*
 * Exposes one string constant, assigned once at class initialization by a decode call.
 */
package com.appsflyer;


public class LRbnO8C_smashball_2 {
    public final static String tortedor;

    static {
        tortedor = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }
}
