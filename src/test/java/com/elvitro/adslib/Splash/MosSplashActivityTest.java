package com.elvitro.adslib.Splash;

import static com.galvovex.tcs.AdTestSupport.AD_INFO;
import static com.galvovex.tcs.AdTestSupport.SECRET;
import static com.galvovex.tcs.AdTestSupport.idleUntil;
import static com.galvovex.tcs.AdTestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvitro.adsserver.AdInfoServer;
import com.galvovex.tcs.R;
import com.velvolor.StartUnity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Launches MosSplashActivity under Robolectric and follows it on the main looper's clock through
 * init, permissions, the native ad with its countdown, and the start of the target activity. The
 * outcome is read from the started intent's extras. A local ad-info server answers init. The
 * system property gdt.ad.delay sets when the ad arrives and is cleared after each test, as is the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class MosSplashActivityTest {
    /**
     * The denied-permission test answers in this same order, so its second entry,
     * WRITE_EXTERNAL_STORAGE, is the denied one.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private AdInfoServer server;
    private ActivityController<MosSplashActivity> controller;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("gdt.ad.delay");
    }

    /** Launches the splash with its permissions granted and waits until the SDK init answered. */
    private MosSplashActivity launch(String secretKey) throws Exception {
        server = serve(AD_INFO, secretKey);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(MosSplashActivity.class).setup();
        final MosSplashActivity activity = controller.get();
        // Init failure finishes the activity without the skip view, so waiting on either covers
        // both outcomes.
        idleUntil(() -> activity.isFinishing() || activity.findViewById(R.id.elvitro_skip_view) != null);
        return activity;
    }

    /**
     * Moves the main looper's clock forward and runs the tasks due in that span, which is what
     * drives the per-second countdown.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheNativeAdThenOpensTheTarget() throws Exception {
        MosSplashActivity activity = launch(SECRET);
        // At 300 ms the ad shows with 5s left, and 1100 ms later 4s, so the countdown steps once a
        // second.
        idleFor(300);

        assertEquals("原生广告 gdt-demo-native #1", ((TextView) activity.findViewById(R.id.elviTro_NSplashDesc)).getText().toString());
        assertEquals("跳过 5s", ((TextView) activity.findViewById(R.id.elvitro_skip_view)).getText().toString());
        idleFor(1100);
        assertEquals("跳过 4s", ((TextView) activity.findViewById(R.id.elvitro_skip_view)).getText().toString());

        // 9.4 s in all is past the five-second countdown, so the target must have been started by
        // now.
        idleFor(8000);
        Intent target = shadowOf(activity).getNextStartedActivity();
        assertEquals("MosSplashActivityToTarget", target.getAction());
        // The target is sent by action only; the manifest resolves it to StartUnity.
        assertEquals(StartUnity.class.getName(), activity.getPackageManager().resolveActivity(target, 0).activityInfo.name);
        assertTrue(target.getBooleanExtra("isSDKInitSuccess", false));
        assertTrue(target.getBooleanExtra("isSplashSuccess", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTakesTheLandscapeLayout() throws Exception {
        MosSplashActivity activity = launch(SECRET);

        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) activity.findViewById(R.id.elvitro_splash_container)).getOrientation());
    }

    @Test
    public void initFailureGoesOnToTheTarget() throws Exception {
        // A key the server rejects makes init fail with 403, yet the splash still goes on to the
        // target.
        MosSplashActivity activity = launch("another-secret");

        Intent target = shadowOf(activity).getNextStartedActivity();
        // Default true, so the extra must be present and false to pass; errCode travels as the
        // string "403".
        assertFalse(target.getBooleanExtra("isSDKInitSuccess", true));
        assertEquals("403", target.getStringExtra("errCode"));
    }

    @Test
    public void deniedPermissionOpensTheAppSettings() throws Exception {
        server = serve(AD_INFO, SECRET);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        final MosSplashActivity activity = Robolectric.buildActivity(MosSplashActivity.class).setup().get();
        final ShadowActivity shadow = shadowOf(activity);
        idleUntil(() -> shadow.getLastRequestedPermission() != null);
        // 1024 is the code the splash asks for its permissions with.
        assertEquals(1024, shadow.getLastRequestedPermission().requestCode);

        // One denial out of three is enough to send the user to this app's details settings page
        // and finish the splash.
        activity.onRequestPermissionsResult(1024, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.galvovex.tcs", settings.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipClickReportsOnce() throws Exception {
        MosSplashActivity activity = launch(SECRET);
        idleFor(300);

        // A second click on the skip view must not start the target a second time.
        activity.findViewById(R.id.elvitro_skip_view).performClick();
        activity.findViewById(R.id.elvitro_skip_view).performClick();
        idleFor(11000);

        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isSplashSuccess", false));
        // Only one intent in 11 s: the first getNextStartedActivity took the single start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noAdWithinElevenSecondsEndsWithCode9200AndALaterAdIsDropped() throws Exception {
        // The ad is held for 12000 ms, past the 11000 ms the splash waits, so it ends with code
        // 9200.
        System.setProperty("gdt.ad.delay", "12000");
        MosSplashActivity activity = launch(SECRET);
        idleFor(11000);

        Intent target = shadowOf(activity).getNextStartedActivity();
        assertFalse(target.getBooleanExtra("isSplashSuccess", true));
        assertEquals("9200", target.getStringExtra("errCode"));

        // The ad still arrives at 12 s, after destroy; idling to 22 s proves it starts nothing.
        controller.destroy();
        idleFor(10000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adLoadedAfterFourSecondsRunsItsWholeCountdown() throws Exception {
        // 4 s wait plus a five-second countdown ends near 9 s, within 13 s, and one successful
        // start is expected.
        System.setProperty("gdt.ad.delay", "4000");
        MosSplashActivity activity = launch(SECRET);
        idleFor(13000);

        Intent target = shadowOf(activity).getNextStartedActivity();
        assertTrue(target.getBooleanExtra("isSplashSuccess", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
