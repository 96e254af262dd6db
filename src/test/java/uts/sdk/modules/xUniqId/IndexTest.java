/*
 * Checks that getAndroidIdByJs returns the ANDROID_ID stored in the secure settings of
 * UTSAndroid.appContext, and that it throws NullPointerException when that static context is null.
 */
package uts.sdk.modules.xUniqId;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import io.dcloud.uts.UTSAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @Test
    public void returnsTheDevicesAndroidId() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1a2b7c9e4f60");
        UTSAndroid.appContext = app;
        assertEquals("5d3f1a2b7c9e4f60", IndexKt.getAndroidIdByJs());
    }

    @Test(expected = NullPointerException.class)
    public void throwsWithoutAppContext() {
        // The field is static and keeps its value between tests, so each test sets it itself.
        UTSAndroid.appContext = null;
        IndexKt.getAndroidIdByJs();
    }
}
