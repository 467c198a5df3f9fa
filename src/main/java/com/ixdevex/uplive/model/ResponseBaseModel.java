/*
 * Base for response models; it carries a result code that fastjson skips when the object is
 * serialized to JSON.
 */
package com.ixdevex.uplive.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixdevex.uplive.proto.ResultResponse;

public class ResponseBaseModel {
    @JSONField(serialize = false)
    public ResultResponse.Code code;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }
}
