package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;

import java.util.List;

/**
 * Model whose isNull reports true when results is null or holds no entries.
 */
public class ExampleResults extends BaseModel {

    private List<Object> results;

    @Override
    public boolean isNull() {
        return results == null || results.isEmpty();
    }

}
