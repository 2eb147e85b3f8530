/*
 * Callback that reports an integer status code with a result string.
 */
package lanbeBex;

public interface StatusCallback {
    void onStatus(int code, String result);
}
