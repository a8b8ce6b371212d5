package com.dornetec.dianxincalligraphy.mvp.entity.result;

/** Reply envelope of the /api calls: {"code":200|400, "msg":...}. */
public class BaseResult {
    private int code;
    private String msg;

    public boolean isSuccess() {
        // Any other code, including 0 when absent, counts as failure.
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }
}
