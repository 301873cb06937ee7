/*
 * Carries the result of an account authentication call on top of PelvidorAllocateApiResponse as
 * two plain String properties, each setter storing its argument unchanged and each getter
 * returning it.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAccountAuthenticationResponse extends PelvidorAllocateApiResponse {

    private String contract_url;

    private String account_type;

    public String getContract_url() {
        return contract_url;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }
}
