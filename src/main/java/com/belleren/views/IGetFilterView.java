/*
 * View callback that receives the getFilters Result, alongside IView's shared hooks.
 */
package com.belleren.views;

import com.belleren.models.getFilters.Result;

public interface IGetFilterView extends IView {

    void onGetDetail(Result response);
}
