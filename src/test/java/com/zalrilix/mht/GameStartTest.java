/*
 * Robolectric tests of the launch. A status answer of trial version 31 loads the r1 page with
 * isWXBanshu=0 and starts analytics. A version of 30 loads the beta page with isWXBanshu=1 and no
 * analytics. A device below GL ES 2.0 gets a toast and no page. Without a usable answer, the game
 * starts from the S_VERSION it already holds.
 */
package com.zalrilix.mht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.zalrilix.mht.cons.GameCons;
import com.zalrilix.mht.stub.StatusServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    @After
    public void stopServer() {
        GameHost.stop();
    }

    @Test
    public void launchAbove30LoadsR1PageWithSplashAndAnalytics() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertTrue(ShadowToast.showedToast("初始化成功"));
        assertEquals("https://h5s.cdn.game.example/r1/wx/micro/index.html?isWXBanshu=0", GameHost.loadedUrl());
        ImageView splash = ReflectionHelpers.getField(activity, "image");
        assertEquals(R.drawable.splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
        // Analytics starts are counted by the stub's "started " log lines, and exactly one is
        // expected.
        assertEquals(1, GameHost.logs("ThinkingAnalyticsSDK", "started ").size());
    }

    @Test
    public void version30LoadsBetaPageWithoutAnalytics() throws Exception {
        GameHost.startGame(30);

        assertEquals("https://h5s.cdn.game.example/beta/wx/index.html?isWXBanshu=1", GameHost.loadedUrl());
        assertEquals(1, GameCons.isWXBanshu);
        assertTrue(GameHost.logs("ThinkingAnalyticsSDK", "started ").isEmpty());
    }

    @Test
    public void deviceBelowGlEs2IsRefused() throws Exception {
        // 0x10000 is GL ES 1.0 in reqGlEsVersion's major-in-the-high-16-bits form. launch is used
        // rather than startGame because startGame would poll for a page for 200 × 50 ms = 10 s.
        GameHost.launch(StatusServer.versionAnswer(31), 0x10000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("初始化成功"));
        assertNull(GameHost.loadedUrl());
    }

    @Test
    public void failedVersionRequestStartsGameWithVersionItHolds() throws Exception {
        // S_VERSION is static and outlives earlier tests, so it is reset to make the expected
        // pages depend only on this test.
        GameCons.S_VERSION = 0;
        String beta = "https://h5s.cdn.game.example/beta/wx/index.html?isWXBanshu=1";

        GameHost.startGame("{\"trial_ver\":31}");
        // GameHost keeps only the latest server, so the first one is stopped here; @After would
        // close only the second.
        GameHost.stop();
        GameHost.startGame("");

        // Both launches are expected to load the beta page, even though the first answer names
        // trial_ver 31.
        assertEquals(Arrays.asList(beta, beta), GameHost.logs("EgretNativeAndroid", "initialize "));
    }
}
