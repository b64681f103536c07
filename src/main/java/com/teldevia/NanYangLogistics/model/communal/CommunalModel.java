/*
 * Fetches one page of forum posts by posting pageNum and pageSize as form parameters to a fixed
 * endpoint through HttpUtils, which parses the reply into a BBsPostBean. The anonymous callback
 * forwards either the parsed bean or the error text to the caller's listener. The Disposable that
 * HttpUtils.post returns is passed straight back to the caller.
 */
package com.teldevia.NanYangLogistics.model.communal;

import com.teldevia.NanYangLogistics.entity.BBsPostBean;
import com.teldevia.NanYangLogistics.utils.HttpUtils;
import com.teldevia.NanYangLogistics.utils.RequestResultListener;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

public class CommunalModel implements CommunalModelImp {

    @Override
    public Disposable getBBsPost(final RequestResultListener requestResultListener,int pageNum, int pageSize) {
        HttpParams params=new HttpParams();
        // Both numbers go out as strings, so page 2 with size 10 is sent as "2" and "10".
        params.put("pageNum",pageNum+"");
        params.put("pageSize",pageSize+"");
        // The returned instance is not kept; the request below goes through the static post
        // method.
        HttpUtils.getInstance();
        return HttpUtils.post("https://pc.app.example/SSHYPT/app/plate.app/public/appjk/interface/bbsPlate/focusBbsPost", params, BBsPostBean.class,new HttpUtils.RequestResultCallBackListener<BBsPostBean>() {
            @Override
            public void requestResultCallBackSuccess(BBsPostBean bBsPostBean) {
                requestResultListener.onSuccess(bBsPostBean);
            }

            @Override
            public void requestResultCallBackError(String message) {
                requestResultListener.onError(message);
            }
        });
    }
}
