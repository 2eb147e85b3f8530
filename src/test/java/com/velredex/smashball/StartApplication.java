package com.velredex.smashball;

// The app as the start runs it: the chosen stack's stand-in server starts on 127.0.0.1, and the build switch
// and the socket URLs point at it before SBApplication starts.
public class StartApplication extends TestSBApplication {
    private static standin.GameServerA serverA;

    /** Stack A: the stand-in server drops every socket, as a server going away would (a line of the start). */
    public static void dropServer() {
        serverA.drop();
    }

    @Override
    public void onCreate() {
        boolean stackA = "A".equalsIgnoreCase(System.getProperty("smashball.stack", "B"));
        try {
            if (stackA) serverA = new standin.GameServerA();
            String url = stackA ? serverA.start() : new standin.GameServerB().start();
            java.lang.reflect.Field jsonStack = com.appsflyer.FeatureSwitches.class.getDeclaredField("jsonStack");
            jsonStack.setAccessible(true);
            jsonStack.setBoolean(null, stackA);
            com.appsflyer.SocketUrls.urls = new String[]{url};
            System.out.println("game server " + (stackA ? "A" : "B") + ": " + url);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        try { // the analytics collector stand-in; the game hands its URL to onLoginSuccess
            System.out.println("analytics collector: " + new standin.Collector().start(Integer.getInteger("smashball.collector.port", 0)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String referrer = System.getProperty("smashball.referrer"); // the start's setting: the store's install referrer
        if (referrer != null) standin.PlayReferrerService.register(this, referrer);
        super.onCreate();
    }

    // The device's vibrator as the app left it, for a start line ("com.velredex.smashball.StartApplication vibrator").
    public static String vibrator() {
        org.robolectric.shadows.ShadowVibrator v = org.robolectric.Shadows.shadowOf(
                (android.os.Vibrator) getAppContext().getSystemService(VIBRATOR_SERVICE));
        return (v.isVibrating() ? "vibrating " : "still ") + java.util.Arrays.toString(v.getPattern()) + " repeat " + v.getRepeat();
    }

    // The last activity the app started, as Robolectric recorded it (a start line: "... StartApplication startedActivity").
    public static String startedActivity() {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(getAppContext()).peekNextStartedActivity();
        return i == null ? "no activity started" : i.getAction() + " " + i.getDataString();
    }
}
