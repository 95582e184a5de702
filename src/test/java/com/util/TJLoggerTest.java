/*
 * Checks TJLogger's static switches: a line goes under the tag "Unity_YX_" plus the caller's class
 * name, showLog(false) silences both log and logError, and with a UnityPlayerActivity running and
 * showToast(true) an error also raises a toast prefixed "错误: ".
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TJLoggerTest {

    /**
     * The switches are static and outlive a test, so they go back to log on and toast off for the
     * next one.
     */
    @After
    public void restoreDefaults() {
        TJLogger.showLog(true);
        TJLogger.showToast(false);
    }

    @Test
    public void logsUnderTheCallersClassAndObeysTheSwitches() {
        TJLogger.log(this, "一般日志");
        assertEquals("一般日志", ShadowLog.getLogsForTag("Unity_YX_" + TJLoggerTest.class.getName()).get(0).msg);

        TJLogger.showLog(false);
        TJLogger.log(this, "不显示");
        TJLogger.logError(this, "不显示");
        assertEquals(1, ShadowLog.getLogsForTag("Unity_YX_" + TJLoggerTest.class.getName()).size());

        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        TJLogger.showToast(true);
        TJLogger.logError(this, "出错了");
        assertEquals("错误: 出错了", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("错误: 出错了"));
    }
}
