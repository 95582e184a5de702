package examples;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elvitro.adsserver.AdInfoServer;
import com.reyun.sdk.ReYunGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Example, not part of the test run: starts the program as its users do. The app starts from its
 * launcher (SplashActivity, then StartUnity); Unity is not here, so this does the game scripts'
 * part and no more, and prints every log line, the messages that reach Unity (tag "Unity") among
 * them.
 * Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static void runClock(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Does the system's part: starts the activity that this intent names, and resumes it. */
    private static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component; a class that is not an Activity makes
        // asSubclass throw.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Runs the main looper until the ad library's request to the ad-info server has its answer. */
    private static Intent runUntilStarted(Activity activity) throws Exception {
        // The server answers on another thread in real time, so each round also sleeps 50 ms;
        // after 200 rounds (200 s of clock, at least 10 s real) it gives up.
        for (int i = 0; i < 200; i++) {
            runClock(1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException(activity + " started nothing");
    }

    @Test
    public void run() throws Exception {
        // Every log line is written to stdout as it is logged.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 picks a free port; the library must send this app id and key, or the server
        // answers 403.
        AdInfoServer adInfoServer = new AdInfoServer("elvitro-demo-app", "elvitro-demo-secret",
                "{\"gdtAppId\":\"gdt-demo-app\",\"splashPosId\":\"gdt-demo-splash\",\"nativePosId\":\"gdt-demo-native\","
                        + "\"bannerPosId\":\"gdt-demo-banner\",\"interPosId\":\"gdt-demo-inter\"}", 0);
        // Set before the splash starts so the library's request goes to this server.
        System.setProperty("elvitro.ads.url", adInfoServer.url());
        // the user grants what the splash asks for
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            // The package's launch intent names the launcher, SplashActivity.
            Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Activity game = start(runUntilStarted(splash));

            // what the game's scripts do
            com.velvolor.Main plugin = new com.velvolor.Main();
            plugin.setCallBack("TJSDK", "OnADCallBack");
            plugin.initBanner("gdt-demo-app", "gdt-demo-banner");
            plugin.showBanner();
            // Each 4 s of clock lets a load answer before the next step.
            runClock(4);
            plugin.initInsert("gdt-demo-app", "gdt-demo-inter");
            runClock(4);
            plugin.showInsert();
            runClock(1);
            plugin.initIncentInsert("gdt-demo-app", "gdt-demo-inter");
            runClock(4);
            plugin.showIncentInsert();
            runClock(1);
            plugin.initSplash("gdt-demo-app", "gdt-demo-splash");
            plugin.showSplash();
            // Robolectric does not start activities by itself, so the intent showSplash left on
            // the game is started here.
            Activity inGameSplash = start(shadowOf(game).getNextStartedActivity());
            // At most 100 rounds, until the in-game splash finishes.
            for (int i = 0; i < 100 && !inGameSplash.isFinishing(); i++) {
                runClock(1);
                Thread.sleep(50);
            }
            plugin.removeAd();

            com.reyun.Main tracking = new com.reyun.Main();
            tracking.init("reyun-demo-key", "official");
            tracking.register();
            tracking.login();
            tracking.pay("6", "60", "gems");
            tracking.quest("q1", ReYunGame.QuestStatus.DONE, "main");
            runClock(1);
        } finally {
            // Stops the server even when a step throws, so its port is freed.
            adInfoServer.stop();
        }
    }
}
