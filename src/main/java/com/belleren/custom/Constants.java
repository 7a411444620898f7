package com.belleren.custom;

public class Constants {
    // Set when the store reports an active subscription or Premium returns one; unlocks paid content.
    public static boolean SUBSCRIBS_FALG = false;
    public static String SUBSCRIBED_SKU = "";

    // The system property that points the app at its recipe server, and the server used without it.
    public static final String SERVER_URL_PROPERTY = "belleren.server";
    public static final String SERVER_URL = "http://localhost:8080/";
}
