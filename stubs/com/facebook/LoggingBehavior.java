// Stand-in for the Facebook SDK (not served here): the logging behaviour the callers add.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
