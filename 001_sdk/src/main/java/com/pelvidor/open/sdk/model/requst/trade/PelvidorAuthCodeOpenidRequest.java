/*
 * Payment request bean that adds an authorization code to the inherited common trade fields.
 */
package com.pelvidor.open.sdk.model.requst.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorAuthCodeOpenidRequest extends PelvidorTradeApiRequest {

    private String auth_code; // 授权码

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }
}
