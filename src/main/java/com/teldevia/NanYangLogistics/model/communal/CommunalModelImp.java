/*
 * Contract for requesting one page of forum posts, reporting through a listener and returning the
 * request's Disposable.
 */
package com.teldevia.NanYangLogistics.model.communal;

import com.teldevia.NanYangLogistics.utils.RequestResultListener;

import io.reactivex.disposables.Disposable;

public interface CommunalModelImp {
    Disposable getBBsPost(RequestResultListener listener,int pageNum, int pageSize);
}
