/*
 * Resolves components by explicit intent against the app manifest and runs them through
 * Robolectric. Both WeChat callback activities must finish on launch. MagicActivity must stay
 * open, and MagicService must resolve and survive create and a first start command.
 */
package com.galvovex.tcs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnono.bfyfj.m4399.MagicActivity;
import com.pelnono.bfyfj.m4399.MagicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ManifestComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Intent intentFor(Class<?> component) {
        return new Intent().setClassName(context.getPackageName(), component.getName());
    }

    private <T extends Activity> T launch(Class<T> activityClass) {
        // Fails with the class name when the manifest does not declare the activity, before it is
        // ever built.
        assertNotNull(activityClass.getName(), context.getPackageManager().resolveActivity(intentFor(activityClass), 0));
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intentFor(activityClass));
        // setup() runs create, start and resume, so isFinishing reflects what the activity did on
        // launch.
        return controller.setup().get();
    }

    @Test
    public void weChatCallbackActivitiesTakeTheCallbackAndFinish() {
        assertTrue(launch(com.galvovex.tcs.wxapi.WXEntryActivity.class).isFinishing());
        assertTrue(launch(com.pelnono.bfyfj.wxapi.WXEntryActivity.class).isFinishing());
    }

    @Test
    public void gdtActivityLaunchesAndServiceStarts() {
        assertTrue(!launch(MagicActivity.class).isFinishing());

        assertNotNull(context.getPackageManager().resolveService(intentFor(MagicService.class), 0));
        // startCommand(0, 1) passes no flags and start id 1; get() returns the service built by
        // create.
        assertNotNull(Robolectric.buildService(MagicService.class, intentFor(MagicService.class)).create().startCommand(0, 1).get());
    }
}
