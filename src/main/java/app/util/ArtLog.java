/*
 * Thin static wrappers that send debug and error messages to the Android log under one fixed tag,
 * or print a line to standard output.
 */
package app.util;

import android.util.Log;

public class ArtLog {
    private static final String DEBUG_TAG = "ART_LOG";

    public static void logDebug(String message) {
        Log.d(DEBUG_TAG, message);
    }

    public static void logException(Exception e) {
        Log.e(DEBUG_TAG, "", e);
    }

    public static void logError(String message) {
        Log.e(DEBUG_TAG, message);
    }

    public static void logStdout(String message) {
        System.out.println(message);
    }
}
