/*
 * Exercises every request family of the client against GatewayStandIn, which is started once for
 * the class in this JVM with the same secret as the client. startGateway points all four static
 * service URLs at it. build fills a request type from a shared field array plus per-test
 * overrides, and assertJobs runs pairs of request and response classes through one execute method,
 * checking the reply's class and its 01/01 codes. couponState reads a coupon's state back through
 * the query call, so the coupon tests check the gateway's view after each step. errorReplies moves
 * the pay URL away for a while and restores it in finally.
 */
package com.pelvidor.open.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvidor.open.sdk.model.requst.allocate.*;
import com.pelvidor.open.sdk.model.requst.coupon.*;
import com.pelvidor.open.sdk.model.requst.fund.*;
import com.pelvidor.open.sdk.model.requst.merchant.*;
import com.pelvidor.open.sdk.model.requst.trade.*;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.*;
import com.pelvidor.open.sdk.model.requst.trade.preauth.*;
import com.pelvidor.open.sdk.model.requst.trade.wechat.*;
import com.pelvidor.open.sdk.model.response.allocate.*;
import com.pelvidor.open.sdk.model.response.coupon.*;
import com.pelvidor.open.sdk.model.response.fund.*;
import com.pelvidor.open.sdk.model.response.merchant.*;
import com.pelvidor.open.sdk.model.response.trade.*;
import com.pelvidor.open.sdk.model.response.trade.fenqi.*;
import com.pelvidor.open.sdk.model.response.trade.preauth.*;
import com.pelvidor.open.sdk.model.response.trade.wechat.*;
import com.pelvidor.open.sdk.util.ApiConstants;
import com.pelvidor.open.sdk.util.ApiUtil;
import com.pelvidor.open.stubs.GatewayStandIn;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/**
 * The SDK's jobs through 002's client, against the gateway stand-in from stubs/ in this JVM.
 */
public class DefaultPelvidorApiClientTest {

    private static final String SECRET = "test-secret";
    /**
     * Flat name/value pairs that build reads two at a time. With total_fee 1 the jobs succeed,
     * while payOrders and the coupon pay test override it with 0 to get a failed business result.
     */
    private static final String[] TRADE = {"merchant_no", "858000000000001", "terminal_id", "30000001",
        "terminal_trace", "T0001", "terminal_time", "20261217120000", "pay_ver", "100", "pay_type", "010",
        "service_id", "010", "total_fee", "1"};
    /**
     * Institution fields, used for merchant settings, split accounts and bill download, and as the
     * second field set in the withdraw test.
     */
    private static final String[] INST = {"inst_no", "52100001", "merchant_no", "858000000000001"};
    private static final String[] MERCHANT = {"merchant_no", "858000000000001"};
    /**
     * Coupon calls use api_ver and trace_no instead of the trade version and trace fields.
     */
    private static final String[] COUPON = {"api_ver", "100", "merchant_no", "858000000000001",
        "terminal_id", "30000001", "trace_no", "C0001"};

    private static HttpServer server;
    private static String base;
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh client with the
     * shared secret.
     */
    private final PelvidorApiClient<Object, Object> client = new DefaultPelvidorApiClient<Object, Object>(SECRET);

    /**
     * Lets the differently named execute methods, and lambdas around them, be passed to assertJobs
     * or kept in an array while still throwing checked exceptions.
     */
    interface Call {
        Object run(Object request) throws Exception;
    }

    @BeforeClass
    public static void startGateway() throws Exception {
        server = GatewayStandIn.start(0, SECRET);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        ApiConstants.service_url_pay = base;
        ApiConstants.service_url_mch = base;
        ApiConstants.service_url_bill = base;
        ApiConstants.service_url_coupon = base;
    }

    @AfterClass
    public static void stopGateway() {
        server.stop(0);
    }

