/*
 * Converts request beans to signed JSON, checks signatures on JSON replies, builds signed GET URLs
 * for the WAP pay and preauth H5 pages, and signs raw JSON strings. Bean signing goes through
 * SignBeanUtil, and raw JSON signing goes through MD5Util on a sorted key=value string. The canned
 * timeout and HTTP-error replies carry return_code 02, so convertResponse accepts them without a
 * signature. getWapsdkUrl changes the bean it is given.
 */
package com.pelvidor.open.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvidor.open.sdk.model.requst.trade.PelvidorWapPayRequest;
import com.pelvidor.open.sdk.model.requst.trade.preauth.PelvidorPreAuthQrH5Request;

import java.net.URLEncoder;
import java.util.TreeMap;
import java.util.UUID;

public class ApiUtil {
	
	/**
	 * 增加请求参数验签方法
	 * @param t
	 * @param key
	 * @param keyname
	 * @return
	 */
	public static<T> JSONObject convertRequest(T t,String key,String keyname)  {
		// The bean goes through a fastjson round trip, so the JSON keys match its serialized field
		// names. The signature is computed from the bean itself, and key_sign is put in
		// afterwards, replacing any value the bean serialized.
		JSONObject obj = JSON.parseObject(JSON.toJSONString(t));
		String key_sign = SignBeanUtil.FilterNullSign(t, keyname, key, "key_sign", "utf-8");
		obj.put("key_sign",key_sign);
		return obj;
	}
	//请求参数所有参数全部参与签名
	public static<T> JSONObject convertRequestTrim(T t,String key,String keyname)  {
		JSONObject obj = JSON.parseObject(JSON.toJSONString(t));
		// Differs from convertRequest only in which SignBeanUtil method produces the signature.
		String key_sign = SignBeanUtil.FilterNullAllocateSign(t, keyname, key, "key_sign", "utf-8");
		obj.put("key_sign",key_sign);
		return obj;
	}
	/**
	 * 增加返回参数验签方法
	 * @param response
	 * @param returnVa
	 * @param key
	 * @param keyname
	 * @return
	 */
	public static <V> V convertResponse(String response,V returnVa,String key,String keyname) {
		// returnVa only supplies the target class, and its contents are thrown away. A null
		// returnVa throws here.
		returnVa = (V) JSON.parseObject(response, returnVa.getClass());
		JSONObject objRes = JSON.parseObject(response);
		String key_sign_re = objRes.getString("key_sign");
		//未签名的返回只接受非成功(return_code非01)的,如超时、状态码异常
		if(isEmpty(key_sign_re) && !"01".equals(objRes.getString("return_code"))){
			return returnVa;
		}
		// The signature is recomputed over the parsed object, so only fields that map onto the
		// response class take part.
		String key_sign = SignBeanUtil.FilterNullSign(returnVa, keyname, key, "key_sign", "utf-8");
		if(!key_sign.equalsIgnoreCase(key_sign_re)){
			JSONObject errorObj = new JSONObject();
			errorObj.put("return_code", "02");
			errorObj.put("return_msg", "SDK返回验签失败!");
			// On a mismatch the whole reply is replaced by one holding only return_code 02 and the
			// message, and every other field is lost.
			response = JSON.toJSONString(errorObj);
			returnVa = (V) JSON.parseObject(response, returnVa.getClass()); 
		}
		return returnVa;
	}
	
	/**
	 * 判断字符串是否为空，空返回true，非空返回false
	 * @param value
	 * @return
	 */
	public static boolean isEmpty(String value){
		// Trims first, so "  " and " null " both count as empty.
		return value == null || "".equals(value.trim()) || "null".equals(value.trim());
	}
	
	/**
	 * 触发微信公众号支付的的地址
	 * @param bean
	 * @return
	 */
	public static String getWapsdkUrl(PelvidorWapPayRequest bean,String access_token) throws Exception {
		String serviceUrl = ApiConstants.service_url_pay + "/open/wap/110/pay";
		String pay_type="";
		// Blank optional fields are set to null on the caller's bean. The same nulled bean is
		// signed, and the null checks below then leave these fields out of the URL.
		if(isEmpty(bean.getNotify_url())){
			bean.setNotify_url(null);	
		}
		if(isEmpty(bean.getFront_url())){
			bean.setFront_url(null);	
		}
		if(isEmpty(bean.getAttach())){
			bean.setAttach(null);	
		}
		if(isEmpty(bean.getOrder_body())){
			bean.setOrder_body(null);	
		}
		if(isEmpty(bean.getAuto_pay())){
			bean.setAuto_pay(null);	
		}
		if(isEmpty(bean.getRepeated_trace())){
			bean.setRepeated_trace(null);	
		}
		//pay_type不参与签名
		if(!isEmpty(bean.getPay_type())){
			pay_type = bean.getPay_type();
			bean.setPay_type(null);
		}
		String key_sign = SignBeanUtil.FilterNullSign(bean, "access_token", access_token, "key_sign", "utf-8");
		// Required fields are concatenated without URL encoding, and a null value appears in the
		// URL as the text "null".
		serviceUrl = serviceUrl + "?merchant_no=" + bean.getMerchant_no()+ "&terminal_id="
				+ bean.getTerminal_id()+"&terminal_trace="+bean.getTerminal_trace()+
				"&terminal_time="+bean.getTerminal_time()+"&total_fee="+bean.getTotal_fee();
		
		// company_flag is checked only for null, so an empty value is still appended.
		if(bean.getCompany_flag() != null){
			serviceUrl +="&company_flag="+bean.getCompany_flag();
		}
		if(!isEmpty(pay_type)){
			serviceUrl +="&pay_type="+pay_type;
		}
		
		// Free-text fields are form-encoded with UTF-8, for example a space becomes "+".
		if(bean.getNotify_url() != null){
			serviceUrl +="&notify_url="+URLEncoder.encode(bean.getNotify_url(),"utf-8");	
		}
		if(bean.getFront_url() != null){
			serviceUrl +="&front_url="+URLEncoder.encode(bean.getFront_url(),"utf-8");	
		}
		if(bean.getAttach() != null){
			serviceUrl +="&attach="+URLEncoder.encode(bean.getAttach(),"utf-8");	
		}
		if(bean.getOrder_body() != null){
			serviceUrl +="&order_body="+URLEncoder.encode(bean.getOrder_body(),"utf-8");	
		}
		if(bean.getAuto_pay() != null){
			serviceUrl +="&auto_pay="+bean.getAuto_pay();
		}
		if(bean.getRepeated_trace() != null){
			serviceUrl +="&repeated_trace="+bean.getRepeated_trace();
		}
		serviceUrl +="&key_sign="+key_sign;
		
		return serviceUrl;
	}

