package com.dornetec.dianxincalligraphy.mvp.entity.params;

/** One row of the settings list: title, right-hand text and whether its badge shows. */
public class SetItem {
    private int icon;
    private String title, dec;
    private boolean show;

    /**
     * icon is kept but has no getter. title alone can change later.
     */
    public SetItem(int icon, String title, String dec, boolean show) {
        this.icon = icon;
        this.title = title;
        this.dec = dec;
        this.show = show;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDec() { return dec; }
    public boolean isShow() { return show; }
}
