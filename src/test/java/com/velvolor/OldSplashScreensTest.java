/*
 * Tests the two older splash screens. SplashActivityInGame is expected to report exposure and then
 * close to Unity before finishing. When its SplashPosID meta-data is empty, it reports onNoAD|4003
 * instead. SplashActivityLoc follows a switch set here through the system property location.flag,
 * with an optional answer delay in location.delay. With "on" it shows the splash in its container
 * and opens StartUnity after 6000 ms. With "off" or no value it opens StartUnity at once. An
 * answer later than three seconds shows nothing more.
 */
package com.velvolor;

import static com.galvovex.tcs.AdTestSupport.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OldSplashScreensTest {

    /**
     * These properties are process-wide, so they are cleared to keep one test's switch from
     * reaching the next activity.
     */
    @After
    public void clearFlag() {
        System.clearProperty("location.flag");
        System.clearProperty("location.delay");
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The FrameLayout that the screen puts the GDT splash into. */
    private static ViewGroup adContainer(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String nextStarted(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so a later call only
        // sees starts made after it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void inGameSplashReportsTheAdToUnityAndFinishes() {
        SplashActivityInGame splash = Robolectric.buildActivity(SplashActivityInGame.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // idle() without advancing time is enough for the exposure; the close follows only once
        // 6000 ms have passed.
        assertEquals(Arrays.asList("Splash|onADExposure"), unityMessages());

        idleFor(6000);
        assertEquals(Arrays.asList("Splash|onADExposure", "Splash|onADClosed"), unityMessages());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void inGameSplashWithoutPositionIdReportsNoAD() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = packageManager.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(),
                SplashActivityInGame.class), PackageManager.GET_META_DATA);
        // Re-registers the activity with an empty SplashPosID so the splash built next reads that
        // value.
        info.metaData.putString("SplashPosID", "");
        shadowOf(packageManager).addOrUpdateActivity(info);

        SplashActivityInGame splash = Robolectric.buildActivity(SplashActivityInGame.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Splash|onNoAD|4003"), unityMessages());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void switchOnShowsTheSplashThenOpensTheGame() {
        System.setProperty("location.flag", "on");
        SplashActivityLoc splash = Robolectric.buildActivity(SplashActivityLoc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the switch on, one view, the splash, sits in the container. At 3000 ms the game has
        // not been started yet; by 6000 ms it has.
        assertEquals(1, adContainer(splash).getChildCount());
        idleFor(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        idleFor(3000);
        assertEquals(StartUnity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void switchOffOrMissingOpensTheGameAtOnceAndOnlyOnce() {
        System.setProperty("location.flag", "off");
        SplashActivityLoc off = Robolectric.buildActivity(SplashActivityLoc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the switch off, the game opens during the first idle and the container stays empty.
        // Because nextStarted consumed that start, the null after 3000 more ms shows the game is
        // not opened twice.
        assertEquals(StartUnity.class.getName(), nextStarted(off));
        assertEquals(0, adContainer(off).getChildCount());
        idleFor(3000);
        assertNull(shadowOf(off).getNextStartedActivity());

        System.clearProperty("location.flag");
        SplashActivityLoc missing = Robolectric.buildActivity(SplashActivityLoc.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartUnity.class.getName(), nextStarted(missing));
    }

    @Test
    public void switchAnswerAfterTheThreeSecondsOpensNothingMore() {
        // The switch answer is delayed to 4000 ms. At 3000 ms the game opens without it, and the
        // late "on" brings neither a splash nor a second start.
        System.setProperty("location.delay", "4000");
        System.setProperty("location.flag", "on");
        SplashActivityLoc splash = Robolectric.buildActivity(SplashActivityLoc.class).setup().get();
        idleFor(3000);
        assertEquals(StartUnity.class.getName(), nextStarted(splash));

        idleFor(8000);
        assertEquals(0, adContainer(splash).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
