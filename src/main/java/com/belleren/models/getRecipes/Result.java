package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Recipe list and recipe detail response. status 400 comes with a message and no result; a
 * detail answer holds one recipe in result.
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
