/*
 * Static shortcuts to the two shared ReGo network clients, so callers reach either singleton
 * without calling getInstance themselves.
 */
package com.dornetec.dianxincalligraphy.mvp.net;

import com.dornetec.dianxincalligraphy.saiz_net.ReGo;
import com.dornetec.dianxincalligraphy.saiz_net.ReGo_v1;

import java.util.LinkedHashMap;

public class HttpManager {

    public static ReGo reGo() {
        return ReGo.getInstance();
    }

    public static ReGo_v1 reGo_v1() {
        return ReGo_v1.getInstance();
    }

    /**
     * Builds a new, empty header map on each call.
     */
    private static LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        return map;
    }
}
