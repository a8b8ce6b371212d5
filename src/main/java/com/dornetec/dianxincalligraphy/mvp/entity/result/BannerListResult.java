/*
 * Adds a banner list to BaseResult. The field is named imgList, while its accessors are named
 * getList and setList.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import java.util.List;

public class BannerListResult extends BaseResult {
    private List<BannerResult> imgList;

    public List<BannerResult> getList() {
        return imgList;
    }

    public void setList(List<BannerResult> imgList) {
        this.imgList = imgList;
    }
}
