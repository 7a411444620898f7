/*
 * Splits a recipe's ingredient groups by language under the english_way and norwegian_way keys,
 * which Gson maps into two lists.
 */
package com.belleren.models.getRecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemDetails {

    @SerializedName("english_way")
    @Expose
    private List<EnglishWay> englishWay = null;
    /**
     * Typed with EnglishWay rather than NorwegianWay, so its groups hold IngredientDetail rows
     * that include quantity.
     */
    @SerializedName("norwegian_way")
    @Expose
    private List<EnglishWay> norwegianWay = null;

    public List<EnglishWay> getEnglishWay() {
        return englishWay;
    }

    public void setEnglishWay(List<EnglishWay> englishWay) {
        this.englishWay = englishWay;
    }

    public List<EnglishWay> getNorwegianWay() {
        return norwegianWay;
    }

    public void setNorwegianWay(List<EnglishWay> norwegianWay) {
        this.norwegianWay = norwegianWay;
    }

}
