/*
 * Fetches the Google advertising ID off the main thread and hands it to JavaScript callbacks.
 * doInBackground first finds the running Application by reflecting on ActivityThread, then asks
 * Play services for the ID with that Application's context. If no Application is found or one of
 * three caught Play services exceptions occurs, the callbacks are still invoked, with an empty
 * string.
 */
package com.zaltarex.util.gaid;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.taobao.weex.bridge.JSCallback;

import java.io.IOException;
import java.lang.reflect.Method;

public class GaidAsyncTask extends AsyncTask<JSCallback, String, String> {

    @Override
    protected String doInBackground(JSCallback... jsCallbacks) {
        // Stays null if the reflection fails, which skips the ID lookup below.
        Application application = null;
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            if (clazz != null) {
                Method currentActivityThread = clazz.getMethod("currentActivityThread");
                if (currentActivityThread != null) {
                    currentActivityThread.setAccessible(true);
                    // currentActivityThread is static, so it is invoked with a null receiver.
                    Object activityThread = currentActivityThread.invoke(null);
                    Method getApplication = activityThread.getClass().getMethod("getApplication");
                    if (getApplication != null) {
                        application = (Application) getApplication.invoke(activityThread);
                    }
                }
            }
        } catch (Throwable e) {
            // Throwable is caught so any reflection error falls through to the empty-ID path
            // instead of ending the task.
            e.printStackTrace();
            Log.e("gaidtask", "fail to get application");
        }

        String id = "";
        if (application != null) {
            try {
                // This call blocks on Play services, which is why it runs inside doInBackground.
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(application.getApplicationContext());
                id = info.getId();
                // Callbacks run here on the background thread, before the ID is returned.
                invokeCallbacks(id, jsCallbacks);
                Log.d("gaidtask", "gaid get success, it is " + id);
                return id;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
        }
        // Reached when there is no Application or one of the caught exceptions occurred.
        invokeCallbacks("", jsCallbacks);
        Log.d("gaidtask", "get gaid fail");
        return "";
    }

    private void invokeCallbacks(String gaid, JSCallback... callbacks) {
        // Each callback gets its own JSON object holding only the "gaid" key; with no callbacks
        // the loop does nothing.
        for (int i = 0; i < callbacks.length; i++) {
            JSONObject res = new JSONObject();
            res.put("gaid", gaid);
            callbacks[i].invoke(res);
        }
    }
}
