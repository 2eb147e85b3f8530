/*
 * Tests whether a string is null or holds only whitespace.
 */
package CalvaRo;

public class StringUtils {

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String text) {
        return text == null || "".equals(text.trim());
    }

}
