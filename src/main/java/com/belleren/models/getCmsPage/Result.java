package com.belleren.models.getCmsPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * CMS page response. result is a single page object, not a list, and stays null on status 400.
 */
public class Result {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result_ result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result_ getResult() {
        return result;
    }
}
