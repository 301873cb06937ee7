package com.pelvidor.open.sdk.model.response.fund;

import com.pelvidor.open.sdk.PelvidorMerchantApiResponse;

/**
 * <p>
 * 平台提现结算记录查询
 * </p>
 *
 */
public class PelvidorWithDrawSettleQueryResponse extends PelvidorMerchantApiResponse {

    /**
     * 结算列表,为jsonarray
     *
     * 结算列表
     * [{
     *    "settle_ts": "",  //结算时间戳
     *    "settle_account_no": "",  //清算账户号
     *    "amount": "0.0 ", //本次申请提现金额
     *    "actual_amount": "0.0", //实际到账金额
     *    "fee": "0.0"//手续费
     *  }]
     */
    private String settle_list;

    /**
     * settle_list is a JSON array string, and the amount, actual_amount and fee inside each entry
     * are also strings.
     */
    public String getSettle_list() {
        return settle_list;
    }

    public void setSettle_list(String settle_list) {
        this.settle_list = settle_list;
    }
}
