/*
 * Presenter contract: request one page of forum posts by page number and page size.
 */
package com.teldevia.NanYangLogistics.presenter;

public interface BBsPresenterImp {

    void getBBsPost(int pageNum,int pageSize);
}
