/*
 * Sends typed request objects to remote HTTP endpoints and returns typed response objects. Each
 * public method tests the request's runtime type, and the first matching branch picks an endpoint
 * URL and a fresh, empty response instance. The request is then signed by ApiUtil.convertRequest
 * using the client's key under the name access_token or key, posted as JSON, and the reply is
 * filled into the response by ApiUtil.convertResponse with the same key pair. A few request types
 * instead produce a signed URL string with no network call, or are posted and parsed directly. A
 * socket timeout becomes the string from ApiUtil.getTimeoutStr and is parsed like a normal reply;
 * other failures propagate. executePayUseCoupon wraps a barcode payment with coupon calls made
 * through executeCoupon on new client instances that share the same key.
 */
package com.pelvidor.open.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvidor.open.sdk.model.enums.UserIdTypeEnum;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountAuthenticationRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountCreateRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountInAddRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountInQueryRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountOpenRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountQueryRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAccountUpdateRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorAllocateRefundRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorBatchAllocateRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorDoTransRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorQueryBalanceRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorQueryOrderRequest;
import com.pelvidor.open.sdk.model.requst.allocate.PelvidorWithdrawApplyRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorCancelUseRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorDeactivateRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorFreezeRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorGetCouponRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorQueryBestCouponsRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorQueryUserCouponsRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorUnfreezeRequest;
import com.pelvidor.open.sdk.model.requst.coupon.PelvidorUseRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorAllocateCancelRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorAllocateDoRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorAllocateOrderQueryRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorAllocateTotalQueryRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorContractGenerateRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorContractQueryRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorContractSignRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorTransferDoRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorTransferOpenRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorTransferQueryRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorWithDrawApplyRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorWithDrawQueryFeeRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorWithDrawQueryRequest;
import com.pelvidor.open.sdk.model.requst.fund.PelvidorWithDrawSettleQueryRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorBillDownloadRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchOpenD0Request;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchQueryBankInfoRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchQueryD0Request;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchQueryRateRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchQuerySettleTypeRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchUpdateBankInfoRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchUpdateRateRequest;
import com.pelvidor.open.sdk.model.requst.merchant.PelvidorMchUpdateSettleTypeRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorAppPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorAuthCodeOpenidRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorAuthCodeToOpenidRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorBarcodePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorFaceInfoRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorFacePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorJsPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorMiniPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorPrePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorQrPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeCancelRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeCloseRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeQueryRefundRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeQueryRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorTradeRefundRequest;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorWapPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiBarcodePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiJsPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiMiniPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiPrePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiTradeCancelRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiTradeCloseRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiTradeQueryRefundRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiTradeQueryRequest;
import com.pelvidor.open.sdk.model.requst.trade.fenqi.PelvidorFenqiTradeRefundRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthBarRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthCancelRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthFacePayRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthFinishRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthJsPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthMiniPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthQrH5Request;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthQrRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthQueryRequest;
import com.pelvidor.open.sdk.model.requst.trade.wechat.WxAuthAccessTokenRequest;
import com.pelvidor.open.sdk.model.requst.trade.wechat.WxAuthOpenidRequest;
import com.pelvidor.open.sdk.model.requst.trade.wechat.WxScanOrderSyncRequest;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountAuthenticationResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountCreateResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountInAddResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountInQueryResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountOpenResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountQueryResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAccountUpdateResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorAllocateRefundResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorBatchAllocateResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorDoTransResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorQueryBalanceResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorQueryOrderResponse;
import com.pelvidor.open.sdk.model.response.allocate.PelvidorWithdrawApplyResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorCancelUseResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorDeactivateResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorFreezeResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorGetCouponResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorQueryBestCouponsResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorQueryUserCouponsResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorUnfreezeResponse;
import com.pelvidor.open.sdk.model.response.coupon.PelvidorUseResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorAllocateCancelResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorAllocateDoResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorAllocateOrderQueryResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorAllocateTotalQueryResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorContractGenerateResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorContractQueryResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorContractSignResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorTransferDoResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorTransferOpenResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorTransferQueryResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorWithDrawApplyResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorWithDrawQueryFeeResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorWithDrawQueryResponse;
import com.pelvidor.open.sdk.model.response.fund.PelvidorWithDrawSettleQueryResponse;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchOpenD0Response;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchQueryBankInfoResponse;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchQueryD0Response;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchQueryRateResponse;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchQuerySettleTypeResponse;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchUpdateBankInfoResponse;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchUpdateRateResponse;
import com.pelvidor.open.sdk.model.response.merchant.PelvidorMchUpdateSettleTypeResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorAppPayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorAuthCodeOpenidResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorAuthCodeToOpenidResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorBarcodePayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorFaceInfoResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorFacePayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorJsPayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorMiniPayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorPrePayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorQrPayResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorTradeCancelResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorTradeCloseResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorTradeQueryRefundResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorTradeQueryResponse;
import com.pelvidor.open.sdk.model.response.trade.PelvidorTradeRefundResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiBarcodePayResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiJsPayResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiMiniPayResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiPrePayResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiTradeCancelResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiTradeCloseResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiTradeQueryRefundResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiTradeQueryResponse;
import com.pelvidor.open.sdk.model.response.trade.fenqi.PelvidorFenqiTradeRefundResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthBarResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthCancelResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthFacePayResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthFinishResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthJsPayResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthMiniPayResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthQrResponse;
import com.pelvidor.open.sdk.model.response.trade.preauth.PelvidorPreAuthQueryResponse;
import com.pelvidor.open.sdk.model.response.trade.wechat.WxScanOrderSyncResponse;
import com.pelvidor.open.sdk.util.ApiConstants;
import com.pelvidor.open.sdk.util.ApiUtil;
import com.pelvidor.open.sdk.util.HttpClientUtil;
import com.pelvidor.open.sdk.util.MD5Util;
import com.pelvidor.open.sdk.util.SignBeanUtil;
import com.pelvidor.open.sdk.util.UrlSwitchUtil;