	/**
	 * Unlike getWapsdkUrl, blank fields are not nulled here, so an empty string passes the != null
	 * checks and is appended with an empty value.
	 */
	public static String getPreAuthUrl(PelvidorPreAuthQrH5Request bean,String access_token) throws Exception {
		String serviceUrl = ApiConstants.service_url_pay + "/pos/200/preauth/preAuthQrH5pay";
		String key_sign = SignBeanUtil.FilterNullSign(bean, "access_token", access_token, "key_sign", "utf-8");
		serviceUrl = serviceUrl + "?merchant_no=" + bean.getMerchant_no()+ "&terminal_id="
				+ bean.getTerminal_id()+"&terminal_trace="+bean.getTerminal_trace()+
				"&terminal_time="+bean.getTerminal_time()+"&total_fee="+bean.getTotal_fee();

		if(bean.getPay_ver() != null){
			serviceUrl +="&pay_ver="+bean.getPay_ver();
		}
		if(bean.getPay_type() != null){
			serviceUrl +="&pay_type="+bean.getPay_type();
		}
		if(bean.getService_id() != null){
			serviceUrl +="&service_id="+bean.getService_id();
		}
		if(bean.getNotify_url() != null){
			serviceUrl +="&notify_url="+URLEncoder.encode(bean.getNotify_url(),"utf-8");
		}
		if(bean.getFront_url() != null){
			serviceUrl +="&front_url="+URLEncoder.encode(bean.getFront_url(),"utf-8");
		}
		if(bean.getAttach() != null){
			serviceUrl +="&attach="+URLEncoder.encode(bean.getAttach(),"utf-8");
		}
		if(bean.getOrder_body() != null){
			serviceUrl +="&order_body="+URLEncoder.encode(bean.getOrder_body(),"utf-8");
		}
		if(bean.getAuto_pay() != null){
			serviceUrl +="&auto_pay="+bean.getAuto_pay();
		}
		if(bean.getRepeated_trace() != null){
			serviceUrl +="&repeated_trace="+bean.getRepeated_trace();
		}
		serviceUrl +="&key_sign="+key_sign;

		return serviceUrl;
	}
	
	/**
	 * 签名JSON形式的请求参数
	 * @param param
	 * @param key
	 * @param keyName
	 * @return
	 * @throws Exception
	 */
	public static String signJSONString(String param, String key, String keyName) throws Exception {
		// TreeMap sorts the keys in ascending order. For example, {"b":2,"a":1,"key_sign":"x"}
		// with keyName access_token and key K gives "a=1&b=2&access_token=K", which is then
		// MD5-hashed.
		TreeMap<String, Object> map = JSON.parseObject(param, TreeMap.class);
		String signStr = "";
		map.remove("key_sign");
		for (Object keyStr : map.keySet()) {
			Object value = map.get(keyStr);
			// Null values are skipped, but empty strings are kept in the signed string.
			if (value != null) {
				signStr = signStr + keyStr + "=" + value + "&";
			}
		}
		// If no field is left, the key is not appended either, and the MD5 of an empty string is
		// returned.
		if (signStr.length() > 0) {
			signStr = signStr.substring(0, signStr.length() - 1) + "&" + keyName + "=" + key;
		}
		return MD5Util.MD5Encode(signStr, "utf-8");
	}
	
	public static String getTimeoutStr(){
		// Built as a literal so that callers can parse it like a server reply.
		return "{\"result_code\":\"03\",\"return_code\":\"02\",\"return_msg\":\"响应超时\"}";
	}
	public static String getSdkHttpErrorStr(int httpStatusCode){
		return "{\"result_code\":\"03\",\"return_code\":\"02\",\"return_msg\":\"返回状态码异常,httpStatusCode:"+httpStatusCode+"\"}";
	}
	
	public static String randomUUID() {
		// Gives 32 uppercase hexadecimal characters.
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}
	
}
