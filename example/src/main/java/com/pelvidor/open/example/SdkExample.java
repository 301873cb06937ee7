/*
 * Runs a fixed sequence of SDK calls against the gateway address given as the first argument, with
 * the second argument passed to the client constructor as the secret. The four service URL fields
 * of ApiConstants are all set to that one address before the client is built. A first barcode
 * payment supplies the merchant, terminal and trace values that the query, refund and WAP pay
 * requests reuse. A second payment supplies the paycode for a coupon request and is then paid with
 * the coupon. Each result is printed as JSON, except the WAP pay result, which is printed as is.
 */
package com.pelvidor.open.example;

import com.alibaba.fastjson.JSON;
import com.pelvidor.open.sdk.DefaultPelvidorApiClient;
import com.pelvidor.open.sdk.PelvidorApiClient;
import com.pelvidor.open.sdk.model.enums.UserIdTypeEnum;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorGetCouponRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorBarcodePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeQueryRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeRefundRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorWapPayRequest;
import com.pelvidor.open.sdk.util.ApiConstants;

/**
 * 示例：把服务地址指向给定的网关地址（如 stubs/ 中的替身网关），用密钥执行几笔业务并打印返回。
 * 参数：网关地址 密钥，例如 http://127.0.0.1:8090 test-secret
 */
public class SdkExample {

    public static void main(String[] args) throws Exception {
        String base = args[0];
        // These are static fields, so the new addresses hold for the whole process; they are all
        // set before any request is executed.
        ApiConstants.service_url_pay = base;
        ApiConstants.service_url_mch = base;
        ApiConstants.service_url_bill = base;
        ApiConstants.service_url_coupon = base;
        PelvidorApiClient<Object, Object> client = new DefaultPelvidorApiClient<Object, Object>(args[1]);

        PelvidorBarcodePayRequest pay = barcodePay("example-1", "100");
        System.out.println("barcode pay: " + JSON.toJSONString(client.execute(pay)));

        PelvidorTradeQueryRequest query = new PelvidorTradeQueryRequest();
        query.setMerchant_no(pay.getMerchant_no());
        query.setTerminal_id(pay.getTerminal_id());
        // The payment's terminal_trace ("example-1") becomes the out_trade_no, so the query and
        // the refund below both refer to the first payment.
        query.setOut_trade_no(pay.getTerminal_trace());
        System.out.println("query: " + JSON.toJSONString(client.execute(query)));

        PelvidorTradeRefundRequest refund = new PelvidorTradeRefundRequest();
        refund.setMerchant_no(pay.getMerchant_no());
        refund.setTerminal_id(pay.getTerminal_id());
        refund.setOut_trade_no(pay.getTerminal_trace());
        // The refund amount "100" equals the total_fee passed to barcodePay for "example-1", so
        // the refund asks for the full amount.
        refund.setRefund_fee("100");
        System.out.println("refund: " + JSON.toJSONString(client.execute(refund)));

        // This payment is only built here. Its auth_no is used as the user id for the coupon, and
        // the payment itself is sent later through executePayUseCoupon.
        PelvidorBarcodePayRequest couponPay = barcodePay("example-2", "300");
        PelvidorGetCouponRequest getCoupon = new PelvidorGetCouponRequest();
        getCoupon.setApi_ver("100");
        getCoupon.setMerchant_no(couponPay.getMerchant_no());
        getCoupon.setTerminal_id(couponPay.getTerminal_id());
        getCoupon.setTrace_no("example-3");
        // The user id type is the PAYCODE constant's name, which pairs with using the payment's
        // auth_no as user_id.
        getCoupon.setUser_id_type(UserIdTypeEnum.PAYCODE.name());
        getCoupon.setUser_id(couponPay.getAuth_no());
        System.out.println("coupon issued: " + JSON.toJSONString(client.executeCoupon(getCoupon)));
        // coupon_no is read from couponPay only after executePayUseCoupon has returned, so it
        // shows whatever the request holds at that point.
        System.out.println("pay with coupon: " + JSON.toJSONString(client.executePayUseCoupon(couponPay, true))
            + " coupon_no=" + couponPay.getCoupon_no());

        PelvidorWapPayRequest wap = new PelvidorWapPayRequest();
        wap.setMerchant_no(pay.getMerchant_no());
        wap.setTerminal_id(pay.getTerminal_id());
        wap.setTerminal_trace("example-4");
        wap.setTerminal_time(pay.getTerminal_time());
        wap.setTotal_fee("100");
        wap.setNotify_url("https://merchant.example/notify");
        // This result is concatenated directly instead of going through JSON.toJSONString like the
        // others.
        System.out.println("wap pay url: " + client.execute(wap));
    }

    /**
     * Every field is fixed except the trace and the total fee, so barcodePay("example-1", "100")
     * and barcodePay("example-2", "300") differ only in those two fields.
     */
    private static PelvidorBarcodePayRequest barcodePay(String trace, String totalFee) {
        PelvidorBarcodePayRequest request = new PelvidorBarcodePayRequest();
        request.setPay_ver("100");
        request.setPay_type("010");
        request.setService_id("010");
        request.setMerchant_no("858000000000001");
        request.setTerminal_id("30000001");
        request.setTerminal_trace(trace);
        request.setTerminal_time("20261217120000");
        request.setAuth_no("134500000000000001");
        request.setTotal_fee(totalFee);
        return request;
    }
}
