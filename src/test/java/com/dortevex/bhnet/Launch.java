package com.dortevex.bhnet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part: starts AppActivity, hands each line of the file named by -Djs to
 * SdkApplication.onRecvJavaScript as the game's JS does, and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            String js = System.getProperty("js");
            for (String line : js == null ? List.<String>of() : Files.readAllLines(Paths.get(js))) {
                SdkApplication.onRecvJavaScript(line);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
