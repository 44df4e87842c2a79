/*
 * Wraps android.util.Log with debug, error and info calls that all log under the shared TAG and
 * print nothing when DEV is false.
 */
package com.dortevex.bhnet;

import android.util.Log;

public class AppLogger {

    public static String TAG = "applogger";

    public static boolean DEV = true;
    public static void debug(String message)
    {
        if (DEV)
            Log.d(TAG,message);
    }

    public static void error(String message)
    {
        if (DEV)
            Log.e(TAG,message);
    }

    public static void info(String message)
    {
        if (DEV)
            Log.i(TAG,message);
    }

}