    @Test
    public void payOrders() throws Exception {
        // Eight pay request types, each expected to come back as its matching response class with
        // success codes.
        assertJobs(client::execute, TRADE, PelvidorBarcodePayRequest.class, PelvidorBarcodePayResponse.class,
            PelvidorPrePayRequest.class, PelvidorPrePayResponse.class, PelvidorJsPayRequest.class, PelvidorJsPayResponse.class,
            PelvidorAppPayRequest.class, PelvidorAppPayResponse.class, PelvidorMiniPayRequest.class, PelvidorMiniPayResponse.class,
            PelvidorFacePayRequest.class, PelvidorFacePayResponse.class, PelvidorFaceInfoRequest.class, PelvidorFaceInfoResponse.class,
            PelvidorQrPayRequest.class, PelvidorQrPayResponse.class);
        // total_fee 0 gives return 01 with result 02: the call itself succeeds but the payment
        // fails.
        Object failed = client.execute(build(PelvidorBarcodePayRequest.class, TRADE, "total_fee", "0"));
        assertCodes(failed, "01", "02");
    }

    @Test
    public void openidFromAuthCode() throws Exception {
        assertJobs(client::execute, TRADE, PelvidorAuthCodeToOpenidRequest.class, PelvidorAuthCodeToOpenidResponse.class,
            PelvidorAuthCodeOpenidRequest.class, PelvidorAuthCodeOpenidResponse.class);
    }

    @Test
    public void orderOperations() throws Exception {
        assertJobs(client::execute, TRADE, PelvidorTradeQueryRequest.class, PelvidorTradeQueryResponse.class,
            PelvidorTradeCancelRequest.class, PelvidorTradeCancelResponse.class, PelvidorTradeCloseRequest.class,
            PelvidorTradeCloseResponse.class, PelvidorTradeRefundRequest.class, PelvidorTradeRefundResponse.class,
            PelvidorTradeQueryRefundRequest.class, PelvidorTradeQueryRefundResponse.class);
    }

    @Test
    public void installmentPayAndOrders() throws Exception {
        assertJobs(client::execute, TRADE, PelvidorFenqiBarcodePayRequest.class, PelvidorFenqiBarcodePayResponse.class,
            PelvidorFenqiPrePayRequest.class, PelvidorFenqiPrePayResponse.class, PelvidorFenqiJsPayRequest.class,
            PelvidorFenqiJsPayResponse.class, PelvidorFenqiMiniPayRequest.class, PelvidorFenqiMiniPayResponse.class,
            PelvidorFenqiTradeQueryRequest.class, PelvidorFenqiTradeQueryResponse.class, PelvidorFenqiTradeCancelRequest.class,
            PelvidorFenqiTradeCancelResponse.class, PelvidorFenqiTradeCloseRequest.class, PelvidorFenqiTradeCloseResponse.class,
            PelvidorFenqiTradeRefundRequest.class, PelvidorFenqiTradeRefundResponse.class,
            PelvidorFenqiTradeQueryRefundRequest.class, PelvidorFenqiTradeQueryRefundResponse.class);
    }

    @Test
    public void preAuthorization() throws Exception {
        assertJobs(client::execute, TRADE, PelvidorPreAuthBarRequest.class, PelvidorPreAuthBarResponse.class,
            PelvidorPreAuthQrRequest.class, PelvidorPreAuthQrResponse.class, PelvidorPreAuthJsPayRequest.class,
            PelvidorPreAuthJsPayResponse.class, PelvidorPreAuthMiniPayRequest.class, PelvidorPreAuthMiniPayResponse.class,
            PelvidorPreAuthFacePayRequest.class, PelvidorPreAuthFacePayResponse.class, PelvidorPreAuthFinishRequest.class,
            PelvidorPreAuthFinishResponse.class, PelvidorPreAuthCancelRequest.class, PelvidorPreAuthCancelResponse.class,
            PelvidorPreAuthQueryRequest.class, PelvidorPreAuthQueryResponse.class);
    }

