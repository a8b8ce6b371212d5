package com.dornetec.dianxincalligraphy.saiz_net;

import java.util.HashMap;
import java.util.Map;

/** Clients for other API roots (the /api calls), one per base URL. */
public class ReGo_v1 {
    private static final ReGo_v1 INSTANCE = new ReGo_v1();
    private final Map<String, ReClient_v1> clients = new HashMap<>();

    public static ReGo_v1 getInstance() {
        return INSTANCE;
    }

    /**
     * One client per exact base URL string, built on first request and reused afterwards. Two
     * strings that differ only by a trailing slash get separate clients.
     */
    public synchronized ReClient_v1 baseUrl(String baseUrl) {
        ReClient_v1 client = clients.get(baseUrl);
        if (client == null) clients.put(baseUrl, client = new ReClient_v1.Builder().baseUrl(baseUrl).build());
        return client;
    }
}
