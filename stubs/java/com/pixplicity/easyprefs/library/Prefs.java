// Stand-in for EasyPrefs (com.pixplicity.easyprefs:library, not served by any registry here): static
// access to one SharedPreferences file, set up once by the application through its Builder.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    private static SharedPreferences sPrefs;

    private Prefs() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPrefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPrefs.edit().putBoolean(key, value).apply();
    }

    public static final class Builder {
        private Context mContext;
        private String mName;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setPrefsName(String name) {
            mName = name;
            return this;
        }

        public void build() {
            sPrefs = mContext.getSharedPreferences(mName, Context.MODE_PRIVATE);
        }
    }
}