    @Test
    public void payPageUrls() throws Exception {
        // pay_ver and service_id are set to null over the TRADE values; notify_url holds & and =
        // so the URL must encode it; and attach is an empty string.
        PelvidorWapPayRequest wap = build(PelvidorWapPayRequest.class, TRADE, "pay_ver", null, "service_id", null,
            "notify_url", "https://merchant.example/notify?a=1&b=2", "attach", "");
        // For page requests execute returns a URL string rather than a response object.
        String wapUrl = (String) client.execute(wap);
        // The URL must begin with the pay base and wap path, and pay_type must appear after some
        // other parameter.
        assertTrue(wapUrl, wapUrl.startsWith(ApiConstants.service_url_pay + "/open/wap/110/pay?") && wapUrl.contains("&pay_type=010"));
        // An empty attach is left out of the URL altogether.
        assertFalse(wapUrl, wapUrl.contains("attach="));
        assertEquals(200, get(wapUrl));
        assertEquals(403, get(wapUrl.replace("total_fee=1", "total_fee=2")));

        // Only order_body is added to TRADE; the reply is again a URL, on the pre-auth H5 path.
        String h5Url = (String) client.execute(build(PelvidorPreAuthQrH5Request.class, TRADE, "order_body", "goods"));
        assertTrue(h5Url, h5Url.startsWith(ApiConstants.service_url_pay + "/pos/200/preauth/preAuthQrH5pay?"));
        assertEquals(200, get(h5Url));
        // Changing order_body gets 403 in the same way, so that field is covered too.
        assertEquals(403, get(h5Url.replace("order_body=goods", "order_body=other")));
    }

    @Test
    public void wechatAuthUrls() throws Exception {
        // The redirect holds & and =, so it only survives intact if it is encoded.
        String redirect = "https://merchant.example/back?x=1&y=2";
        for (Class<?> type : Arrays.asList(WxAuthOpenidRequest.class, WxAuthAccessTokenRequest.class)) {
            String url = (String) client.execute(build(type, TRADE, "terminal_no", "30000001", "redirect_uri", redirect));
            // The encoded redirect must sit between two other parameters, neither first nor last.
            assertTrue(url, url.contains("&redirect_uri=" + URLEncoder.encode(redirect, "utf-8") + "&"));
            // The URL is the assertion message, so a failure shows which type produced it.
            assertEquals(url, 200, get(url));
        }
    }

    @Test
    public void scanOrderSync() throws Exception {
        // The sync call returns a typed response rather than a URL.
        Object response = client.execute(build(WxScanOrderSyncRequest.class, TRADE));
        assertEquals(WxScanOrderSyncResponse.class, response.getClass());
        assertCodes(response, "01", "01");
    }

    @Test
    public void payUseCouponFreezesSendsAndUnfreezesOnFailure() throws Exception {
        String payCode = "134500000000000009";
        // A coupon is issued to the pay code first, so the coupon pay path has one to find for
        // that user.
        PelvidorGetCouponResponse issued = (PelvidorGetCouponResponse) client.executeCoupon(
            build(PelvidorGetCouponRequest.class, COUPON, "user_id_type", "PAYCODE", "user_id", payCode));
        // The coupon arrives as a JSON string inside the response, and its number is read from it.
        String couponNo = JSON.parseObject(issued.getCoupon()).getString("coupon_no");

        PelvidorBarcodePayRequest plain = build(PelvidorBarcodePayRequest.class, TRADE, "auth_no", payCode);
        // With the coupon flag false the payment succeeds, no coupon number is set on the request,
        // and the coupon stays usable.
        assertCodes(client.executePayUseCoupon(plain, false), "01", "01");
        assertNull(plain.getCoupon_no());
        assertEquals("usable", couponState("PAYCODE", payCode, couponNo));

        // total_fee 0 makes this payment fail while a coupon is in play.
        PelvidorBarcodePayRequest failing = build(PelvidorBarcodePayRequest.class, TRADE, "auth_no", payCode, "total_fee", "0");
        assertCodes(client.executePayUseCoupon(failing, true), "01", "02");
        // The coupon number is still written onto the request, yet the coupon ends up usable again
        // after the failed payment.
        assertEquals(couponNo, failing.getCoupon_no());
        assertEquals("usable", couponState("PAYCODE", payCode, couponNo));

        PelvidorBarcodePayRequest paying = build(PelvidorBarcodePayRequest.class, TRADE, "auth_no", payCode);
        // With the flag true and a good payment, the client fills the coupon number, credential,
        // user info and sence_no into the request.
        assertCodes(client.executePayUseCoupon(paying, true), "01", "01");
        assertEquals(couponNo, paying.getCoupon_no());
        assertNotNull(paying.getCoupon_credential());
        assertNotNull(paying.getUser_info());
        assertNotNull(paying.getSence_no());
        // After a successful payment the coupon is left frozen rather than used.
        assertEquals("frozen", couponState("PAYCODE", payCode, couponNo));
    }

