package com.dornetec.dianxincalligraphy.mvp.entity;

import java.util.List;

/** Reply of the BimoAPI list calls: {"APIDATA":{"Result":1|0, "Tip":..., "list":[...], "Page":{...}}}. */
public class BaseListEntity<T> {
    private ApiData<T> APIDATA;

    public List<T> getList() {
        // Null when the reply has no APIDATA or no list, so callers must check before use.
        return APIDATA == null ? null : APIDATA.list;
    }

    private static class ApiData<T> {
        private int Result;
        private String Tip;
        private List<T> list;
    }
}
