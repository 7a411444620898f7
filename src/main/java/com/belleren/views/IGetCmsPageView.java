/*
 * View callback that receives the getCmsPage Result, alongside IView's shared hooks.
 */
package com.belleren.views;

import com.belleren.models.getCmsPage.Result;

public interface IGetCmsPageView extends IView {

    void onGetDetail(Result response);
}