    @Test
    public void withdrawSignedAsAccessTokenAndAsKey() throws Exception {
        // The same four withdraw jobs are run once with MERCHANT fields and once with INST fields.
        for (String[] common : Arrays.asList(MERCHANT, INST)) {
            assertJobs(client::executeFund, common, PelvidorWithDrawQueryRequest.class, PelvidorWithDrawQueryResponse.class,
                PelvidorWithDrawQueryFeeRequest.class, PelvidorWithDrawQueryFeeResponse.class, PelvidorWithDrawApplyRequest.class,
                PelvidorWithDrawApplyResponse.class, PelvidorWithDrawSettleQueryRequest.class, PelvidorWithDrawSettleQueryResponse.class);
        }
    }

    @Test
    public void contractsAllocateAndTransfer() throws Exception {
        // Contracts, allocation and transfer jobs, all through executeFund with merchant-only
        // fields.
        assertJobs(client::executeFund, MERCHANT, PelvidorContractGenerateRequest.class, PelvidorContractGenerateResponse.class,
            PelvidorContractSignRequest.class, PelvidorContractSignResponse.class, PelvidorContractQueryRequest.class,
            PelvidorContractQueryResponse.class, PelvidorAllocateDoRequest.class, PelvidorAllocateDoResponse.class,
            PelvidorAllocateCancelRequest.class, PelvidorAllocateCancelResponse.class, PelvidorAllocateOrderQueryRequest.class,
            PelvidorAllocateOrderQueryResponse.class, PelvidorAllocateTotalQueryRequest.class, PelvidorAllocateTotalQueryResponse.class,
            PelvidorTransferOpenRequest.class, PelvidorTransferOpenResponse.class, PelvidorTransferDoRequest.class,
            PelvidorTransferDoResponse.class, PelvidorTransferQueryRequest.class, PelvidorTransferQueryResponse.class);
    }

    @Test
    public void merchantSettings() throws Exception {
        // Merchant rate, bank info, settle type and D0 jobs, all through executeMerchant with
        // institution fields.
        assertJobs(client::executeMerchant, INST, PelvidorMchUpdateRateRequest.class, PelvidorMchUpdateRateResponse.class,
            PelvidorMchQueryRateRequest.class, PelvidorMchQueryRateResponse.class, PelvidorMchUpdateBankInfoRequest.class,
            PelvidorMchUpdateBankInfoResponse.class, PelvidorMchQueryBankInfoRequest.class, PelvidorMchQueryBankInfoResponse.class,
            PelvidorMchUpdateSettleTypeRequest.class, PelvidorMchUpdateSettleTypeResponse.class,
            PelvidorMchQuerySettleTypeRequest.class, PelvidorMchQuerySettleTypeResponse.class, PelvidorMchOpenD0Request.class,
            PelvidorMchOpenD0Response.class, PelvidorMchQueryD0Request.class, PelvidorMchQueryD0Response.class);
    }

