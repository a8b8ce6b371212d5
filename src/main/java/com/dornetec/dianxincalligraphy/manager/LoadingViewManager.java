/*
 * Keeps one LoadingView per Context class name in a static map: showLoad creates it on first use
 * and shows it, dismissLoad hides it if one exists, and unRegist drops the entry. Two live
 * instances of the same class share the view built with the first instance's Context, and the map
 * holds that view until unRegist runs.
 */
package com.dornetec.dianxincalligraphy.manager;

import android.content.Context;

import com.dornetec.dianxincalligraphy.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：用于避免每个网络加载进度条对象都需要实例一个变量
 */
public class LoadingViewManager {

    private static Map<String, LoadingView> loadMap = new HashMap<>();

    public static void showLoad(Context context){
        String className = context.getClass().getName();
        LoadingView loadingView = loadMap.get(className);
        if(loadingView == null) {
            loadingView = new LoadingView(context);
            loadMap.put(className, loadingView);
        }

        loadingView.showProgress();
    }

    private static void show(Context context){
        LoadingView.instance(context).showProgress();
    }

    public static void dismissLoad(Context context){
        String className = context.getClass().getName();
        LoadingView loadingView = loadMap.get(className);
        if(loadingView != null) {
            loadingView.hideProgress();
        }
    }

    public static void unRegist(Context context){
        String className = context.getClass().getName();
        loadMap.remove(className);
    }
}
