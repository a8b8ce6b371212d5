package com.dornetec.dianxincalligraphy.saiz_net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The BimoAPI client (ReClient's default root), and the running calls of each screen,
 * so a closing screen can cancel its own.
 */
public class ReGo {
    private static final ReGo INSTANCE = new ReGo();
    private final ReClient client = new ReClient.Builder().build();
    /**
     * Calls are keyed by the class name of the screen that made them.
     */
    private final Map<String, List<Call<?>>> calls = new HashMap<>();

    public static ReGo getInstance() {
        return INSTANCE;
    }

    public <T> T createService(Class<T> apiClass) {
        return client.createService(apiClass);
    }

    public synchronized void addCall(Class<?> key, Call<?> call) {
        List<Call<?>> list = calls.get(key.getName());
        if (list == null) calls.put(key.getName(), list = new ArrayList<>());
        // Cancelled calls are pruned on each add so the list doesn't keep growing. Calls that
        // finished normally stay until cancelByKey.
        list.removeIf(Call::isCanceled);
        list.add(call);
    }

    public synchronized void cancelByKey(Class<?> key) {
        // Removing the list means the next addCall for this key starts a new one.
        List<Call<?>> list = calls.remove(key.getName());
        if (list != null) for (Call<?> call : list) call.cancel();
    }
}
