package com.ixdevex.uplive.model;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Posted by ProtoRequest when a reply says the session is over: logged in on another device, or
 * the account is banned.
 */
public class CommonErrorEvent {
    private final ResultResponse.Code code;

    public CommonErrorEvent(ResultResponse.Code code) {
        this.code = code;
    }

    public ResultResponse.Code getCode() {
        return code;
    }
}
