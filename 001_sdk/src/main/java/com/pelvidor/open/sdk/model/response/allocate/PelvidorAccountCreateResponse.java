/*
 * Holds the data returned when an allocate account is created: two account identifiers and a user
 * information node, all plain String properties added to PelvidorAllocateApiResponse.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAccountCreateResponse extends PelvidorAllocateApiResponse {

    /**
     * 虚拟账户号
     */
    private String account_no;

    /**
     * 虚拟账户核心账号
     */
    private String account_core_no;

    /**
     * 用户信息节点
     */
    private String cust_info;

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getAccount_core_no() {
        return account_core_no;
    }

    public void setAccount_core_no(String account_core_no) {
        this.account_core_no = account_core_no;
    }

    /**
     * The user information node is kept as one raw String, so the caller parses any structure
     * inside it.
     */
    public String getCust_info() {
        return cust_info;
    }

    public void setCust_info(String cust_info) {
        this.cust_info = cust_info;
    }
}
