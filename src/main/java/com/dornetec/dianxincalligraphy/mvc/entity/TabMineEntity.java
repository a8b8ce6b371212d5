package com.dornetec.dianxincalligraphy.mvc.entity;

/** One row of the mine tab's list: icon and text. */
public class TabMineEntity {
    private int imgRes;
    private String text;

    /**
     * There are no setters, so a row changes only by being replaced.
     */
    public TabMineEntity(int imgRes, String text) {
        this.imgRes = imgRes;
        this.text = text;
    }

    public int getImgRes() { return imgRes; }
    public String getText() { return text; }
}
