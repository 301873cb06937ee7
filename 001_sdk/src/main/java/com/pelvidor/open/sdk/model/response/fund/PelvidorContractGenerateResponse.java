/*
 * Returns the result of generating an electronic contract on PelvidorMerchantApiResponse: a
 * contract number, a signing link and two further values, expire_ts and amt_ts, all plain Strings.
 */
package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

public class PelvidorContractGenerateResponse extends PelvidorMerchantApiResponse {

    /**
     * Neither expire_ts nor amt_ts has a format defined here; both are passed through exactly as
     * they are set.
     */
    private String expire_ts;

    private String amt_ts;
    /**
     * 电子合同编号
     */
    private String contract_no;

    /**
     * 签名链接，包含后续所有签书的逻辑，跳转到网关签约链接，成功后，会通知商户
     */
    private String sign_url;

    public String getExpire_ts() {
        return expire_ts;
    }

    public void setExpire_ts(String expire_ts) {
        this.expire_ts = expire_ts;
    }

    public String getAmt_ts() {
        return amt_ts;
    }

    public void setAmt_ts(String amt_ts) {
        this.amt_ts = amt_ts;
    }

    public String getContract_no() {
        return contract_no;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
