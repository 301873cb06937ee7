/*
 * Pins down the signature strings SignBeanUtil builds. The tests hash hand-written expected
 * strings with MD5Util and compare them to the utility's output, so any change in field order,
 * null handling, list handling or key placement shows up as a mismatch.
 */
package com.pelvidor.open.sdk.util;

import com.alibaba.fastjson.JSON;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorBatchAllocateRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeRefundRequest;
import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class SignBeanUtilTest {

    @Test
    public void filterNullSignMatchesSignJSONStringAndLeavesNullsOut() throws Exception {
        // Only three fields are set, so every other property is null and must be left out of the
        // string.
        PelvidorTradeRefundRequest request = new PelvidorTradeRefundRequest();
        request.setTerminal_trace("T0001");
        request.setMerchant_no("858000000000001");
        // An empty string is kept in the signature, unlike null, and shows up as refund_fee=
        // between its neighbours.
        request.setRefund_fee("");
        String sign = SignBeanUtil.FilterNullSign(request, "access_token", "k", "key_sign", "utf-8");
        // FilterNullSign must agree with ApiUtil.signJSONString on the serialized bean. Note the
        // argument order: JSON text, then key, then key name.
        assertEquals(ApiUtil.signJSONString(JSON.toJSONString(request), "k", "access_token"), sign);
        // The expected string shows the sorted names with the access_token pair last: merchant_no,
        // then refund_fee, then terminal_trace.
        assertEquals(MD5Util.MD5Encode("merchant_no=858000000000001&refund_fee=&terminal_trace=T0001&access_token=k", "utf-8"), sign);
    }

    @Test
    public void allocateSignTakesTheListThatFilterNullSignLeavesOut() {
        PelvidorBatchAllocateRequest request = new PelvidorBatchAllocateRequest();
        request.setInst_no("52100001");
        // A one-entry list holding one map, so its JSON form is short enough to spell out by hand.
        List<Map<String, String>> entries = Collections.singletonList(Collections.singletonMap("amt", "10"));
        request.setAllocate_list(entries);
        // Plain signing drops the list, leaving only inst_no and the key.
        assertEquals(MD5Util.MD5Encode("inst_no=52100001&key=k", "utf-8"),
            SignBeanUtil.FilterNullSign(request, "key", "k", "key_sign", "utf-8"));
        // Allocate signing keeps the list as compact JSON, and allocate_list sorts ahead of
        // inst_no.
        assertEquals(MD5Util.MD5Encode("allocate_list=[{\"amt\":\"10\"}]&inst_no=52100001&key=k", "utf-8"),
            SignBeanUtil.FilterNullAllocateSign(request, "key", "k", "key_sign", "utf-8"));
    }

    @Test
    public void signToolJoinsParamsInTheGivenOrder() {
        // SignTool keeps the caller's order, and the last pair gets no trailing &.
        assertEquals("a=1&b=2&key=k", SignBeanUtil.SignTool().putParam("a", "1").putParam("b", "2").putLastParam("key", "k").getSignStr());
    }
}
