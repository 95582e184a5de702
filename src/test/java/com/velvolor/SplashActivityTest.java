/*
 * Runs SplashActivity against a local ad-info server started with the test secret. Started from
 * the launcher with no intent, the splash is expected to open the game activity named in its
 * meta-data after its ad. If that meta-data is missing, it opens UnityPlayerActivity. Started
 * through Main.showSplash inside the game, it reports onADExposure and onADClosed to Unity
 * instead, or onNoAD|4003 when it has no splash id. In that case it finishes without starting
 * anything.
 */
package com.velvolor;

import static com.galvovex.tcs.AdTestSupport.AD_INFO;
import static com.galvovex.tcs.AdTestSupport.SECRET;
import static com.galvovex.tcs.AdTestSupport.adInfo;
import static com.galvovex.tcs.AdTestSupport.idleUntil;
import static com.galvovex.tcs.AdTestSupport.serve;
import static com.galvovex.tcs.AdTestSupport.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.elvitro.adsserver.AdInfoServer;
import com.galvovex.tcs.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private AdInfoServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the splash from this intent, with its permissions granted, until its ad is over. */
    private SplashActivity runSplash(String adInfo, Intent intent) throws Exception {
        // serve is expected to start the server for this ad info before the activity makes its
        // request.
        server = serve(adInfo, SECRET);
        // The permissions the splash asks for are granted up front, as a user would grant them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The network answer arrives on another thread, so this waits until the splash has either
        // finished or shown its skip view. Nine clock seconds then let the ad run to its end.
        idleUntil(() -> splash.isFinishing() || splash.findViewById(R.id.elvitro_skip_view) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return splash;
    }

    /** The intent with which Main, called from the running game, starts the in-game splash. */
    private static Intent inGameSplashIntent() {
        // Starting StartUnity first gives Main a running game. showSplash then starts the splash
        // from that activity, and the intent is taken from its queue of started activities.
        StartUnity game = Robolectric.buildActivity(StartUnity.class).setup().get();
        Main main = new Main();
        main.initSplash("gdt-demo-app", "gdt-demo-splash");
        main.showSplash();
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void launcherSplashOpensTheGameAfterItsAd() throws Exception {
        SplashActivity splash = runSplash(AD_INFO, null);

        assertEquals(StartUnity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherSplashWithoutMetaDataOpensUnityPlayerActivity() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = packageManager.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(),
                SplashActivity.class), PackageManager.GET_META_DATA);
        // With the meta-data removed entirely, the splash is expected to fall back to
        // UnityPlayerActivity.
        info.metaData = null;
        shadowOf(packageManager).addOrUpdateActivity(info);

        SplashActivity splash = runSplash(AD_INFO, null);

        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inGameSplashReportsToUnityAndFinishesInPlace() throws Exception {
        SplashActivity splash = runSplash(AD_INFO, inGameSplashIntent());

        assertEquals(Arrays.asList("Splash|onADExposure", "Splash|onADClosed"), unityMessages());
        assertTrue(splash.isFinishing());
        // Null means the in-game splash returns to the game just by finishing, not by starting the
        // game again.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void inGameSplashWithoutAdReportsNoAD() throws Exception {
        SplashActivity splash = runSplash(adInfo("", "gdt-demo-banner", "gdt-demo-inter"), inGameSplashIntent());

        assertEquals(Arrays.asList("Splash|onNoAD|4003"), unityMessages());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