import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Date;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * T is the request type and V the response type the caller expects. The casts to V are unchecked
 * and erased at runtime, so the caller must pick a V that matches what the chosen branch returns.
 * That is a response class for most branches and String for the URL-building branches. A mismatch
 * only fails later, when the caller assigns the result.
 */
public class DefaultPelvidorApiClient<T, V> implements PelvidorApiClient<T,V> {

	/**
	 * The single piece of state. It is passed to every signing and verifying helper, under the
	 * name access_token or key depending on the method and the request, and it is set once by the
	 * constructor.
	 */
	private String key;
	
	/**
	 * Stores the key without checking it. An empty or null key is only noticed when a signing
	 * helper uses it.
	 */
	public DefaultPelvidorApiClient(String key){
		this.key = key;
	}
	
	/**
	 * Handles payment-side requests. It resolves the endpoint under ApiConstants.service_url_pay,
	 * signs and posts the request, and converts the reply. Some branches return early with a URL
	 * string or a directly parsed response. Any request type not listed ends in the "request
	 * entity type error!" exception.
	 */
	@Override
	public V execute(T t) throws Exception {
		try {
			V returnVa = null;
			// Read at the start of each call. The same value is later passed to UrlSwitchUtil, so
			// the switch helpers are told which base the call used.
			String baseUrl = ApiConstants.service_url_pay;
			String serviceUrl = "";
			// Branches are tested in order and the first instanceof match wins. If one request
			// class extends another listed class, moving a branch changes which endpoint that
			// request reaches.
			if(t instanceof PelvidorBarcodePayRequest){
				returnVa = (V) new PelvidorBarcodePayResponse();
				serviceUrl = baseUrl + "/pay/open/barcodepay";
			}else if(t instanceof PelvidorPrePayRequest){
				returnVa = (V) new PelvidorPrePayResponse();
				serviceUrl = baseUrl + "/pay/open/prepay";
			}else if(t instanceof PelvidorJsPayRequest){
				returnVa = (V) new PelvidorJsPayResponse();
				serviceUrl = baseUrl + "/pay/open/jspay";
			}else if(t instanceof PelvidorAppPayRequest){
				returnVa = (V) new PelvidorAppPayResponse();
				serviceUrl = baseUrl + "/pay/110/apppay";
			}else if(t instanceof PelvidorMiniPayRequest){
				returnVa = (V) new PelvidorMiniPayResponse();
				serviceUrl = baseUrl + "/pay/open/minipay";
			}else if(t instanceof PelvidorFacePayRequest){
				returnVa = (V) new PelvidorFacePayResponse();
				serviceUrl = baseUrl + "/pay/110/facepay";
			}else if(t instanceof PelvidorFaceInfoRequest){
				returnVa = (V) new PelvidorFaceInfoResponse();
				serviceUrl = baseUrl + "/pay/110/faceinfo";
			}else if(t instanceof PelvidorAuthCodeToOpenidRequest){
				returnVa = (V) new PelvidorAuthCodeToOpenidResponse();
				serviceUrl = baseUrl + "/pay/110/authcodetoopenid";
			}else if(t instanceof PelvidorAuthCodeOpenidRequest){
				returnVa = (V) new PelvidorAuthCodeOpenidResponse();
				serviceUrl = baseUrl + "/pay/open/authcodetoopenid";
			}else if(t instanceof PelvidorTradeQueryRequest){
				returnVa = (V) new PelvidorTradeQueryResponse();
				serviceUrl = baseUrl + "/pay/open/query";
			}else if(t instanceof PelvidorTradeCancelRequest){
				returnVa = (V) new PelvidorTradeCancelResponse();
				serviceUrl = baseUrl + "/pay/open/cancel";
			}else if(t instanceof PelvidorTradeCloseRequest){
				returnVa = (V) new PelvidorTradeCloseResponse();
				serviceUrl = baseUrl + "/pay/open/close";
			}else if(t instanceof PelvidorTradeRefundRequest){
				returnVa = (V) new PelvidorTradeRefundResponse();
				serviceUrl = baseUrl + "/pay/open/refund";
			}else if(t instanceof PelvidorTradeQueryRefundRequest){
				returnVa = (V) new PelvidorTradeQueryRefundResponse();
				serviceUrl = baseUrl + "/pay/open/queryrefund";
			}else if(t instanceof PelvidorQrPayRequest){
				returnVa = (V) new PelvidorQrPayResponse();
				serviceUrl = baseUrl + "/pay/open/qrpay";
			}else if(t instanceof PelvidorWapPayRequest){
				// No HTTP call is made here. ApiUtil builds a URL from the request and the key,
				// and that String is returned as V, so the caller must declare V as String or
				// Object.
				String authUrl = ApiUtil.getWapsdkUrl((PelvidorWapPayRequest) t, this.key);
				return (V) authUrl;
			}else if(t instanceof WxAuthOpenidRequest){
				// Builds a signed redirect URL instead of posting anything. The request is
				// serialized and reparsed with fastjson so its fields can be read by their JSON
				// names.
				serviceUrl = baseUrl + "/wx/jsapi/authopenid";
				JSONObject obj = JSON.parseObject(JSON.toJSONString(t));
				// The sign string takes merchant_no, redirect_uri and terminal_no, then the key
				// under the name access_token as the last entry. The key is used only inside this
				// string and never appears in the URL.
				String parm = SignBeanUtil.SignTool().putParam("merchant_no", obj.getString("merchant_no"))
				.putParam("redirect_uri", obj.getString("redirect_uri"))
				.putParam("terminal_no", obj.getString("terminal_no"))
				.putLastParam("access_token", this.key)
				.getSignStr();
				// The MD5 of the sign string, encoded as UTF-8, becomes key_sign. The server can
				// only match it if its parameter order and values are the same as here.
				String key_sign = MD5Util.MD5Encode(parm, "utf-8");

				// Only redirect_uri is URL-encoded, because it is itself a URL. merchant_no and
				// terminal_no are appended as they are, so they must not contain characters such
				// as & or =. The redirect_uri that was signed is the raw value, not the encoded
				// one.
				String authUrl = serviceUrl + "?merchant_no="+obj.getString("merchant_no")+"&terminal_no="+obj.getString("terminal_no")
				+"&redirect_uri="+URLEncoder.encode(obj.getString("redirect_uri"), "utf-8")+"&key_sign="+key_sign;
				return (V) authUrl;
			}else if(t instanceof WxAuthAccessTokenRequest){
				// This branch matches the authopenid branch above except for the path
				// "/wx/jsapi/authAccessToken". It signs the same three fields and builds the URL
				// the same way.
				serviceUrl = baseUrl + "/wx/jsapi/authAccessToken";
				JSONObject obj = JSON.parseObject(JSON.toJSONString(t));
				
				String parm = SignBeanUtil.SignTool().putParam("merchant_no", obj.getString("merchant_no"))
				.putParam("redirect_uri", obj.getString("redirect_uri"))
				.putParam("terminal_no", obj.getString("terminal_no"))
				.putLastParam("access_token", this.key)
				.getSignStr();
				String key_sign = MD5Util.MD5Encode(parm, "utf-8");
				
				String authUrl = serviceUrl + "?merchant_no="+obj.getString("merchant_no")+"&terminal_no="+obj.getString("terminal_no")
				+"&redirect_uri="+URLEncoder.encode(obj.getString("redirect_uri"), "utf-8")+"&key_sign="+key_sign;
				return (V) authUrl;
			}else if(t instanceof WxScanOrderSyncRequest){
				// Unlike the common path below, this request is posted without convertRequest, so
				// this code adds no key_sign. The reply is not passed to convertResponse either.
				serviceUrl = baseUrl + "/scancode/110/orderfood";
				String response = "";
				try{
					// The body is the plain fastjson serialization of the request object, so its
					// field names are sent exactly as fastjson writes them.
					response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(t), ApiConstants.TIME_OUT, "application/json", "utf-8");
				}catch (SocketTimeoutException e) {
					// Only a socket timeout is replaced by the timeout string. A connect timeout
					// here reaches the generic catch and is rethrown to the caller.
					response = ApiUtil.getTimeoutStr();
				}catch (Exception e) {
					throw e;
				}
				// The reply, or the timeout string, is bound directly to WxScanOrderSyncResponse.
				// Fields that are missing from the JSON stay at their defaults.
				returnVa = (V) JSON.parseObject(response, WxScanOrderSyncResponse.class);
				return returnVa;
			}else if(t instanceof PelvidorFenqiBarcodePayRequest){
				// The fenqi branches use the same flow as the plain trade branches above. Only the
				// path segment "/pay/fenqi/" differs.
				returnVa = (V) new PelvidorFenqiBarcodePayResponse();
				serviceUrl = baseUrl + "/pay/fenqi/barcodepay";
			}else if(t instanceof PelvidorFenqiPrePayRequest){
				returnVa = (V) new PelvidorFenqiPrePayResponse();
				serviceUrl = baseUrl + "/pay/fenqi/prepay";
			}else if(t instanceof PelvidorFenqiJsPayRequest){
				returnVa = (V) new PelvidorFenqiJsPayResponse();
				serviceUrl = baseUrl + "/pay/fenqi/jspay";
			}else if(t instanceof PelvidorFenqiMiniPayRequest){
				returnVa = (V) new PelvidorFenqiMiniPayResponse();
				serviceUrl = baseUrl + "/pay/fenqi/minipay";
			}else if(t instanceof PelvidorFenqiTradeQueryRequest){
				returnVa = (V) new PelvidorFenqiTradeQueryResponse();
				serviceUrl = baseUrl + "/pay/fenqi/query";
			}else if(t instanceof PelvidorFenqiTradeCancelRequest){
				returnVa = (V) new PelvidorFenqiTradeCancelResponse();
				serviceUrl = baseUrl + "/pay/fenqi/cancel";
			}else if(t instanceof PelvidorFenqiTradeCloseRequest){
				returnVa = (V) new PelvidorFenqiTradeCloseResponse();
				serviceUrl = baseUrl + "/pay/fenqi/close";
			}else if(t instanceof PelvidorFenqiTradeRefundRequest){
				returnVa = (V) new PelvidorFenqiTradeRefundResponse();
				serviceUrl = baseUrl + "/pay/fenqi/refund";
			}else if(t instanceof PelvidorFenqiTradeQueryRefundRequest){
				returnVa = (V) new PelvidorFenqiTradeQueryRefundResponse();
				serviceUrl = baseUrl + "/pay/fenqi/queryrefund";
			}else if(t instanceof PelvidorPreAuthBarRequest){
				// The preauth branches post under "/pos/200/preauth/" and then use the shared
				// signing, posting and conversion steps after the chain.
				returnVa = (V) new PelvidorPreAuthBarResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthBar";
			}else if(t instanceof PelvidorPreAuthQrRequest){
				returnVa = (V) new PelvidorPreAuthQrResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthQr";
			}else if(t instanceof PelvidorPreAuthQrH5Request){
				// Like the wap branch, this returns a URL String built by ApiUtil from the request
				// and the key, with no network call.
				String authUrl = ApiUtil.getPreAuthUrl((PelvidorPreAuthQrH5Request) t, this.key);
				return (V) authUrl;
			}else if(t instanceof PelvidorPreAuthJsPayRequest){
				returnVa = (V) new PelvidorPreAuthJsPayResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthH5pay";
			}else if(t instanceof PelvidorPreAuthMiniPayRequest){
				returnVa = (V) new PelvidorPreAuthMiniPayResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthMinipay";
			}else if(t instanceof PelvidorPreAuthFinishRequest){
				returnVa = (V) new PelvidorPreAuthFinishResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthFinish";
			}else if(t instanceof PelvidorPreAuthCancelRequest){
				returnVa = (V) new PelvidorPreAuthCancelResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthCancel";
			}else if(t instanceof PelvidorPreAuthQueryRequest){
				returnVa = (V) new PelvidorPreAuthQueryResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthQuery";
			}else if(t instanceof PelvidorPreAuthFacePayRequest){
				returnVa = (V) new PelvidorPreAuthFacePayResponse();
				serviceUrl = baseUrl + "/pos/200/preauth/preAuthFacepay";
			}else{
				// Also reached when t is null, because instanceof is false for null. A null
				// request therefore gets this exception, not a NullPointerException.
				throw new Exception("request entity type error!");
			}
			
			// Reached only by branches that set both returnVa and serviceUrl. The key name
			// access_token must match the one given to convertResponse below, or checking the
			// reply's signature would use the wrong name.
			JSONObject request = ApiUtil.convertRequest(t, this.key, "access_token");
			String response = "";
			try{
				response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
				// Runs only when the post returns without an exception. Timeouts and failures skip
				// it.
				UrlSwitchUtil.changeMasterUrl(baseUrl);
			}catch (SocketTimeoutException e) {
				// A socket timeout does not raise an error to the caller. The timeout string goes
				// through convertResponse like a server reply, so the caller has to inspect the
				// returned object's codes.
				response = ApiUtil.getTimeoutStr();
			}catch (ConnectTimeoutException e) {
				// On a connect timeout, UrlSwitchUtil is told about the failing base first, and
				// then the same timeout string is substituted. ConnectTimeoutException and
				// SocketTimeoutException are separate exception classes, so each catch sees only
				// its own case.
				UrlSwitchUtil.handleConnectTimeout(baseUrl);
				response = ApiUtil.getTimeoutStr();
			}catch (Exception e) {
				throw e;
			}
			// Fills the empty instance chosen by the branch and returns the result. The value that
			// comes back is what the caller receives.
			returnVa = ApiUtil.convertResponse(response, returnVa, this.key, "access_token");
			return returnVa;
		} catch (Exception e) {
			throw e;
		}
		
	}

	/**
	 * Barcode payment with an optional coupon. When use_coupon is true, the best coupon is looked
	 * up and frozen first, its fields are copied into the payment request, and the payment is
	 * posted. If the payment reply is not one of the accepted result codes, the coupon is unfrozen
	 * again. Coupon failures never stop the payment itself.
	 */
	@Override
	public V executePayUseCoupon(T t,boolean use_coupon) throws Exception {
		try {
			// This cast runs before the type check. A request that is not a
			// PelvidorTradeApiRequest fails here with ClassCastException, not with the "request
			// entity type error!" message.
			PelvidorTradeApiRequest baseReq = (PelvidorTradeApiRequest)t;
			String merchant_no = baseReq.getMerchant_no();
			String terminal_id = baseReq.getTerminal_id();
			// Stays null unless the coupon lookup returns a coupon object. That null is what later
			// decides whether an unfreeze call is made.
			String coupon_no = null;
			V returnVa = null;
			String baseUrl = ApiConstants.service_url_pay;
			String serviceUrl = "";
			// PelvidorBarcodePayRequest is the only request type accepted here. Every other trade
			// request is rejected even when use_coupon is false.
			if(t instanceof PelvidorBarcodePayRequest){
				returnVa = (V) new PelvidorBarcodePayResponse();
				serviceUrl = baseUrl + "/pay/open/barcodepay";
			}else{
				throw new Exception("request entity type error!");
			}
			
			if(use_coupon){
				try {
					// Points at the same object as t. Every setter below changes the caller's own
					// request instance, and the changes stay there after the call.
					PelvidorBarcodePayRequest request = (PelvidorBarcodePayRequest)t;
					// A separate client built with the same key. The coupon lookup is therefore
					// signed exactly as this client would sign it.
					PelvidorApiClient<PelvidorQueryBestCouponsRequest, PelvidorQueryBestCouponsResponse> client = new DefaultPelvidorApiClient<PelvidorQueryBestCouponsRequest, PelvidorQueryBestCouponsResponse>(key);
					PelvidorQueryBestCouponsRequest couponsRequest = new PelvidorQueryBestCouponsRequest();
					couponsRequest.setApi_ver("100");
					couponsRequest.setMerchant_no(merchant_no);
					couponsRequest.setTerminal_id(terminal_id);
					couponsRequest.setTrace_no(request.getTerminal_trace());
					// The payment's auth_no is sent as the user id with type PAYCODE, and the
					// payment total is sent as the amount. The coupon chosen therefore depends on
					// the payer code and on this exact amount.
					couponsRequest.setUser_id_type(UserIdTypeEnum.PAYCODE.name());
					couponsRequest.setUser_id(request.getAuth_no());
					couponsRequest.setAmount(request.getTotal_fee());
					// freeze_flag "1" is sent with the lookup, and a frozen coupon is what the
					// unfreeze step below releases when the payment does not succeed.
					couponsRequest.setFreeze_flag("1");

					// Goes through executeCoupon, so the reply is signed and converted like any
					// other coupon call.
					PelvidorQueryBestCouponsResponse couponsResponse = client.executeCoupon(couponsRequest);
					// Both return_code and result_code must be "01". Any other pair, for example
					// "01" with "02", leaves the request without coupon fields, and the payment is
					// sent as if use_coupon were false.
					if("01".equals(couponsResponse.getReturn_code()) && "01".equals(couponsResponse.getResult_code())){
						// When the coupon field parses to null, no credential or coupon number is
						// set and coupon_no stays null.
						JSONObject jsonObject = JSONObject.parseObject(couponsResponse.getCoupon());
						if(null != jsonObject){
							request.setCoupon_credential((String)jsonObject.get("coupon_credential"));
							// A value that is not a String makes this cast throw. The catch below
							// then prints it, and the payment continues with whatever fields were
							// set before the failure.
							coupon_no = (String) jsonObject.get("coupon_no");
							request.setCoupon_no(coupon_no);
						}
						// Both a null and an empty member_info are skipped. Only the card_no
						// inside it is copied, into user_info.
						if(null != couponsResponse.getMember_info() && !"".equals(couponsResponse.getMember_info())){
							JSONObject memberInfo = JSONObject.parseObject(couponsResponse.getMember_info());
							request.setUser_info((String)memberInfo.get("card_no"));
						}
						// Set whenever the lookup succeeded, even if no coupon object came back.
						request.setSence_no(couponsResponse.getSence_no());

						// Reassigns t to the same object, so nothing new is created. The fields
						// set above are already visible through t.
						t = (T)request;
					}
				} catch (Exception e) {
					// Any failure in the coupon step is printed and swallowed. The payment is
					// still posted, possibly with only some of the coupon fields set.
					e.printStackTrace();
				}
			}
			
			// Signing happens after the coupon fields are set, so they are included in the signed
			// payload.
			JSONObject request = ApiUtil.convertRequest(t, this.key, "access_token");
			String response = "";
			try{
				response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
				UrlSwitchUtil.changeMasterUrl(baseUrl);
			}catch (SocketTimeoutException e) {
				response = ApiUtil.getTimeoutStr();
			}catch (ConnectTimeoutException e) {
				response = ApiUtil.getTimeoutStr();
				// Here the timeout string is set before UrlSwitchUtil is called, which is the
				// reverse of the order in execute. Both orders leave the same response and make
				// the same switch call.
				UrlSwitchUtil.handleConnectTimeout(baseUrl);
			}catch (Exception e) {
				throw e;
			}
			returnVa = ApiUtil.convertResponse(response, returnVa, this.key, "access_token");
			
			// Releases a frozen coupon when the payment reply is not accepted. Any failure here is
			// printed and does not change the payment result that is returned.
			try {
				// 支付未成功时解冻已冻结的优惠券
				if (use_coupon && null != coupon_no) {
					PelvidorTradeApiResponse baseResp = (PelvidorTradeApiResponse)returnVa;
					// The coupon stays frozen only when return_code is "01" and result_code is
					// "01" or "03". For example, "01" with "02", or return_code "02" with any
					// result, triggers the unfreeze call.
					if (!("01".equals(baseResp.getReturn_code()) && ("01".equals(baseResp.getResult_code()) || "03".equals(baseResp.getResult_code())))) {
						PelvidorApiClient<PelvidorUnfreezeRequest,PelvidorUnfreezeResponse> client = new DefaultPelvidorApiClient<>(key);
						PelvidorUnfreezeRequest unfreezeRequest = new PelvidorUnfreezeRequest();
						unfreezeRequest.setApi_ver("100");
						unfreezeRequest.setMerchant_no(merchant_no);
						unfreezeRequest.setTerminal_id(terminal_id);
						// The trace number is the terminal id followed by the current epoch
						// milliseconds. For example, terminal "T9" at 12345 ms gives "T912345".
						// Two unfreezes from one terminal in the same millisecond would share a
						// trace number.
						unfreezeRequest.setTrace_no(terminal_id + new Date().getTime());
						unfreezeRequest.setCoupon_no(coupon_no);

						// The unfreeze reply is not inspected. A rejected unfreeze is not reported
						// to the caller.
						client.executeCoupon(unfreezeRequest);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Always the payment response. The coupon calls never replace it.
			return returnVa;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Handles withdrawal, contract, allocation and transfer requests. It signs with key when the
	 * serialized request carries inst_no, and with access_token otherwise. No UrlSwitchUtil call
	 * is made here, and a connect timeout reaches the generic catch and is rethrown.
	 */
	@Override
	public V executeFund(T t) throws Exception {
		try {
			V returnVa = null;
			String serviceUrl = "";
			if(t instanceof PelvidorWithDrawQueryRequest){
				returnVa = (V) new PelvidorWithDrawQueryResponse();
				// The withdraw endpoints use ApiConstants.service_url_mch. The contract, allocate
				// and transfer endpoints below use service_url_pay, so the two groups can point at
				// different hosts.
				serviceUrl = ApiConstants.service_url_mch + "/merchant/withdraw/querycash";
			}else if(t instanceof PelvidorWithDrawQueryFeeRequest){
				returnVa = (V) new PelvidorWithDrawQueryFeeResponse();
				serviceUrl = ApiConstants.service_url_mch + "/merchant/withdraw/queryfee";
			}else if(t instanceof PelvidorWithDrawApplyRequest){
				returnVa = (V) new PelvidorWithDrawApplyResponse();
				serviceUrl = ApiConstants.service_url_mch + "/merchant/withdraw/applycash";
			}else if(t instanceof PelvidorWithDrawSettleQueryRequest){
				returnVa = (V) new PelvidorWithDrawSettleQueryResponse();
				serviceUrl = ApiConstants.service_url_mch + "/merchant/withdraw/settlementrecords";
			}else if(t instanceof PelvidorContractGenerateRequest){
				returnVa = (V) new PelvidorContractGenerateResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/generatecontract";
			}else if(t instanceof PelvidorContractSignRequest){
				returnVa = (V) new PelvidorContractSignResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/signcontract";
			}else if(t instanceof PelvidorContractQueryRequest){
				returnVa = (V) new PelvidorContractQueryResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/querycontract";
			}else if(t instanceof PelvidorAllocateDoRequest){
				returnVa = (V) new PelvidorAllocateDoResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/doallocate";
			}else if(t instanceof PelvidorAllocateCancelRequest){
				returnVa = (V) new PelvidorAllocateCancelResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/cancel";
			}else if(t instanceof PelvidorAllocateOrderQueryRequest){
				returnVa = (V) new PelvidorAllocateOrderQueryResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/query";
			}else if(t instanceof PelvidorAllocateTotalQueryRequest){
				returnVa = (V) new PelvidorAllocateTotalQueryResponse();
				serviceUrl = ApiConstants.service_url_pay + "/order/allocate/queryallocate";
			}else if(t instanceof PelvidorTransferOpenRequest){
				returnVa = (V) new PelvidorTransferOpenResponse();
				serviceUrl = ApiConstants.service_url_pay + "/account/transfer/open";
			}else if(t instanceof PelvidorTransferDoRequest){
				returnVa = (V) new PelvidorTransferDoResponse();
				serviceUrl = ApiConstants.service_url_pay + "/account/transfer/dotransfer";
			}else if(t instanceof PelvidorTransferQueryRequest){
				returnVa = (V) new PelvidorTransferQueryResponse();
				serviceUrl = ApiConstants.service_url_pay + "/account/transfer/query";
			}else{
				throw new Exception("request entity type error!");
			}
			// fastjson leaves null fields out of its output by default. So only an inst_no that is
			// set switches signing to key. With inst_no null, the request is signed under
			// access_token.
			String keyName = "access_token";
			JSONObject reqObj = JSON.parseObject(JSON.toJSONString(t));
			if (reqObj.containsKey("inst_no")) {
				keyName = "key";
			}

			// The same keyName is passed to convertResponse below, so the request and the reply
			// are handled with matching key names.
			JSONObject request = ApiUtil.convertRequest(t, this.key, keyName);
			String response = "";
			
			try{
				// Only a socket timeout is turned into the timeout string. Other exceptions,
				// including a connect timeout, go to the caller.
				response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
			}catch (SocketTimeoutException e) {
				response = ApiUtil.getTimeoutStr();
			}catch (Exception e) {
				throw e;
			}
			returnVa = ApiUtil.convertResponse(response, returnVa, this.key, keyName);
			
			return returnVa;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Handles merchant settings requests under ApiConstants.service_url_mch, always signed with
	 * the key name key. Unlike the other methods, it has no outer try block, which makes no
	 * difference because that block only rethrows.
	 */
	@Override
	public V executeMerchant(T t) throws Exception {
		V returnVa = null;
		String serviceUrl = "";
		
		if(t instanceof PelvidorMchUpdateRateRequest){
			returnVa = (V) new PelvidorMchUpdateRateResponse();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/updatepayrate";
		}else if(t instanceof PelvidorMchQueryRateRequest){
			returnVa = (V) new PelvidorMchQueryRateResponse();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/querypayrate";
		}else if(t instanceof PelvidorMchUpdateBankInfoRequest){
			returnVa = (V) new PelvidorMchUpdateBankInfoResponse();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/updatebankcardinfo";
		}else if(t instanceof PelvidorMchQueryBankInfoRequest){
			returnVa = (V) new PelvidorMchQueryBankInfoResponse();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/querybankcardinfo";
		}else if(t instanceof PelvidorMchUpdateSettleTypeRequest){
			returnVa = (V) new PelvidorMchUpdateSettleTypeResponse();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/updatesettletype";
		}else if(t instanceof PelvidorMchQuerySettleTypeRequest){
			returnVa = (V) new PelvidorMchQuerySettleTypeResponse();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/querysettletype";
		}else if(t instanceof PelvidorMchOpenD0Request){
			returnVa = (V) new PelvidorMchOpenD0Response();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/timelystatus_open";
		}else if(t instanceof PelvidorMchQueryD0Request){
			returnVa = (V) new PelvidorMchQueryD0Response();
			serviceUrl = ApiConstants.service_url_mch + "/merchant/open/timelystatus_query";
		}else if(t instanceof PelvidorBillDownloadRequest){
			// Builds a download URL instead of posting anything. The day and inst_no values are
			// read by their JSON names from the serialized request.
			JSONObject obj = JSON.parseObject(JSON.toJSONString(t));
			String day = obj.getString("day");
			String inst_no = obj.getString("inst_no");
			// The sign string takes day, then inst_no, then the key under the name key as the last
			// entry. Its MD5 becomes key_sign.
			String parm = SignBeanUtil.SignTool().putParam("day", day)
			.putParam("inst_no", inst_no)
			.putLastParam("key", this.key)
			.getSignStr();
			String key_sign = MD5Util.MD5Encode(parm, "utf-8");

			// The path repeats day and inst_no and ends with a file name made from both. For
			// example, day "D" and inst_no "I" give ".../order/D/I/<key_sign>/I_D.txt". Neither
			// value is URL-encoded.
			String authUrl = ApiConstants.service_url_bill + "/order/"+day+"/"+inst_no+"/"+key_sign+"/"+inst_no+"_"+day+".txt";
			return (V) authUrl;
		}else{
			throw new Exception("request entity type error!");
		}
		
		// Always key, which matches the key name passed to convertResponse below.
		JSONObject request = ApiUtil.convertRequest(t, this.key, "key");
		String response = "";
		
		try{
			response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
		}catch (SocketTimeoutException e) {
			response = ApiUtil.getTimeoutStr();
		}catch (Exception e) {
			throw e;
		}
		returnVa = ApiUtil.convertResponse(response, returnVa, this.key, "key");
		
		return returnVa;
	}

	/**
	 * 通用接口入口
	 * 请求参数按密钥签名后附加key_sign，请求地址为apiUrl + apiName
	 * 返回成功(return_code为01)或含有key_sign时校验签名，缺失或不一致则抛出异常
	 * 调用示例：
	 * 	DefaultPelvidorApiClient<Object, String> client = new DefaultPelvidorApiClient<Object, String>("access_token");
	 * 	OpenParameters context = new OpenParameters.Builder()
	 * 	.param("{\"key1\":\"value1\"}")     要调用的接口对应的参数,注意不包含key_sign
	 * 	.apiName("/order/prepay_fenqi.htm") 要调用的接口名称
	 *  .apiUrl("http://gateway.example/Gateway")	要调用的接口根路径
	 *  .build();
	 *  String response = client.execute(context); 执行请求返回
	 *  
	 *  注意:参数中包含inst_no时按key签名,否则按access_token签名
	 */
	@Override
	public String execute(OpenParameters context) throws Exception {
		// The request is sent as given and is not built from a typed object. reqObj is only a
		// parsed copy of param, used for the inst_no test and for adding key_sign.
		String param = context.getParam();
		JSONObject reqObj = JSON.parseObject(param);
		String keyName = "access_token";
		if (reqObj.containsKey("inst_no")) {
			keyName = "key";
		}

		// The signature covers the caller's original param string, not reqObj. The key_sign added
		// next is therefore not part of its own input.
		String sign = ApiUtil.signJSONString(context.getParam(), this.key, keyName);
		reqObj.put("key_sign", sign);
		// A plain concatenation of the two strings, so the slash between them has to come from
		// apiUrl or apiName.
		String serviceUrl = context.getApiUrl() + context.getApiName();
		String response = "";
		
		try{
			response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(reqObj), ApiConstants.TIME_OUT, "application/json", "utf-8");
		}catch (SocketTimeoutException e) {
			// The timeout string is then checked below in the same way as a real reply.
			response = ApiUtil.getTimeoutStr();
		}catch (Exception e) {
			throw e;
		}
		//校验返回的签名串
		JSONObject resObj = JSON.parseObject(response);
		// Signs the whole reply text with the same key name that was used for the request.
		String sign_re = ApiUtil.signJSONString(response, this.key, keyName);
		// Throws only when the reply has a non-empty key_sign or a return_code of "01", and the
		// computed signature differs, ignoring case. A reply such as {"return_code":"02"} with no
		// key_sign is returned without any check.
		if((!ApiUtil.isEmpty(resObj.getString("key_sign")) || "01".equals(resObj.getString("return_code"))) && !sign_re.equalsIgnoreCase(resObj.getString("key_sign"))){
			throw new Exception("check sign fail!");
		}
		return response;
	}	
	
	/**
	 * Handles coupon requests under ApiConstants.service_url_coupon, always signed with
	 * access_token. It is also called internally by executePayUseCoupon for the lookup and
	 * unfreeze steps.
	 */
	@Override
	public V executeCoupon(T t) throws Exception {
		try {
			V returnVa = null;
			String serviceUrl = "";
			if(t instanceof PelvidorQueryUserCouponsRequest){
				returnVa = (V) new PelvidorQueryUserCouponsResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/queryusercoupons";
			}else if(t instanceof PelvidorQueryBestCouponsRequest){
				returnVa = (V) new PelvidorQueryBestCouponsResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/querybestcoupons";
			}else if(t instanceof PelvidorGetCouponRequest){
				returnVa = (V) new PelvidorGetCouponResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/getcoupon";
			}else if(t instanceof PelvidorFreezeRequest){
				returnVa = (V) new PelvidorFreezeResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/freeze";
			}else if(t instanceof PelvidorUnfreezeRequest){
				returnVa = (V) new PelvidorUnfreezeResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/unfreeze";
			}else if(t instanceof PelvidorUseRequest){
				returnVa = (V) new PelvidorUseResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/use";
			}else if(t instanceof PelvidorCancelUseRequest){
				returnVa = (V) new PelvidorCancelUseResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/canceluse";
			}else if(t instanceof PelvidorDeactivateRequest){
				returnVa = (V) new PelvidorDeactivateResponse();
				serviceUrl = ApiConstants.service_url_coupon + "/coupon/open/deactivate";
			}else{
				throw new Exception("request entity type error!");
			}
			
			// Uses the same access_token name as convertResponse below. A connect timeout here is
			// rethrown, not substituted.
			JSONObject request = ApiUtil.convertRequest(t, this.key, "access_token");
			String response = "";
			
			try{
				response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
			}catch (SocketTimeoutException e) {
				response = ApiUtil.getTimeoutStr();
			}catch (Exception e) {
				throw e;
			}
			returnVa = ApiUtil.convertResponse(response, returnVa, this.key, "access_token");
			return returnVa;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Handles account requests under ApiConstants.service_url_mch, signed with the key name key. A
	 * connect timeout is turned into the timeout string like a socket timeout, and UrlSwitchUtil
	 * is not called.
	 */
	@Override
	public V executeAllocate(T t) throws Exception {
		try {
			V returnVa = null;
			String baseUrl = ApiConstants.service_url_mch;
			String serviceUrl = "";
			if(t instanceof PelvidorAccountCreateRequest){
				returnVa = (V) new PelvidorAccountCreateResponse();
				serviceUrl = baseUrl + "/account/open/createaccount";
			}else if (t instanceof PelvidorAccountOpenRequest){
				returnVa = (V) new PelvidorAccountOpenResponse();
				serviceUrl = baseUrl + "/account/open/openaccount";
			}else if (t instanceof PelvidorAccountAuthenticationRequest){
				returnVa = (V) new PelvidorAccountAuthenticationResponse();
				serviceUrl = baseUrl + "/account/open/accountAuthentication";
			}else if (t instanceof PelvidorAccountInAddRequest){
				returnVa = (V) new PelvidorAccountInAddResponse();
				serviceUrl = baseUrl + "/account/open/addAccountIn";
			}else if (t instanceof PelvidorAccountQueryRequest){
				returnVa = (V) new PelvidorAccountQueryResponse();
				serviceUrl = baseUrl + "/account/open/queryaccount";
			}else if (t instanceof PelvidorQueryBalanceRequest){
				returnVa = (V) new PelvidorQueryBalanceResponse();
				serviceUrl = baseUrl + "/account/open/querybalance";
			}else if (t instanceof PelvidorAccountUpdateRequest){
				returnVa = (V) new PelvidorAccountUpdateResponse();
				serviceUrl = baseUrl + "/account/open/updateaccount";
			}else if (t instanceof PelvidorAccountInQueryRequest){
				returnVa = (V) new PelvidorAccountInQueryResponse();
				serviceUrl = baseUrl + "/account/open/queryAccountIn";
			}else if (t instanceof PelvidorDoTransRequest){
				returnVa = (V) new PelvidorDoTransResponse();
				serviceUrl = baseUrl + "/account/open/dotrans";
			}else if (t instanceof PelvidorBatchAllocateRequest){
				// The batch request follows its own path: it is built by convertRequestTrim, and
				// its reply is bound directly without convertResponse.
				serviceUrl = baseUrl + "/account/open/batchAllocate";
				// convertRequestTrim is used instead of convertRequest, and only for this request
				// type. The other account requests are signed through the common call after the
				// chain.
				JSONObject request = ApiUtil.convertRequestTrim(t, this.key, "key");
				String response = "";
				try{
					response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
				}catch (SocketTimeoutException e) {
					response = ApiUtil.getTimeoutStr();
				}catch (ConnectTimeoutException e) {
					// Here a connect timeout also becomes the timeout string, so the caller gets a
					// parsed response instead of an exception.
					response = ApiUtil.getTimeoutStr();
				}catch (Exception e) {
					throw e;
				}
				// The reply, or the timeout string, is bound straight to
				// PelvidorBatchAllocateResponse with fastjson, so convertResponse does not handle
				// this reply.
				returnVa = (V) JSON.parseObject(response, PelvidorBatchAllocateResponse.class);
				return returnVa;
			}else if (t instanceof PelvidorWithdrawApplyRequest){
				returnVa = (V) new PelvidorWithdrawApplyResponse();
				serviceUrl = baseUrl + "/account/open/withdrawapply";
			}else if (t instanceof PelvidorQueryOrderRequest){
				returnVa = (V) new PelvidorQueryOrderResponse();
				serviceUrl = baseUrl + "/account/open/queryorder";
			}else if (t instanceof PelvidorAllocateRefundRequest){
				returnVa = (V) new PelvidorAllocateRefundResponse();
				serviceUrl = baseUrl + "/account/open/allocateRefund";
			}else{
				throw new Exception("request entity type error!");
			}

			// Reached by every account branch except the batch one. The key name key matches the
			// one passed to convertResponse below.
			JSONObject request = ApiUtil.convertRequest(t, this.key, "key");
			String response = "";
			try{
				response = HttpClientUtil.post(serviceUrl, JSON.toJSONString(request), ApiConstants.TIME_OUT, "application/json", "utf-8");
			}catch (SocketTimeoutException e) {
				response = ApiUtil.getTimeoutStr();
			}catch (ConnectTimeoutException e) {
				response = ApiUtil.getTimeoutStr();
			}catch (Exception e) {
				throw e;
			}
			returnVa = ApiUtil.convertResponse(response, returnVa, this.key, "key");
			return returnVa;
		} catch (Exception e) {
			throw e;
		}
	}
}
