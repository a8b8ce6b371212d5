/*
 * Holds one page of a famous copybook: its image URL and the annotations shown with it.
 */
package com.dornetec.dianxincalligraphy.mvp.entity;

/** 名帖的一页 (class/stele/details) */
public class NoteDynastyDetailEntity {
    private String id, steleStickerId, sn, imgUrl, annotations, createTime;

    public String getId() { return id; }
    public String getImgUrl() { return imgUrl; }
    public String getAnnotations() { return annotations; }
}
