/*
 * Describes one meal plan as Gson reads it: the plan's id, name and information text, the doctor
 * who published it with an image and social links, availability flags, and its per-day meals in
 * dayData. Every scalar field is a String, so flags and counts arrive as the server's text, and
 * callers must compare or parse them. Being Serializable, the whole plan with its nested day and
 * meal entries can travel in an Intent extra, and each nested type shown here is Serializable too.
 */
package com.belleren.models.getMealPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result_ implements Serializable {

    @SerializedName("meal_plan_id")
    @Expose
    private String mealPlanId;
    @SerializedName("doctor_id")
    @Expose
    private String doctorId;
    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("doctor_username")
    @Expose
    private String doctorUsername;
    @SerializedName("doctor_image")
    @Expose
    private String doctorImage;
    @SerializedName("doctor_youtube_url")
    @Expose
    private String doctorYoutubeUrl;
    @SerializedName("doctor_instagram_url")
    @Expose
    private String doctorInstagramUrl;
    @SerializedName("meal_plan")
    @Expose
    private String mealPlan;
    @SerializedName("meal_plan_information")
    @Expose
    private String mealPlanInformation;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * days is text, and nothing here ties its value to the size of dayData.
     */
    @SerializedName("days")
    @Expose
    private String days;
    /**
     * These flags are Strings, so a check has to compare the text the server sends; there is no
     * boolean to test.
     */
    @SerializedName("is_preperation_added")
    @Expose
    private String isPreperationAdded;
    @SerializedName("is_free")
    @Expose
    private String isFree;
    @SerializedName("is_paid")
    @Expose
    private String isPaid;
    /**
     * created_on is kept as raw text, and no date parsing happens here.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    /**
     * "imgae" is a separate key from "image". Gson fills each field only from its exact key, so
     * the two values can differ, or either one can be null.
     */
    @SerializedName("imgae")
    @Expose
    private String imgae;
    /**
     * Stays null when the JSON has no day_data key, so callers of getDayData must check before
     * iterating. Gson replaces it with a list when the key holds an array.
     */
    @SerializedName("day_data")
    @Expose
    private List<DayDatum> dayData = null;

    public String getMealPlanId() {
        return mealPlanId;
    }

    public void setMealPlanId(String mealPlanId) {
        this.mealPlanId = mealPlanId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorUsername() {
        return doctorUsername;
    }

    public void setDoctorUsername(String doctorUsername) {
        this.doctorUsername = doctorUsername;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDoctorYoutubeUrl() {
        return doctorYoutubeUrl;
    }

    public void setDoctorYoutubeUrl(String doctorYoutubeUrl) {
        this.doctorYoutubeUrl = doctorYoutubeUrl;
    }

    public String getDoctorInstagramUrl() {
        return doctorInstagramUrl;
    }

    public void setDoctorInstagramUrl(String doctorInstagramUrl) {
        this.doctorInstagramUrl = doctorInstagramUrl;
    }

    public String getMealPlan() {
        return mealPlan;
    }

    public void setMealPlan(String mealPlan) {
        this.mealPlan = mealPlan;
    }

    public String getMealPlanInformation() {
        return mealPlanInformation;
    }

    public void setMealPlanInformation(String mealPlanInformation) {
        this.mealPlanInformation = mealPlanInformation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getIsPreperationAdded() {
        return isPreperationAdded;
    }

    public void setIsPreperationAdded(String isPreperationAdded) {
        this.isPreperationAdded = isPreperationAdded;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getImgae() {
        return imgae;
    }

    public void setImgae(String imgae) {
        this.imgae = imgae;
    }

    public List<DayDatum> getDayData() {
        return dayData;
    }

    public void setDayData(List<DayDatum> dayData) {
        this.dayData = dayData;
    }
}
