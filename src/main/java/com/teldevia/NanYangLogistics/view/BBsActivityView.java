/*
 * Declares the callback a view implements to receive a loaded BBsPostBean.
 */
package com.teldevia.NanYangLogistics.view;

import com.teldevia.NanYangLogistics.entity.BBsPostBean;

public interface BBsActivityView {
    void getBBsPost(BBsPostBean bBsPostBean);
}
