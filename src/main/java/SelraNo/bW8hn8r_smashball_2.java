package SelraNo;

public class bW8hn8r_smashball_2
{
    public static final String RYQ1AL1_smashball;
    public static final String UtAEIWy_smashball;

    static {
        RYQ1AL1_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        UtAEIWy_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }
}
