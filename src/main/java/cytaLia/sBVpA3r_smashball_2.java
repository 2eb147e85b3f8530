package cytaLia;

/**
 * 配置全局变量
 */
public class sBVpA3r_smashball_2 {

    public static boolean muNuHN1_smashball = false;
}
