package com.fenvarex.freefiretournament.DataHolder;

import android.graphics.drawable.Drawable;

/**
 * One row of the profile menu: its title and icon.
 */
public class ProfileOptionsDataHolder {
    String listTitle;
    Drawable listIcon;

    public ProfileOptionsDataHolder(String listTitle, Drawable listIcon) {
        this.listTitle = listTitle;
        this.listIcon = listIcon;
    }

    public String getListTitle() {
        return listTitle;
    }

    public Drawable getListIcon() {
        return listIcon;
    }
}
