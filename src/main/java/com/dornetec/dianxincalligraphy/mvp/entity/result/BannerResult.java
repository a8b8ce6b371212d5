/*
 * Holds one banner entry: its picture URL, its caption and the link that a tap opens.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

/** One banner picture (api/imgPosition/findByType imgList item). */
public class BannerResult {
    private String id, title, imgUrl, linkUrl, type;

    public String getTitle() { return title; }
    public String getImgUrl() { return imgUrl; }
    public String getLinkUrl() { return linkUrl; }
}
