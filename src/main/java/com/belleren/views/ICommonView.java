/*
 * View callback that receives a CommonOffset response, alongside IView's shared hooks.
 */
package com.belleren.views;

import com.belleren.models.CommonOffset;

public interface ICommonView extends IView {

    void onGetDetail(CommonOffset response);

}
