/*
 * Fund request bean that names a contract number on top of the inherited institution and merchant
 * numbers.
 */
package com.pelvidor.open.sdk.model.requst.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiRequest;

public class PelvidorContractSignRequest extends PelvidorMerchantApiRequest {

    private String contract_no; // 合同编号

    public String getContract_no() {
        return contract_no;
    }

    public void setContract_no(String contract_no) {
        this.contract_no = contract_no;
    }
}
