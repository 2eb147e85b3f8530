/*
 * Callback interface that receives one error message as a string.
 */
package lanbeBex;

public interface ErrorListener {
    void onError(String message);
}
