package com.dornetec.dianxincalligraphy.utils;

import com.bumptech.glide.Glide;
import com.dornetec.dianxincalligraphy.base.App;

/** Empties Glide's image cache. */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /** Clears the disk cache on a background thread (Glide requires it) and the memory cache now. */
    public void cleanCatchDisk() {
        new Thread(() -> Glide.get(App.context).clearDiskCache()).start();
        // Glide allows clearMemory only on the main thread, so this method must be called from
        // there.
        Glide.get(App.context).clearMemory();
    }
}
