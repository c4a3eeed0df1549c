/*
 * Response model for anchor replay data that adds nothing to BaseModel.
 */
package com.evmeto.tv.tvideo.model;

import com.evmeto.tv.frame.net.model.BaseModel;

public class AnchorReplayDataModel extends BaseModel {
}
