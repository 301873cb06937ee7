/*
 * Reports the outcome of opening an account as three plain String properties on
 * PelvidorAllocateApiResponse: an account number, a status string and a redirect link.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAccountOpenResponse extends PelvidorAllocateApiResponse {

    /**
     * 开通账户时，此值不返回
     */
    private String account_no;

    /**
     * 开通中：NORMAL,需要重新开通：REOPEN,无法开通：FAIL
     */
    private String account_status;

    /**
     * 此账户为： NORMAL，REOPEN状态时 ，此字段提供跳转url
     */
    private String back_url;

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getAccount_status() {
        return account_status;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    /**
     * The link only applies to the NORMAL and REOPEN statuses, so check getAccount_status before
     * using it.
     */
    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }
}
