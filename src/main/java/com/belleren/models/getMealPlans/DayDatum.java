/*
 * Pairs one day label, kept as text from the "day" key, with that day's four meal entries in
 * DayDetail. Result_ holds a list of these in dayData.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DayDatum implements Serializable {

    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("day_detail")
    @Expose
    private DayDetail dayDetail;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public DayDetail getDayDetail() {
        return dayDetail;
    }

    public void setDayDetail(DayDetail dayDetail) {
        this.dayDetail = dayDetail;
    }
}
