package com.belleren.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home-menu response: a status code and the menu rows.
 */
public class CommonOffset {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the response has no result key.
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
