/*
 * Drives the device vibrator with one-shot pulses or on/off waveforms, taken from a duration, an
 * int or long array, or JSON. Each public vibrate path fetches the cached Vibrator and skips
 * devices without one. On Android O and later it uses VibrationEffect, and below that it falls
 * back to the older vibrate calls. Exceptions are caught and dropped, so a failing call simply
 * doesn't vibrate.
 */
package RendaLix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vibrator
 **/
public class Vibration {

    /**
     * Filled on first use from the application context and reused afterwards.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        }

        return vibrator;
    }

    public static void vibrate(Context context, long milliseconds) {
        // An amplitude of -1 asks for the device's default strength in the O-and-later path.
        vibrate(context, milliseconds, -1);
    }

    public static void vibrate(Context context, long milliseconds, int amplitude) {
        try {
            Vibrator vib = getVibrator(context);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(vib, milliseconds, amplitude);
                } else {
                    vibrate(vib, milliseconds);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void vibrate(Context context, long[] song) {
        vibrate(context, song, -1);
    }


    /**
     * Expects JSON like {"pattern":[0,200,100,300]}, read as alternating off and on durations in
     * ms that start with a wait; index is the repeat position, and -1 plays the pattern once. A
     * missing "pattern" key is caught as JSONException and only printed.
     */
    public static void vibrateWaveform(Context context, String jsonData, int index) {
        try {
            JSONObject vsongInfo = new JSONObject(jsonData);
            JSONArray jsonArray = vsongInfo.getJSONArray("pattern");
            long[] pattern = new long[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-numeric entry throws NumberFormatException, which the JSONException catch
                // does not handle.
                long duration = Long.parseLong(jsonArray.get(i).toString());
                pattern[i] = duration;
            }
            vibrate(context, pattern, index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(Context context, int[] song, int index) {
        // A null or empty array returns at once; otherwise each int is widened to long and passed
        // to the long[] overload.
        if (song == null || song.length <= 0) return;
        int len = song.length;
        long[] pattern = new long[len];
        for (int i = 0; i < len; i++) {
            pattern[i] = song[i];
        }
        vibrate(context, pattern, index);
    }

    public static void vibrate(Context context, long[] song, int index) {
        try {
            Vibrator vib = getVibrator(context);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vib.vibrate(VibrationEffect.createWaveform(song, index));
                else
                    vibrate(vib, song, index);
            }
        } catch (Exception e) {
        }
    }

    public static void vibrate(Context context, long[] song, int[] amplitudes, int index) {
        try {
            Vibrator vib = getVibrator(context);
            if (vib != null && vib.hasVibrator()) {
                // Below O, amplitudes can't be applied, so only the timing pattern is played.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrate(vib, song, amplitudes, index);
                else
                    vibrate(vib, song, index);
            }
        } catch (Exception e) {
        }
    }


    /**
     * cancel vibrator
     */
    public static void cancel(Context context) {
        try {
            Vibrator vib = getVibrator(context);
            // If the service lookup returned null, the resulting exception is swallowed here.
            vib.cancel();
        } catch (Exception e) {
        }
    }

    private static void vibrate(Vibrator v, long timeout) {
        v.vibrate(timeout);
    }

    @SuppressLint("MissingPermission")
    private static void vibrate(Vibrator v, long timeout, int amplitude) {
        v.vibrate(VibrationEffect.createOneShot(timeout, amplitude == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude));
    }

    private static void vibrate(Vibrator v, long[] pattern, int repeat) {
        v.vibrate(pattern, repeat);
    }

    @SuppressLint("MissingPermission")
    private static void vibrate(Vibrator v, long[] pattern, int[] amplitudes, int repeat) {
        v.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, repeat == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : repeat));
    }
}
