/*
 * Connects the forum view to CommunalModel. The constructor stores the view and creates the model.
 * getBBsPost asks the model for a page, and the view receives the bean only when the parsed reply
 * carries code 100. Any other code, and any request error, ends here without the view being told.
 */
package com.teldevia.NanYangLogistics.presenter;

import com.teldevia.NanYangLogistics.entity.BBsPostBean;
import com.teldevia.NanYangLogistics.model.communal.CommunalModel;
import com.teldevia.NanYangLogistics.utils.RequestResultListener;
import com.teldevia.NanYangLogistics.view.BBsActivityView;

public class BBsPresenter implements BBsPresenterImp{
    private BBsActivityView bbsActivityview;
    private CommunalModel pageModel;

    public BBsPresenter(BBsActivityView bbsActivityview) {
        this.bbsActivityview = bbsActivityview;
        pageModel=new CommunalModel();
    }


    @Override
    public void getBBsPost(int pageNum,int pageSize) {
         // The Disposable returned by the model is not kept here.
         pageModel.getBBsPost(new RequestResultListener<BBsPostBean>() {
                                  @Override
                                  public void onSuccess(BBsPostBean bBsPostBean) {
                                      // A reply that parsed but has a code other than 100 is not
                                      // passed on.
                                      if (100 == bBsPostBean.getCode()) {
                                          bbsActivityview.getBBsPost(bBsPostBean);
                                      }
                                  }

                                  @Override
                                  public void onError(String message) {
                                  }
                              },
                 pageNum,pageSize
        );
    }
}
