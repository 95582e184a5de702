/*
 * All three adapters share one config, so banner views from any of them land in the same layout.
 * All three are handled before a single idle of the main looper, so their load outcomes come in
 * before the interstitial is asked to show.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taobao.newxp.network.SDKEntity;
import com.telnenor.adapters.MMUAdapter;
import com.telnenor.adapters.sdk.InmobiInterstitialSdkAdapter;
import com.telnenor.adapters.sdk.InmobiSdkAdapter;
import com.telnenor.config.MMUAdInfo;
import com.telnenor.config.MMUConfigInterface;
import com.telnenor.natives.adapters.sdk.InmobiAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not part of the test run: does the ad-mediation host's part and no more. It creates
 * each InMobi adapter with a config that hands an activity and a layout for addMogoView, and a
 * ration whose netset holds the InMobi account and placement, calls handle() (and
 * showInterstitialAd()), and prints what each adapter reports.
 * Run: mvn -q test -Dtest=MediationHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class MediationHostExample {
    /**
     * Left open on purpose: each use closes it with "}", with or without ATTR in between, giving a
     * JSON object with ACCOUNT_ID and a numeric PLACEMENT_ID.
     */
    private static final String NETSET = "{\"ACCOUNT_ID\":\"inmobi-demo-account\",\"PLACEMENT_ID\":1471550843414";
    /**
     * Adds an attr field whose value is itself JSON written as a string, hence the double
     * escaping. It pairs each native field with a name such as landingURL for url or cta for
     * action.
     */
    private static final String ATTR = ",\"attr\":\"{\\\"title\\\":\\\"title\\\",\\\"description\\\":\\\"description\\\","
            + "\\\"icon\\\":\\\"icon\\\",\\\"screenshots\\\":\\\"screenshots\\\",\\\"url\\\":\\\"landingURL\\\","
            + "\\\"action\\\":\\\"cta\\\",\\\"rating\\\":\\\"rating\\\"}\"";

    @Test
    public void run() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        // getActivity supplies the context, and addMogoView is the only way an adapter's banner
        // reaches the screen, here into layout.
        MMUConfigInterface config = new MMUConfigInterface() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void addMogoView(View adView, ViewGroup.LayoutParams params) {
                layout.addView(adView, params);
            }
        };

        new InmobiSdkAdapter(config, new SDKEntity.Ration(NETSET + "}")).handle();
        InmobiInterstitialSdkAdapter interstitial = new InmobiInterstitialSdkAdapter(config, new SDKEntity.Ration(NETSET + "}"));
        interstitial.handle();
        InmobiAdapter nativeAdapter = new InmobiAdapter(config, new SDKEntity.Ration(NETSET + ATTR + "}"));
        nativeAdapter.handle();
        // Runs the work the three loads left on the main looper before showInterstitialAd is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        interstitial.showInterstitialAd();

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MMUAdapter.REPORT_TAG)) {
            System.out.println("adapter reports: " + item.msg);
        }
        for (MMUAdInfo ad : nativeAdapter.getAdInfos()) {
            // getContentValue is read for these five keys on every native ad the adapter
            // collected.
            for (String key : new String[]{"title", "sub_title", "click_url", "img_url", "icon_url"}) {
                System.out.println("native ad " + key + ": " + ad.getContentValue(key));
            }
        }
        // Counts the views that addMogoView put into the layout.
        System.out.println("banner views in the host layout: " + layout.getChildCount());
    }
}
