/*
 * Holds one mutable static switch, debugMode, which starts false.
 */
package cytaLia;

/**
 * 配置全局变量
 */
public class ConfigFlags {

    public static boolean debugMode = false;
}
