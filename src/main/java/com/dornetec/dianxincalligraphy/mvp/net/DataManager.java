/*
 * Caches service objects per activity so that each screen reuses one instance of each service
 * implementation until it unregisters. The typed getters all funnel into getService, which keys
 * the cache by the activity's class name and creates missing services by reflection. unRegister
 * drops an activity's whole list, so the next request for that activity builds fresh instances.
 */
package com.dornetec.dianxincalligraphy.mvp.net;

import android.app.Activity;

import com.dornetec.dianxincalligraphy.mvp.service.AccountService;
import com.dornetec.dianxincalligraphy.mvp.service.BaseService;
import com.dornetec.dianxincalligraphy.mvp.service.CalligraphyAppService;
import com.dornetec.dianxincalligraphy.mvp.service.CalligraphyResService;
import com.dornetec.dianxincalligraphy.mvp.service.PayService;
import com.dornetec.dianxincalligraphy.mvp.service.impl.AccountServiceImpl;
import com.dornetec.dianxincalligraphy.mvp.service.impl.CalligraphyAppServiceImpl;
import com.dornetec.dianxincalligraphy.mvp.service.impl.CalligraphyResServiceImpl;
import com.dornetec.dianxincalligraphy.mvp.service.impl.PayServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataManager {
    private DataManager() {
    }

    /**
     * Holder class: the JVM initialises it, and so builds the single DataManager, on the first
     * call to getInstance.
     */
    private static class INNER {
        private static DataManager dataManager = new DataManager();
    }

    public static DataManager getInstance() {
        return INNER.dataManager;
    }

    /**
     * Activity class name mapped to the services created for it; each list holds at most one
     * instance per service class, as getService checks before adding.
     */
    private Map<String, List<BaseService>> serviceMap = new HashMap<>();

    public <K extends Activity> CalligraphyResService getCalligraphyResService(Class<K> activity) {
        return (CalligraphyResService) getService(activity, CalligraphyResServiceImpl.class);
    }

    public <K extends Activity> AccountService getAccountService(Class<K> activity) {
        return (AccountService) getService(activity, AccountServiceImpl.class);
    }

    public <K extends Activity> CalligraphyAppService getCalligraphyAppService(Class<K> activity) {
        return (CalligraphyAppService) getService(activity, CalligraphyAppServiceImpl.class);
    }

    public <K extends Activity> PayService getPayService(Class<K> activity) {
        return (PayService) getService(activity, PayServiceImpl.class);
    }

    /**
     * Matches by exact runtime class name, so asking for AccountServiceImpl from activity A twice
     * returns the same object, while activity B gets its own. A new instance needs a public
     * no-argument constructor; any reflection failure is printed and null is returned, so the
     * typed getters hand back null too.
     */
    public <T extends BaseService, K extends Activity> BaseService getService(Class<K> activity, Class<T> clazz) {
        try {
            String s = activity.getName();
            BaseService baseService = null;
            List<BaseService> baseServiceList = serviceMap.get(s);
            if (null != baseServiceList) {
                for (BaseService base : baseServiceList) {
                    if (base.getClass().getName().equals(clazz.getName())) {
                        baseService = base;
                        break;
                    }
                }
                if (null == baseService) {
                    baseService = clazz.newInstance();
                    baseServiceList.add(baseService);
                }
            } else {
                baseServiceList = new ArrayList<>();
                baseService = clazz.newInstance();
                baseServiceList.add(baseService);
                serviceMap.put(s, baseServiceList);
            }
            return baseService;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes every cached service for that activity at once; a later getService call for it
     * starts with an empty list.
     */
    public <T extends Activity> void unRegister(Class<T> clazz) {
        String key = clazz.getName();
        serviceMap.remove(key);
    }
}
