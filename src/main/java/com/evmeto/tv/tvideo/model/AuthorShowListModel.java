/*
 * Gson response model whose "data" object is parsed into an AuthorShowListBean.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;
import com.evmeto.tv.tvideo.bean.AuthorShowListBean;
import com.google.gson.annotations.SerializedName;

public class AuthorShowListModel extends BaseModel {

    @SerializedName("data")
    private AuthorShowListBean authorShowList;

    public AuthorShowListBean getAuthorShowList() {
        return authorShowList;
    }
}
