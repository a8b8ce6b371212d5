/*
 * Adds a list of TopicResult items to BaseResult. The list is returned as stored, so callers get
 * null when none was set.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import java.util.List;

public class TopicListResult extends BaseResult {

    private List<TopicResult> data;

    public List<TopicResult> getData() {
        return data;
    }

    public void setData(List<TopicResult> data) {
        this.data = data;
    }
}
