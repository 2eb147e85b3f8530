package CalvaRo;

public class bW8hn8r_smashball_2 {

    /**
     * 判断字符串是否为空
     */
    public static boolean MBe1Bs8_smashball(String text) {
        return text == null || "".equals(text.trim());
    }

}
