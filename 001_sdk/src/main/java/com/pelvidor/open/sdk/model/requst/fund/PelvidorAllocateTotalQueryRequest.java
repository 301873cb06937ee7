/*
 * Fund request bean that adds a receiving account number to the inherited institution and merchant
 * numbers.
 */
package com.pelvidor.open.sdk.model.requst.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorAllocateTotalQueryRequest extends PelvidorMerchantApiRequest {

    private String account_in; // 入账账号

    public String getAccount_in() {
        return account_in;
    }

    public void setAccount_in(String account_in) {
        this.account_in = account_in;
    }
}
