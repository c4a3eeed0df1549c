/*
 * Loads all video categories through the Rx API chain and sends them to CategoryFragment. The
 * fragment hides its loading state and receives the list, or it is shown an error.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.fragment.CategoryFragment;
import com.evmeto.tv.tvideo.model.CatalogModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

public class CatalogPresenter extends BasePresenter<CategoryFragment> {

    public void loadCatalog(){
        // The API transformer and the scheduler transformer are applied before subscribing;
        // failures reach onFail as NetError.
        ApiFactory.getVideoService().getVideoAllCateRx().compose(RxSchedulers.getApiTransformer()).compose(RxSchedulers.getScheduler()).subscribe(new ApiCallback<CatalogModel>() {
            @Override
            protected void onFail(NetError error) {
                // The view may be detached by the time the response arrives, so each callback
                // checks it first.
                if(getView() != null)
                    getView().showError();
            }
            @Override
            public void onNext(CatalogModel model) {
                if(getView() == null)
                    return;

                // The list is shown only when the error code is 0 and the list is present; any
                // other result shows the error state.
                if(model.getError() == 0 && model.getCateList() != null){
                    getView().hideLoading();
                    getView().addCategories(model.getCateList());
                }else{
                    getView().showError();
                }



            }
        });
    }

}
