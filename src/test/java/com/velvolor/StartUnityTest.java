/*
 * Checks that starting StartUnity makes it UnityPlayer.currentActivity and logs "GDT Start Unity"
 * under the tag GDTUnity.
 */
package com.velvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartUnityTest {

    @Test
    public void launchedGameActivityBecomesUnitysActivityAndLogs() {
        StartUnity activity = Robolectric.buildActivity(StartUnity.class).setup().get();

        assertSame(activity, UnityPlayer.currentActivity);
        assertEquals("GDT Start Unity", ShadowLog.getLogsForTag("GDTUnity").get(0).msg);
    }
}
