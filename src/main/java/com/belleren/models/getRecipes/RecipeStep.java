/*
 * Groups a recipe's steps by language: Gson fills the eng and nor keys as lists of Eng, each item
 * holding one step's text.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecipeStep {


    @SerializedName("eng")
    @Expose
    private List<Eng> eng = null;
    /**
     * Either list is null when its key is absent.
     */
    @SerializedName("nor")
    @Expose
    private List<Eng> nor = null;

    public List<Eng> getEng() {
        return eng;
    }

    public void setEng(List<Eng> eng) {
        this.eng = eng;
    }

    public List<Eng> getNor() {
        return nor;
    }

    public void setNor(List<Eng> nor) {
        this.nor = nor;
    }
}
