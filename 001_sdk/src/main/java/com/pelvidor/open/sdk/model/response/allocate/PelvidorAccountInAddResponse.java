/*
 * Carries the result of adding an account relation as three String properties on
 * PelvidorAllocateApiResponse: the relation status, a link and the account's reserved phone
 * number. No setter checks its input.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAccountInAddResponse extends PelvidorAllocateApiResponse {

    /**
     *  关联关系状态。待签约：待审核；已生效：NORMAL;待解约：待审核；已解约：CLOSE;拒绝解约：REJECT
     */
    private String relation_status;

    /**
     * H5链接地址
     */
    private String contract_url;

    /**
     * 账户预留手机号
     */
    private String account_phone;

    /**
     * Returns the status text exactly as set. No constants are defined for it, so callers compare
     * strings such as NORMAL, CLOSE or REJECT themselves.
     */
    public String getRelation_status() {
        return relation_status;
    }

    public void setRelation_status(String relation_status) {
        this.relation_status = relation_status;
    }

    public String getContract_url() {
        return contract_url;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    public String getAccount_phone() {
        return account_phone;
    }

    public void setAccount_phone(String account_phone) {
        this.account_phone = account_phone;
    }
}
