/*
 * Batch allocation request: one trade number and one payout account fan out to a list of recipient
 * entries, each held as a string map. The institution number comes from the allocation base bean.
 */
package com.pelvidor.open.sdk.model.requst.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiRequest;

import java.util.List;
import java.util.Map;

/**
 * 批量交易，分账明细为列表，整体参与签名（SignBeanUtil.FilterNullAllocateSign）
 */
public class PelvidorBatchAllocateRequest extends PelvidorAllocateApiRequest {

    private String trade_no; // 交易号

    private String account_out; // 出账账号

    /**
     * Entries are raw maps, so key names and amount formats go unchecked here, and a null or empty
     * list is stored as given.
     */
    private List<Map<String, String>> allocate_list; // 分账明细，每项含入账账号account_in与金额amt

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getAccount_out() {
        return account_out;
    }

    public void setAccount_out(String account_out) {
        this.account_out = account_out;
    }

    public List<Map<String, String>> getAllocate_list() {
        return allocate_list;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setAllocate_list(List<Map<String, String>> allocate_list) {
        this.allocate_list = allocate_list;
    }
}
