/*
 * Drives the ReYun bridge Main and reads each tracker call back from the log lines under the tag
 * ReYunGame, one per call as name then argument list. Every test starts the game activity and
 * calls init first, so the first recorded line is always init. Checks fixed defaults,
 * string-to-number conversion and that bad numbers throw before any call is recorded.
 */
package com.reyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.reyun.sdk.ReYunGame;
import com.velvolor.StartUnity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingBridgeTest {
    private Main bridge;

    /** The game activity runs before the scripts first use the bridge. */
    @Before
    public void startGame() {
        // The bridge is used only after the game activity exists, so it is set up first.
        Robolectric.buildActivity(StartUnity.class).setup();
        bridge = new Main();
        bridge.init("reyun-demo-key", "official");
    }

    private static List<String> recorded() {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReYunGame")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void eachCallReachesTheTrackerWithTheBridgesValues() {
        bridge.register();
        bridge.login();
        bridge.pay("6", "60", "gems");
        bridge.economy("sword", "2", "12.5");
        bridge.quest("q1", ReYunGame.QuestStatus.DONE, "main");
        bridge.event("level_up", Collections.singletonMap("level", "3"));
        String deviceId = bridge.getDeviceId();
        bridge.exit();

        List<String> calls = recorded();
        // Key and channel from init arrive as given.
        assertEquals("initWithKeyAndChannelId: [reyun-demo-key, official]", calls.get(0));
        // The device id from getDeviceId is used as the account, with fixed defaults for the other
        // fields.
        assertEquals("setRegisterWithAccountID: [" + deviceId + ", UNKNOWN, UNKNOWN, 20, unknown, unknown]", calls.get(1));
        assertEquals("setLoginWithAccountID: [" + deviceId + ", 10, unknown, unknown, UNKNOWN, 20]", calls.get(2));
        // Strings "6" and "60" arrive as 6.0 and 60.0; the leading field only has to be digits.
        assertTrue(calls.get(3), calls.get(3).matches("setPayment: \\[\\d+, UNIONPAY, CNY, 6\\.0, 60\\.0, gems, 1, 10\\]"));
        assertEquals("setEconomy: [sword, 2, 12.5]", calls.get(4));
        // QuestStatus DONE is logged by its enum name.
        assertEquals("setQuest: [q1, DONE, main]", calls.get(5));
        assertEquals("setEvent: [level_up, {level=3}]", calls.get(6));
        assertEquals("exitSdk: []", calls.get(7));
    }

    @Test
    public void numbersThatDoNotParseThrowAndRecordNothing() {
        try {
            bridge.pay("six", "60", "gems");
            fail("pay took a price that is no number");
        } catch (NumberFormatException expected) {
        }
        try {
            bridge.economy("sword", "2.0", "12.5");
            fail("economy took an amount that is no whole number");
        } catch (NumberFormatException expected) {
        }
        // Only the init line was logged, so both NumberFormatExceptions came before any tracker
        // call.
        assertEquals(1, recorded().size());
    }
}
