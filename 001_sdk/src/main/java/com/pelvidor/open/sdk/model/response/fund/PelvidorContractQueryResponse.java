/*
 * Reports a contract's state on PelvidorMerchantApiResponse as three Strings. Its contract_no and
 * sign_url use the same names as in PelvidorContractGenerateResponse.
 */
package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

public class PelvidorContractQueryResponse extends PelvidorMerchantApiResponse {

    private String contract_no;

    /**
     * No set of states is defined here, so callers compare the state string themselves.
     */
    private String contract_state;

    private String sign_url;

    public String getContract_no() {
        return contract_no;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }

    public String getContract_state() {
        return contract_state;
    }

    public void setContract_state(String contract_state) {
        this.contract_state = contract_state;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