    @Test
    public void billDownloadUrl() throws Exception {
        // Bill download returns a URL whose path carries the day and inst_no, e.g.
        // /order/20261216/52100001/.
        String url = (String) client.executeMerchant(build(PelvidorBillDownloadRequest.class, INST, "day", "20261216"));
        assertTrue(url, url.startsWith(ApiConstants.service_url_bill + "/order/20261216/52100001/"));
        assertEquals(200, get(url));
        // A different day in the same URL gets 403, so the day is bound to the URL.
        assertEquals(403, get(url.replace("20261216", "20261215")));
    }

    @Test
    public void couponLifecycle() throws Exception {
        String user = "13800000001";
        // The coupon is issued to a phone number as the user id.
        PelvidorGetCouponResponse issued = (PelvidorGetCouponResponse) client.executeCoupon(
            build(PelvidorGetCouponRequest.class, COUPON, "user_id_type", "PHONE", "user_id", user));
        assertCodes(issued, "01", "01");
        String couponNo = JSON.parseObject(issued.getCoupon()).getString("coupon_no");
        assertEquals("usable", couponState("PHONE", user, couponNo));

        // For an amount of 100 the best-coupon query must pick the coupon just issued and return
        // member info with a card_no.
        PelvidorQueryBestCouponsResponse best = (PelvidorQueryBestCouponsResponse) client.executeCoupon(build(
            PelvidorQueryBestCouponsRequest.class, COUPON, "user_id_type", "PHONE", "user_id", user, "amount", "100"));
        assertEquals(couponNo, JSON.parseObject(best.getCoupon()).getString("coupon_no"));
        assertNotNull(JSON.parseObject(best.getMember_info()).getString("card_no"));

        // Each pair is an action and the state expected after it. Order matters because each step
        // starts from the previous state: usable, frozen, usable, used, usable, void.
        String[][] moves = {{"freeze", "frozen"}, {"unfreeze", "usable"}, {"use", "used"}, {"canceluse", "usable"},
            {"deactivate", "void"}};
        // Maps each action name in moves to the request class that performs it.
        Map<String, Class<?>> types = new HashMap<String, Class<?>>();
        types.put("freeze", PelvidorFreezeRequest.class);
        types.put("unfreeze", PelvidorUnfreezeRequest.class);
        types.put("use", PelvidorUseRequest.class);
        types.put("canceluse", PelvidorCancelUseRequest.class);
        types.put("deactivate", PelvidorDeactivateRequest.class);
        for (String[] move : moves) {
            // Every request uses the same coupon number; only the request class changes.
            Object response = client.executeCoupon(build(types.get(move[0]), COUPON, "coupon_no", couponNo));
            assertCodes(response, "01", "01");
            // The action name is the assertion message, so a failure shows which step went wrong.
            assertEquals(move[0], move[1], couponState("PHONE", user, couponNo));
        }
        // Using a void coupon is refused at the business level (result 02) and leaves it void.
        assertCodes(client.executeCoupon(build(PelvidorUseRequest.class, COUPON, "coupon_no", couponNo)), "01", "02");
        assertEquals("void", couponState("PHONE", user, couponNo));
    }

    @Test
    public void splitAccounts() throws Exception {
        // Split-account jobs through executeAllocate with institution fields.
        assertJobs(client::executeAllocate, INST, PelvidorAccountCreateRequest.class, PelvidorAccountCreateResponse.class,
            PelvidorAccountOpenRequest.class, PelvidorAccountOpenResponse.class, PelvidorAccountAuthenticationRequest.class,
            PelvidorAccountAuthenticationResponse.class, PelvidorAccountInAddRequest.class, PelvidorAccountInAddResponse.class,
            PelvidorAccountQueryRequest.class, PelvidorAccountQueryResponse.class, PelvidorQueryBalanceRequest.class,
            PelvidorQueryBalanceResponse.class, PelvidorAccountUpdateRequest.class, PelvidorAccountUpdateResponse.class,
            PelvidorAccountInQueryRequest.class, PelvidorAccountInQueryResponse.class);
    }

