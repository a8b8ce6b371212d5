// Stand-in for the entry point of Tencent Bugly's upgrade SDK (com.tencent.bugly.Bugly; only the
// crash-report part is served): no Bugly service is reachable here, so init only keeps the context.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    public static synchronized void init(Context context, String appId, boolean debug) {
        if (context != null) applicationContext = context.getApplicationContext();
    }
}
