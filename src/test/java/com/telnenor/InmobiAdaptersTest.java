/*
 * Drives the InMobi banner, interstitial and native adapters under Robolectric at xhdpi. A Host
 * supplies the activity and records where the banner is added. Each adapter is built from a JSON
 * ration string and started with handle(); the tests idle the main looper before expecting its
 * answer. Results come from report lines logged under MMUAdapter.REPORT_TAG, and for native
 * binding also from the InMobi tag. The property inmobi.ad.delay holds back the answer for the
 * timeout case and is cleared after each test.
 */
package com.telnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galvovex.tcs.AdTestSupport;
import com.inmobi.ads.InMobiBanner;
import com.taobao.newxp.network.SDKEntity;
import com.telnenor.adapters.MMUAdapter;
import com.telnenor.adapters.sdk.InmobiInterstitialSdkAdapter;
import com.telnenor.adapters.sdk.InmobiSdkAdapter;
import com.telnenor.config.MMUAdInfo;
import com.telnenor.config.MMUConfigInterface;
import com.telnenor.listener.MMUAdInfoStateReporter;
import com.telnenor.natives.adapters.sdk.InmobiAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class InmobiAdaptersTest {
    /**
     * Left open so a test can close it with "}" or append "," and ATTR first; PLACEMENT_ID is a
     * JSON number that comes back in the ads as text.
     */
    private static final String NETSET = "{\"ACCOUNT_ID\":\"inmobi-demo-account\",\"PLACEMENT_ID\":1471550843414";
    /**
     * attr is a JSON string holding escaped JSON that pairs each field name with a content key,
     * url pairing with landingURL. Removing a pair leaves that field at its default, as the last
     * native test shows.
     */
    private static final String ATTR = "\"attr\":\"{\\\"title\\\":\\\"title\\\",\\\"description\\\":\\\"description\\\","
            + "\\\"icon\\\":\\\"icon\\\",\\\"screenshots\\\":\\\"screenshots\\\",\\\"url\\\":\\\"landingURL\\\"}\"";

    /** The host's part: its activity, and a layout that takes the banner. */
    private static class Host implements MMUConfigInterface {
        /**
         * Field initialisers run for each test instance, so every test gets a fresh resumed
         * activity and an empty layout.
         */
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RelativeLayout layout = new RelativeLayout(activity);
        ViewGroup.LayoutParams bannerParams;

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addMogoView(View adView, ViewGroup.LayoutParams params) {
            bannerParams = params;
            layout.addView(adView, params);
        }
    }

    private final Host host = new Host();

    @After
    public void noDelay() {
        System.clearProperty("inmobi.ad.delay");
    }

    private static List<String> reports() {
        List<String> reports = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MMUAdapter.REPORT_TAG)) {
            reports.add(item.msg);
        }
        return reports;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsAddedCentredInItsDipSizeAndReported() {
        // A ration with both ids, so the banner request can succeed once the looper runs.
        new InmobiSdkAdapter(host, new SDKEntity.Ration(NETSET + "}")).handle();
        idle();

        assertEquals(Arrays.asList("sendResult: true, null"), reports());
        assertTrue(host.layout.getChildAt(0) instanceof InMobiBanner);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) host.bannerParams;
        // xhdpi is 2 px per dip, so 640 x 100 px is a 320 x 50 dip banner.
        assertEquals(640, params.width);
        assertEquals(100, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
    }

    @Test
    public void bannerFailsWithoutAccountOrAnswer() {
        // Without ACCOUNT_ID the first report is a false result that carries the exception
        // message, with no idling needed.
        new InmobiSdkAdapter(host, new SDKEntity.Ration("{\"PLACEMENT_ID\":1471550843414}")).handle();
        assertTrue(reports().get(0).startsWith("sendResult: false, ad request Exception msg is"));

        // With the answer held for 60 s, ten idle seconds must end in the adapter's own timeout
        // report.
        System.setProperty("inmobi.ad.delay", "60000");
        new InmobiSdkAdapter(host, new SDKEntity.Ration(NETSET + "}")).handle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("sendResult: false, ad request timeout", reports().get(1));
    }

    @Test
    public void interstitialLoadsShowsCountsClicksAndCloses() {
        InmobiInterstitialSdkAdapter notReady = new InmobiInterstitialSdkAdapter(host, new SDKEntity.Ration(NETSET + "}"));
        notReady.handle();
        // Shown before the looper ran, while no interstitial exists, so the first report is a
        // failure and nothing opens.
        notReady.showInterstitialAd();
        assertEquals("sendInterstitialRequestResult: false, ad request fail msg is Inmobi mIMAdInterstitial is null", reports().get(0));

        idle();
        notReady.showInterstitialAd();
        // The ad shows in a dialog; its title and close views are found by their text and clicked.
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AdTestSupport.findByText(content, "InMobi 插屏广告 1471550843414").performClick();
        AdTestSupport.findByText(content, "关闭").performClick();

        // Index 0 is the early failure; the rest follow in load, show, click (count 1), close
        // order.
        assertEquals(Arrays.asList("sendInterstitialRequestSuccess", "sendInterstitialShowSucceed",
                "sendInterstitialClickCount: 1", "sendInterstitialCloseed: false"), reports().subList(1, 5));
    }

    @Test
    public void nativeContentIsMappedThroughAttrIntoOneAd() {
        // ATTR is appended before the closing brace, so the adapter gets the field mapping.
        InmobiAdapter adapter = new InmobiAdapter(host, new SDKEntity.Ration(NETSET + "," + ATTR + "}"));
        adapter.handle();
        idle();

        // The feed result reports exactly one ad.
        assertTrue(reports().get(0).startsWith("sendResultWithFeedViewHeight: 1 ads"));
        MMUAdInfo ad = adapter.getAdInfos().get(0);
        // Through attr, title, description, landingURL, screenshots and icon fill title,
        // sub_title, click_url, img_url and icon_url, while ration_name is fixed to inmobi.
        assertEquals("InMobi 原生广告 1471550843414", ad.getContentValue("title"));
        assertEquals("原生广告 1471550843414 的说明", ad.getContentValue("sub_title"));
        assertEquals("https://ads.example/inmobi/1471550843414", ad.getContentValue("click_url"));
        assertEquals("https://ads.example/inmobi/1471550843414/screenshot.png", ad.getContentValue("img_url"));
        assertEquals("https://ads.example/inmobi/1471550843414/icon.png", ad.getContentValue("icon_url"));
        assertEquals("inmobi", ad.getContentValue("ration_name"));
    }

    @Test
    public void nativeFieldMissingFromAttrKeepsItsDefault() {
        // Removes only the title pair; the JSON around it stays valid.
        String attrWithoutTitle = ATTR.replace("\\\"title\\\":\\\"title\\\",", "");
        InmobiAdapter adapter = new InmobiAdapter(host, new SDKEntity.Ration(NETSET + "," + attrWithoutTitle + "}"));
        adapter.handle();
        idle();

        MMUAdInfo ad = adapter.getAdInfos().get(0);
        // The unmapped title falls back to the empty string while description still maps to
        // sub_title.
        assertEquals("", ad.getContentValue("title"));
        assertEquals("原生广告 1471550843414 的说明", ad.getContentValue("sub_title"));
    }

    @Test
    public void nativeReporterBindsCountsClicksAndUnbinds() {
        InmobiAdapter adapter = new InmobiAdapter(host, new SDKEntity.Ration(NETSET + "," + ATTR + "}"));
        adapter.handle();
        idle();
        // The reporter belongs to the one ad and is driven directly, without any view in a window.
        MMUAdInfoStateReporter reporter = adapter.getAdInfos().get(0).getStateReporter();

        reporter.onAttachAdView(new FrameLayout(host.activity));
        reporter.onClickAd(null);
        reporter.onClickAd(null);
        reporter.onDestroy();

        // Index 0 is the feed result; the click count climbs 1 then 2 across the two clicks.
        assertEquals(Arrays.asList("sendOnAttachAdView", "sendonClickAd: 1", "sendonClickAd: 2"), reports().subList(1, 4));
        List<String> sdk = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InMobi")) {
            sdk.add(item.msg);
        }
        // The InMobi log must show bind, both clicks, then unbind from onDestroy, each tagged with
        // the placement id.
        assertEquals(Arrays.asList("bind 1471550843414", "click 1471550843414", "click 1471550843414", "unbind 1471550843414"), sdk);
    }
}
