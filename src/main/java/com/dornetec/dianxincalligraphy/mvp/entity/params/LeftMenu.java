package com.dornetec.dianxincalligraphy.mvp.entity.params;

/** One entry of the left menu: its title, the type key sent to the server, and whether it is the chosen one. */
public class LeftMenu {
    private String menu, key;
    private boolean checked;

    public String getMenu() { return menu; }
    public void setMenu(String menu) { this.menu = menu; }
    /**
     * key is the value sent to the server. menu is only shown.
     */
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public boolean isChecked() { return checked; }
    /**
     * Setting one entry does not touch the others, so the list's owner keeps the choice single.
     */
    public void setChecked(boolean checked) { this.checked = checked; }
}
