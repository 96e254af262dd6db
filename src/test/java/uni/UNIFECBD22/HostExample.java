/*
 * Runs both modules once under Robolectric and prints what they give instead of asserting it. It
 * installs Play services on the page's package manager and waits for the GAID callback. It then
 * writes an ANDROID_ID into secure settings and sets the UTS app context before calling
 * getAndroidIdByJs.
 */
package uni.UNIFECBD22;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.zaltarex.util.gaid.GaidUtilModule;

import io.dcloud.uts.UTSAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import uts.sdk.modules.xUniqId.IndexKt;

/** The start: does the host's part for both modules and prints their answers. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws InterruptedException {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(page.getPackageManager()).installPackage(playServices);

        GaidUtilModule module = new GaidUtilModule();
        module.mWXSDKInstance = new WXSDKInstance(page);
        // The latch lets the test wait for an answer that may come from another thread, since no
        // executor is overridden here.
        CountDownLatch answered = new CountDownLatch(1);
        module.getGaid(new JSONObject(), data -> {
            System.out.println("getGaid answers: " + data);
            answered.countDown();
        });
        // The result of await is ignored, so a missing answer only means no line is printed after
        // ten seconds.
        answered.await(10, TimeUnit.SECONDS);

        Settings.Secure.putString(page.getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1a2b7c9e4f60");
        // IndexTest expects getAndroidIdByJs to throw NullPointerException when this static field
        // is null.
        UTSAndroid.appContext = page.getApplication();
        System.out.println("getAndroidIdByJs returns: " + IndexKt.getAndroidIdByJs());
    }
}
