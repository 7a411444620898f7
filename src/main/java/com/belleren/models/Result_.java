/*
 * Gson model for one home-menu entry, read from the result list of the home-menu response.
 */
package com.belleren.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home-menu row: its label and background image URL.
 */
public class Result_ {

    /**
     * Gson fills these from menu_name and menu_image; a key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("menu_name")
    @Expose
    private String menuName;
    @SerializedName("menu_image")
    @Expose
    private String menuImage;

    public String getMenuName() {
        return menuName;
    }

    public String getMenuImage() {
        return menuImage;
    }
}
