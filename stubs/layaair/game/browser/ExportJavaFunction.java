// Stand-in for LayaAir's ExportJavaFunction (the game engine is not rebuilt): CallBackToJS prints what it is handed.
package layaair.game.browser;

public class ExportJavaFunction {
    public static void CallBackToJS(Object function, String method, Object value) {
        System.out.println("CallBackToJS " + function + " " + method + " " + value);
    }
}
