/*
 * Base view contract for reporting errors, toggling a loading indicator and supplying a Context.
 */
package com.belleren.views;

import android.content.Context;

public interface IView {

    void onError(String message);

    void enableLoadingBar(Context context, boolean enable, String message);

    Context getContext();

}
