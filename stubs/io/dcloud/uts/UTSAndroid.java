// Stand-in for the UTS runtime: the app context that the host sets.
package io.dcloud.uts;

import android.content.Context;

public class UTSAndroid {
    public static Context appContext;
}
