/*
 * Robolectric tests that feed JSON to the runtime's "sendToNative" as the game page would. They
 * then check the result through the log lines of the QuickSDK stubs, the activity's fields, and
 * what went back to JS. Each test launches at trial version 31 through GameHost, and @After stops
 * the status server that the launch started.
 */
package com.zalrilix.mht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    /**
     * This fragment is spliced into all three role messages, so their expected report lines differ
     * only in isCreate.
     */
    private static final String ROLE = "\"serverID\":\"s1\",\"serverName\":\"One\",\"gameRoleName\":\"Ash\","
            + "\"gameRoleID\":\"r7\",\"gameRoleLevel\":\"12\"";

    @After
    public void stopServer() {
        GameHost.stop();
    }

    @Test
    public void pageMessagesReachTheirActionsWithTypedFields() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();

        GameHost.send(activity, "{\"cmd\":\"onPay\",\"count\":2,\"amount\":6.0,\"cp_order_id\":\"o1\","
                + "\"mall_name\":\"Gems\",\"server_id\":\"s1\",\"uid\":\"r7\",\"nickname\":\"Ash\"}");
        GameHost.send(activity, "{\"cmd\":\"roleCreate\"," + ROLE + "}");
        GameHost.send(activity, "{\"cmd\":\"enterGameReport\"," + ROLE + "}");
        GameHost.send(activity, "{\"cmd\":\"roleUplevel\"," + ROLE + "}");
        GameHost.send(activity, "{\"cmd\":\"afterChooseLogin\",\"mhtAppId\":\"app9\",\"wxOpenId\":\"wx1\"}");

        // Count and amount arrive as int 2 and double 6.0 because ExternalInterfaceUtil.parse
        // types those two keys. The test expects price to equal amount.
        assertEquals(Arrays.asList("order=o1 goods=Gems count=2 amount=6.0 price=6.0 role=r7 server=s1"),
                GameHost.logs("Payment", "pay "));
        String report = "server=s1 role=r7 name=Ash level=12 isCreate=";
        // Reports are expected in send order: only roleCreate gives isCreate=true, while
        // enterGameReport and roleUplevel give false.
        assertEquals(Arrays.asList(report + "true", report + "false", report + "false"),
                GameHost.logs("User", "setGameRoleInfo "));
        assertEquals("app9", ReflectionHelpers.getField(activity, "curMhtAppId"));
        // Five messages were sent, and the test expects one sendToJS entry for each.
        assertEquals(5, GameHost.toJs().size());
    }

    @Test
    public void enterGameHidesTheSplashOnce() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();
        ImageView splash = ReflectionHelpers.getField(activity, "image");

        GameHost.send(activity, "{\"cmd\":\"enterGame\"}");
        assertEquals(View.GONE, splash.getVisibility());

        // The test makes the splash visible again so it can show that a second enterGame leaves it
        // alone.
        splash.setVisibility(View.VISIBLE);
        GameHost.send(activity, "{\"cmd\":\"enterGame\"}");
        assertEquals(View.VISIBLE, splash.getVisibility());
    }

    @Test
    public void badMessagePostsNothingAndIsEchoed() throws Exception {
        MainActivity activity = GameHost.startGame(31).get();

        GameHost.runtime(activity).callFromHost("sendToNative", "not json");
        GameHost.runtime(activity).callFromHost("sendToNative", "{\"level\":\"3\"}");

        // The idle looper proves neither message posted anything. "not json" does not parse as
        // JSON, and the second has no "cmd", which ExternalInterfaceUtil.parse reads before it
        // builds the message.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(Arrays.asList("not json", "{\"level\":\"3\"}"), GameHost.toJs());
    }
}
