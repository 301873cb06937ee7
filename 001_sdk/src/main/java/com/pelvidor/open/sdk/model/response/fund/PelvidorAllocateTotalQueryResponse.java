/*
 * Carries the result of an allocation total query on PelvidorMerchantApiResponse: the overall
 * amount and a breakdown by sub-account, both as Strings.
 */
package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

public class PelvidorAllocateTotalQueryResponse extends PelvidorMerchantApiResponse {


    /**
     * 当前存管账户总的分账金额 如：100.00
     */
    private String account_in;

    /**
     * 查询明细列表：
     * sub_account_in：支持分账户功能后的子账户编号
     *            channel ：渠道类型  account_type : 账户类型， amount : 当前子账户下对应的子账户id的分账
     *            金额 如：100.00
     *  [
     * {
     * "sub_account_in": "D5A0800750008",
     * "channel": "HF",
     * "account_type": 1,
     * "amount": "100.00"
     * }
     * ]
     */
    private String data_list_json;

    public String getAccount_in() {
        return account_in;
    }

    public void setAccount_in(String account_in) {
        this.account_in = account_in;
    }

    /**
     * Returns the JSON array text unparsed. In the documented sample, amount is the string
     * "100.00" while account_type is the number 1, so a parser must accept both kinds.
     */
    public String getData_list_json() {
        return data_list_json;
    }

    public void setData_list_json(String data_list_json) {
        this.data_list_json = data_list_json;
    }
}
