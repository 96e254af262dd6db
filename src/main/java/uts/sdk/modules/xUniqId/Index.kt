/*
 * Reads the device's Android ID from secure settings and exposes it through a wrapper for script
 * callers.
 */
package uts.sdk.modules.xUniqId

import android.provider.Settings
import io.dcloud.uts.UTSAndroid

fun getAndroidId(): String {
	// 非权限获取
	return Settings.Secure.getString(
		UTSAndroid.appContext!!.contentResolver,
		Settings.Secure.ANDROID_ID
	)
}

fun getAndroidIdByJs(): String {
	return getAndroidId()
}
