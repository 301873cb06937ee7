/*
 * Wraps the result of an account relation query in a single String property, so the caller parses
 * any list inside it.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAccountInQueryResponse extends PelvidorAllocateApiResponse {


    /**
     * 账户关联信息节点
     */
    private String account_in_list;

    public String getAccount_in_list() {
        return account_in_list;
    }

    public void setAccount_in_list(String account_in_list) {
        this.account_in_list = account_in_list;
    }
}