    @Test
    public void splitTransactions() throws Exception {
        // Split transaction jobs through executeAllocate with institution fields.
        assertJobs(client::executeAllocate, INST, PelvidorDoTransRequest.class, PelvidorDoTransResponse.class,
            PelvidorWithdrawApplyRequest.class, PelvidorWithdrawApplyResponse.class, PelvidorQueryOrderRequest.class,
            PelvidorQueryOrderResponse.class, PelvidorAllocateRefundRequest.class, PelvidorAllocateRefundResponse.class);
        PelvidorBatchAllocateRequest batch = build(PelvidorBatchAllocateRequest.class, INST, "trade_no", "B0001");
        // parseArray yields a list of JSONObject; the raw List cast gets it past the generic
        // parameter type of the setter.
        batch.setAllocate_list((List) JSON.parseArray("[{\"account_in\":\"A1\",\"amt\":\"10\"},{\"account_in\":\"A2\",\"amt\":\"20\"}]"));
        Object response = client.executeAllocate(batch);
        // The batch carries a list, so it gets its own check of the reply type and codes outside
        // assertJobs.
        assertEquals(PelvidorBatchAllocateResponse.class, response.getClass());
        assertCodes(response, "01", "01");
    }

    @Test
    public void genericCall() throws Exception {
        // Two shapes of parameter JSON: one with merchant and order number, one with institution
        // and merchant.
        for (String param : Arrays.asList("{\"merchant_no\":\"858000000000001\",\"out_trade_no\":\"T0001\"}",
            "{\"inst_no\":\"52100001\",\"merchant_no\":\"858000000000001\"}")) {
            // The generic call returns the raw reply text, which still carries its key_sign.
            JSONObject reply = JSON.parseObject(client.execute(open("/pay/open/query", param)));
            assertEquals(param, "01", reply.getString("result_code"));
            assertNotNull(reply.getString("key_sign"));
            JSONObject refused = JSON.parseObject(new DefaultPelvidorApiClient<Object, Object>("wrong").execute(
                open("/pay/open/query", param)));
            assertEquals("02", refused.getString("return_code"));
        }
    }

    @Test
    public void unknownRequestTypeIsRefusedByEachExecuteMethod() throws Exception {
        Object unknown = new Object();
        // calls[5] wraps executePayUseCoupon with the coupon flag set.
        Call[] calls = {client::execute, client::executeFund, client::executeMerchant, client::executeCoupon,
            client::executeAllocate, request -> client.executePayUseCoupon(request, true)};
        for (Call call : calls) {
            try {
                // executePayUseCoupon is given a PrePay request, a real request type, and must
                // still reject it; the other five get a bare Object.
                call.run(call == calls[5] ? build(PelvidorPrePayRequest.class, TRADE) : unknown);
                // Reaching fail throws an AssertionError, which the catch below does not take.
                fail("accepted an unknown request type");
            } catch (Exception e) {
                assertEquals("request entity type error!", e.getMessage());
            }
        }
    }

