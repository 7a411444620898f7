/*
 * Gson model for the category response that feeds the filter sheet.
 */
package com.belleren.models.getFilters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Filter-category response. result stays null when the key is absent.
 */
public class Result {

    /**
     * The status is 0 when the key is missing, because Gson leaves the int at its default.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list holds the categories as getFilters Result_ items.
     */
    @SerializedName("result")
    @Expose
    private List<Result_> result = null;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result_> getResult() {
        return result;
    }
}
