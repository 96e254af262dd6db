/*
 * Checks under Robolectric how the module's getGaid answers through its callback. With Play
 * services installed, it should answer once with a map holding the advertising ID. Without Play
 * services, GaidAsyncTask should give each callback its own empty ID. When the page's context is
 * not an Activity, it should not answer at all. JUnit builds a new instance for each test, so the
 * answers list starts empty every time.
 */
package com.zaltarex.util.gaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.taobao.weex.WXSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GaidUtilModuleTest {
    private final List<Object> answers = new ArrayList<>();
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void runTasksInline() {
        // Background work of every AsyncTask runs on the calling thread, so it finishes inside
        // execute instead of on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Wires a new module to a Weex instance holding the given context, as the host would, and
     * routes every answer into the list.
     */
    private void getGaid(Context context) {
        GaidUtilModule module = new GaidUtilModule();
        module.mWXSDKInstance = new WXSDKInstance(context);
        module.getGaid(new JSONObject(), answers::add);
    }

    @Test
    public void answersOnceWithTheAdvertisingId() throws Exception {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // The AdvertisingIdClient stub only looks for this package, so getAdvertisingIdInfo
        // succeeds instead of throwing.
        shadowOf(page.getPackageManager()).installPackage(playServices);
        getGaid(page);
        // The stub keeps one random ID for the whole process, so reading it again yields the value
        // the module should have answered.
        String id = AdvertisingIdClient.getAdvertisingIdInfo(page).getId();
        assertEquals(List.of(Map.of("gaid", id)), answers);
    }

    @Test
    public void answersEachCallbackOnceWithItsOwnEmptyIdWithoutPlayServices() {
        new GaidAsyncTask().execute(answers::add, answers::add);
        assertEquals(List.of(Map.of("gaid", ""), Map.of("gaid", "")), answers);
        // The two answers must be two separate map objects, not one map delivered twice.
        assertNotSame(answers.get(0), answers.get(1));
    }

    @Test
    public void neverAnswersWhenTheContextIsNoActivity() {
        // The Application is a Context but not an Activity, and the test expects no answer at all.
        getGaid(page.getApplication());
        assertEquals(List.of(), answers);
    }
}