    @Test
    public void errorReplies() throws Exception {
        // A typed request signed with the wrong secret comes back with return_code 02, read
        // through JSON because its type varies.
        Object refused = new DefaultPelvidorApiClient<Object, Object>("wrong").execute(build(PelvidorPrePayRequest.class, TRADE));
        assertEquals("02", JSON.parseObject(JSON.toJSONString(refused)).getString("return_code"));

        // A 404 is not thrown: the generic call returns the SDK error string built from the
        // status.
        assertEquals(ApiUtil.getSdkHttpErrorStr(404), client.execute(open("/pay/open/nosuchpath", "{\"a\":\"1\"}")));

        JSONObject signed = JSON.parseObject(client.execute(open("/pay/open/query", "{\"out_trade_no\":\"T0001\"}")));
        // Changing one field after signing makes key_sign no longer match the content.
        signed.put("result_code", "02");
        // convertResponse takes the reply text, an empty response object, the secret and the key
        // name; on a signature mismatch it sets return_code 02 and the failure message.
        PelvidorTradeQueryResponse checked = ApiUtil.convertResponse(signed.toJSONString(), new PelvidorTradeQueryResponse(),
            SECRET, "access_token");
        assertEquals("02", checked.getReturn_code());
        assertEquals("SDK返回验签失败!", checked.getReturn_msg());

        // This context answers any path under /unsigned with a success body that has no key_sign.
        server.createContext("/unsigned", exchange -> {
            byte[] reply = "{\"return_code\":\"01\",\"result_code\":\"01\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        // Both the typed request and open() read service_url_pay at call time, so both reach
        // /unsigned.
        ApiConstants.service_url_pay = base + "/unsigned";
        try {
            PelvidorBarcodePayResponse unsigned = (PelvidorBarcodePayResponse) client.execute(
                build(PelvidorBarcodePayRequest.class, TRADE, "auth_no", "130000000000000000"));
            assertEquals("SDK返回验签失败!", unsigned.getReturn_msg());
            client.execute(open("/pay/open/query", "{\"out_trade_no\":\"T0001\"}"));
            fail("accepted an unsigned reply");
        } catch (Exception e) {
            assertEquals("check sign fail!", e.getMessage());
        } finally {
            ApiConstants.service_url_pay = base;
            server.removeContext("/unsigned");
        }
    }

    /** Each request type, built from the common fields, gives an "01" reply in its response type. */
    private static void assertJobs(Call call, String[] common, Class<?>... requestThenResponse) throws Exception {
        // The array is read in pairs, request class then response class; an odd length would index
        // past its end.
        for (int i = 0; i < requestThenResponse.length; i += 2) {
            Object response = call.run(build(requestThenResponse[i], common));
            assertEquals(requestThenResponse[i + 1], response.getClass());
            assertCodes(response, "01", "01");
        }
    }

    private static void assertCodes(Object response, String returnCode, String resultCode) {
        // Converting to a JSONObject lets the codes be read from any response class without
        // casting.
        JSONObject reply = (JSONObject) JSON.toJSON(response);
        // The whole reply is the assertion message, so a failure shows everything that came back.
        assertEquals(reply.toJSONString(), returnCode, reply.getString("return_code"));
        assertEquals(reply.toJSONString(), resultCode, reply.getString("result_code"));
    }

    /**
     * Common pairs are put first and the extra fields after, so an override replaces the common
     * value; for example "total_fee", "0" replaces "1", and a null value puts null.
     */
    private static <R> R build(Class<R> type, String[] common, String... fields) {
        JSONObject values = new JSONObject();
        for (String[] pairs : Arrays.asList(common, fields)) {
            for (int i = 0; i < pairs.length; i += 2) {
                values.put(pairs[i], pairs[i + 1]);
            }
        }
        // fastjson maps each name onto the matching property of the type and ignores names that
        // the type lacks.
        return values.toJavaObject(type);
    }

    private String couponState(String userIdType, String userId, String couponNo) throws Exception {
        // Lists every coupon held by the user and scans them for the number.
        PelvidorQueryUserCouponsResponse response = (PelvidorQueryUserCouponsResponse) client.executeCoupon(
            build(PelvidorQueryUserCouponsRequest.class, COUPON, "user_id_type", userIdType, "user_id", userId));
        for (Object coupon : JSON.parseArray(response.getCoupons())) {
            if (couponNo.equals(((JSONObject) coupon).getString("coupon_no"))) {
                return ((JSONObject) coupon).getString("state");
            }
        }
        // null means the coupon is not in the user's list.
        return null;
    }

    private static OpenParameters open(String apiName, String param) {
        // The base URL is read when open is called, so it follows any change to service_url_pay,
        // such as the one in errorReplies.
        return new OpenParameters.Builder().apiUrl(ApiConstants.service_url_pay).apiName(apiName).apiVersion("100")
            .param(param).build();
    }

    private static int get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // getResponseCode returns 4xx codes such as 403 without throwing, and the body is
            // never read.
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
