/*
 * Holds two public string constants naming ad categories, built through StringDecoder.
 */
package tortedor;

public class AdCategories {
    //中介
    public static final String MEDIATION = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    //杂项
    public static final String MISC = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

}
