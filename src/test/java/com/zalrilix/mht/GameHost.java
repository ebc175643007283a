package com.zalrilix.mht;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalrilix.mht.cons.GameCons;
import com.zalrilix.mht.stub.StatusServer;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Does the host's part for the launcher and the tests: status server, device, launch and page messages. */
class GameHost {

    /**
     * Only the last server started is kept, so a test that launches twice must stop the first
     * itself.
     */
    static HttpServer statusServer;

    /** Starts the status server stand-in with answer, gives the device glEsVersion and launches MainActivity. */
    static ActivityController<MainActivity> launch(String answer, int glEsVersion) throws IOException {
        statusServer = StatusServer.start(answer);
        // Set before MainActivity is built, so the game's version request goes to the local
        // server.
        GameCons.STATUS_URL = StatusServer.statusUrl(statusServer);
        ConfigurationInfo device = new ConfigurationInfo();
        device.reqGlEsVersion = glEsVersion;
        Context app = RuntimeEnvironment.getApplication();
        // MainActivity reads this configuration to refuse devices below OpenGL ES 2.0.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(device);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Launches with trial version trialVer on a GL ES 2.0 device and waits for the game to start. */
    static ActivityController<MainActivity> startGame(int trialVer) throws Exception {
        return startGame(StatusServer.versionAnswer(trialVer));
    }

    /** Launches with the status server answering answer on a GL ES 2.0 device and waits for the next page to load. */
    static ActivityController<MainActivity> startGame(String answer) throws Exception {
        // Counting earlier loads lets a second launch in one test wait for its own page, not the
        // first.
        int loaded = logs("EgretNativeAndroid", "initialize ").size();
        // 0x20000 is GL ES 2.0: the major version sits in the upper 16 bits.
        ActivityController<MainActivity> controller = launch(answer, 0x20000);
        // At most 200 rounds of 50 ms, 10 s, the same as the HTTP timeouts; if no page loads it
        // returns anyway.
        for (int i = 0; i < 200 && logs("EgretNativeAndroid", "initialize ").size() == loaded; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    /** The page that the runtime loaded, or null. */
    static String loadedUrl() {
        List<String> urls = logs("EgretNativeAndroid", "initialize ");
        // Only the first load; later launches in the same test show up through logs().
        return urls.isEmpty() ? null : urls.get(0);
    }

    /** What went to JS through "sendToJS". */
    static List<String> toJs() {
        return logs("EgretNativeAndroid", "sendToJS ");
    }

    /** The messages logged under tag that start with prefix, without it. */
    static List<String> logs(String tag, String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The prefix both selects and is cut off: "initialize " followed by a url gives just
            // the url.
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }

    /** The game page sends message to "sendToNative"; then the main looper runs what it posted. */
    static void send(MainActivity activity, String message) {
        runtime(activity).callFromHost("sendToNative", message);
        // Handler messages posted by parse run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EgretNativeAndroid runtime(MainActivity activity) {
        // Read by field name, so renaming the activity's field breaks every test that uses this.
        return ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    static void stop() {
        if (statusServer != null) {
            // stop(0) closes at once without waiting for open exchanges.
            statusServer.stop(0);
        }
    }
}
