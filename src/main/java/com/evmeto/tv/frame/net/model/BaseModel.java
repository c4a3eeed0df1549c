/*
 * Base result type whose only state is an integer error code; it reports itself as non-null, with
 * no error message and no authentication error, and subclasses add the payload.
 */
package com.evmeto.tv.frame.net.model;

import com.evmeto.tv.frame.net.ApiResult;

import java.io.Serializable;

public class BaseModel implements ApiResult, Serializable {
    protected int error;

    @Override
    public boolean isNull() {
        return false;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }
}
