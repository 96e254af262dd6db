/*
 * Weex module that exposes getGaid to JavaScript and starts a GaidAsyncTask with the caller's
 * callback.
 */
package com.zaltarex.util.gaid;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class GaidUtilModule extends WXSDKEngine.DestroyableModule {

    @JSMethod(uiThread = true)
    public void getGaid(JSONObject config, JSCallback callback) {
        // If the instance context is not an Activity, no task starts and the callback is never
        // invoked.
        if (mWXSDKInstance.getContext() instanceof Activity) {
            new GaidAsyncTask().execute(callback);
        }
    }

    @Override
    public void destroy() {

    }
}
