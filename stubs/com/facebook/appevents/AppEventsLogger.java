// Stand-in for the Facebook SDK (not served here): keeps every logged app event in a list and logs it via android.util.Log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {
    private static final String TAG = "AppEventsStandIn";

    /** Stand-in only: one logged event as it was given. valueToSum is null when none was given. */
    public static final class LoggedEvent {
        public final String eventName;
        public final Double valueToSum;
        public final Bundle parameters;

        LoggedEvent(String eventName, Double valueToSum, Bundle parameters) {
            this.eventName = eventName;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    private final List<LoggedEvent> logged = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        add(new LoggedEvent(eventName, null, parameters));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        add(new LoggedEvent(eventName, valueToSum, parameters));
    }

    /** Stand-in only: what this logger was given, in order. */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(logged));
    }

    private synchronized void add(LoggedEvent event) {
        logged.add(event);
        Log.v(TAG, event.eventName + (event.valueToSum != null ? " " + event.valueToSum : "") + " " + event.parameters);
    }
}
