/*
 * Sets up process-wide state in onCreate and hands it out through getters: the static instance,
 * the Prefs store named after the package, the SessionManager, and two Retrofit services that
 * share one Retrofit client and so one base URL. Every getter returns null until onCreate has run.
 */
package com.belleren;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.belleren.custom.Constants;
import com.belleren.network.ApiInterface;
import com.belleren.network.GoogleApiInterface;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the single session and the Retrofit services. The server's base URL comes from the
 * system property Constants.SERVER_URL_PROPERTY, or Constants.SERVER_URL when it is not set.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private SessionManager session;
    private ApiInterface apiInterface;
    private GoogleApiInterface googleApiInterface;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new Prefs.Builder().setContext(this).setPrefsName(getPackageName()).build();
        session = new SessionManager(this);
        // Retrofit rejects a base URL that does not end in a slash, so a value given through the
        // property must keep the trailing slash. The callback executor posts each callback to the
        // main looper, so enqueue callbacks may touch views directly.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(Constants.SERVER_URL_PROPERTY, Constants.SERVER_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
        googleApiInterface = retrofit.create(GoogleApiInterface.class);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public SessionManager getSession() {
        return session;
    }

    public ApiInterface retrofitObj() {
        return apiInterface;
    }

    public GoogleApiInterface googleAPiRetrofitObj() {
        return googleApiInterface;
    }
}
