/*
 * Drives the Unity plug-in Main as the game's scripts would. Each test starts StartUnity under
 * Robolectric, sometimes after setting up the ad SDK from an ad-info string. It then calls Main's
 * banner, interstitial, rewarded-interstitial, quit or remove-ad methods. After advancing the main
 * looper's fake clock, it checks the messages that reach Unity, the views and dialogs on screen,
 * and stored preferences. Ad answers are expected only after clock time passes, so idleFor stands
 * between a request and its assertions. The callback target is put back with a fresh Main after
 * each test, so it is not tied to one instance.
 */
package com.velvolor;

import static com.galvovex.tcs.AdTestSupport.AD_INFO;
import static com.galvovex.tcs.AdTestSupport.adInfo;
import static com.galvovex.tcs.AdTestSupport.findByText;
import static com.galvovex.tcs.AdTestSupport.initAdSdk;
import static com.galvovex.tcs.AdTestSupport.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvitro.adslib.MosBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The activity from the last startGame call, kept so tests can reach its content views,
     * preferences and finishing state.
     */
    private StartUnity game;

    /**
     * Restores object "TJSDK" and method "OnADCallBack" as the target, so a later test does not
     * see the "Obj"/"Fn" target that adEventsGoToTheCallBackSetLast sets.
     */
    @After
    public void defaultCallBack() {
        new Main().setCallBack("TJSDK", "OnADCallBack");
    }

    /** The game activity running, as the scripts find it, and the plug-in they create. */
    private Main startGame() {
        // The activity is built first, so the Main created after it has a running game to act on.
        game = Robolectric.buildActivity(StartUnity.class).setup().get();
        return new Main();
    }

    private Main startGameWithAds(String adInfo) throws Exception {
        initAdSdk(adInfo);
        return startGame();
    }

    /**
     * Moves the fake clock forward by this many milliseconds, running every task that falls due;
     * this is how ad loads and retries come through in these tests.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The banner container that Banner added last over the game's content. */
    private ViewGroup bannerContainer() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // Takes the last child of the content frame, so this relies on the banner container having
        // been added after the game's own views.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private static void click(String text) {
        // Searches the decor view of the most recently shown dialog, for example an interstitial's
        // body text or its 关闭 button.
        findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void adEventsGoToTheCallBackSetLast() throws Exception {
        Main main = startGameWithAds(AD_INFO);
        main.setCallBack("Obj", "Fn");
        main.initBanner("gdt-demo-app", "gdt-demo-banner");
        main.showBanner();
        // After 3000 ms the banner has loaded, and the first Unity log line carries the new target
        // as "Obj.Fn: " ahead of the event.
        idleFor(3000);

        assertEquals("Obj.Fn: Banner|onADReceive", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void bannerShowsOnceTheSdkIsUpAndMoves() throws Exception {
        Main main = startGameWithAds(AD_INFO);
        main.initBanner("gdt-demo-app", "gdt-demo-banner");
        main.showBanner();
        // Straight after showBanner nothing has loaded yet, so the banner is not ready.
        assertFalse(main.isBannerReady());

        idleFor(3000);
        assertEquals(Arrays.asList("Banner|onADReceive"), unityMessages());
        assertTrue(main.isBannerReady());
        MosBannerView banner = (MosBannerView) bannerContainer().getChildAt(0);
        // Gravity 81 is BOTTOM (80) | CENTER_HORIZONTAL (1), so by default the banner sits at the
        // bottom centre.
        assertEquals(81, ((FrameLayout.LayoutParams) bannerContainer().getLayoutParams()).gravity);
        // A click on the ad's first child view is expected to send the second Unity message,
        // onADClicked.
        banner.getChildAt(0).performClick();
        assertEquals("Banner|onADClicked", unityMessages().get(1));

        // After setBannerUp(true), a second showBanner moves the container to gravity 49, which is
        // TOP (48) | CENTER_HORIZONTAL (1), with a banner view still inside. idle() runs the
        // posted work without advancing time.
        main.setBannerUp(true);
        main.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(49, ((FrameLayout.LayoutParams) bannerContainer().getLayoutParams()).gravity);
        assertTrue(bannerContainer().getChildAt(0) instanceof MosBannerView);

        main.closeBanner();
        // closeBanner empties the container but leaves it in place, so bannerContainer still finds
        // it.
        assertEquals(0, bannerContainer().getChildCount());
    }

    @Test
    public void bannerWithoutAdReportsAndRetries() throws Exception {
        // An empty banner id in the ad info makes the load fail with 4003. With the third
        // initBanner argument 1, the test expects a second onNoAD|4003 another 3000 ms later.
        Main main = startGameWithAds(adInfo("gdt-demo-native", "", "gdt-demo-inter"));
        main.initBanner("gdt-demo-app", "gdt-demo-banner", 1);
        main.showBanner();
        idleFor(3000);
        assertEquals(Arrays.asList("Banner|onNoAD|4003"), unityMessages());

        idleFor(3000);
        assertEquals(Arrays.asList("Banner|onNoAD|4003", "Banner|onNoAD|4003"), unityMessages());
        assertFalse(main.isBannerReady());

        // After closeBanner, 3000 more ms bring no third report, so closing stops the repeats.
        main.closeBanner();
        idleFor(3000);
        assertEquals(2, unityMessages().size());
    }

    @Test
    public void bannerShownTwiceBeforeTheSdkIsUpStaysClosed() throws Exception {
        // Two showBanner calls and a closeBanner all come before the SDK answers; even after 6000
        // ms nothing reaches Unity, so the close must win over both pending shows.
        Main main = startGameWithAds(AD_INFO);
        main.initBanner("gdt-demo-app", "gdt-demo-banner");
        main.showBanner();
        main.showBanner();
        main.closeBanner();
        idleFor(6000);

        assertTrue(unityMessages().isEmpty());
    }

    @Test
    public void interstitialOpensReportsClicksClosesAndShowsAgain() throws Exception {
        Main main = startGameWithAds(AD_INFO);
        main.initInsert("gdt-demo-app", "gdt-demo-inter");
        idleFor(3000);
        assertTrue(main.isInsertReady());

        main.showInsert();
        // A click on the body is reported as onADClick and the close button as onADClosed. The
        // second showInsert must open a new dialog without another initInsert.
        click("插屏广告 gdt-demo-inter");
        click("关闭");
        main.showInsert();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Insert|onADOpened", "Insert|onADClick", "Insert|onADClosed", "Insert|onADOpened"), unityMessages());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialWithoutAdReportsNoAD() throws Exception {
        // An empty interstitial id in the ad info gives Insert|onNoAD|4003.
        Main main = startGameWithAds(adInfo("gdt-demo-native", "gdt-demo-banner", ""));
        main.initInsert("gdt-demo-app", "gdt-demo-inter");
        idleFor(3000);

        assertEquals(Arrays.asList("Insert|onNoAD|4003"), unityMessages());
    }

    @Test
    public void rewardedInterstitialReportsUnderIncent() throws Exception {
        Main main = startGameWithAds(AD_INFO);
        // This uses the same interstitial placement as initInsert, but its events reach Unity
        // under the Incent prefix.
        main.initIncentInsert("gdt-demo-app", "gdt-demo-inter");
        idleFor(3000);
        assertTrue(main.isIncentInsertReady());

        main.showIncentInsert();
        click("关闭");

        assertEquals(Arrays.asList("Incent|onADOpened", "Incent|onADClosed"), unityMessages());
    }

    @Test
    public void quitDialogConfirmFinishesAndCancelStays() {
        Main main = startGame();
        // quitGame shows an alert: Cancel (negative) leaves the activity running and OK (positive)
        // finishes it. Each idle() lets the work posted by the click run before the check.
        main.quitGame();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出吗?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());

        main.quitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void removeAdStoresTheFlag() {
        // removeAd is expected to write true under isRemoveAd in the TJSDKData preferences.
        startGame().removeAd();

        assertTrue(game.getSharedPreferences("TJSDKData", 0).getBoolean("isRemoveAd", false));
    }
}
