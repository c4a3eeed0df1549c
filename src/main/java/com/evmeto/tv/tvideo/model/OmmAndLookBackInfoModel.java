/*
 * Response model that adds nothing to BaseModel.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;

import java.io.Serializable;

public class OmmAndLookBackInfoModel extends BaseModel implements Serializable {
}
