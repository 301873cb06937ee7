package com.pelvidor.open.sdk.model;

/**
 * 支付API接口方法名称
 */
public class PayMethodNameContants {
	/*---------------------------------------支付接口-------------------------------------*/
	/**
	 * 被扫下单接口
	 */
	public final static String barcodepay = "/pay/open/barcodepay";

	/**
	 * 主扫下单接口
	 */
	public final static String prepay = "/pay/open/prepay";
	
	 /**
     * 公众号支付接口
     */
    public final static String jspay = "/pay/open/jspay";
    
	/**
	 * APP支付下单接口
	 */
	public final static String apppay = "/pay/110/apppay";
	
	/**
     * 小程序支付下单接口
     */
    public final static String minipay = "/pay/open/minipay";

	/**
	 * 刷脸下单接口
	 */
	public final static String facepay = "/pay/110/facepay";
	/**
	 * 刷脸商户的服务能力
	 */
	public final static String faceinfo = "/pay/110/faceinfo";

	/**
	 * 授权码换取当前用户在当前商户的openid
	 */
	public final static String authcodetoopenid = "/pay/110/authcodetoopenid";
	/**
	 * 授权码换取当前用户在当前商户的openid和userid
	 */
	public final static String authcodetoopenid2 = "/pay/open/authcodetoopenid";
	
	
	
	/*---------------------------------------订单接口-------------------------------------*/
	/**
	 * 交易查询
	 */
	public final static String query = "/pay/open/query";

	/**
	 * 订单取消
	 */
	public final static String cancel = "/pay/open/cancel";

	/**
	 * 订单关闭
	 */
	public final static String close = "/pay/open/close";

	/**
	 * 订单退款
	 */
	public final static String refund = "/pay/open/refund";

	/**
	 * 退款查询接口
	 */
	public final static String refundQuery = "/pay/open/queryrefund";
	
	
	/*---------------------------------------分期支付-------------------------------------*/
	
	 /**
     * 花呗分期付款被扫接口
     */
    public final static String qrpay = "/pay/open/qrpay";
	
	/**
	 * H5门店点单支付下单接口
	 */
	public final static String wapsdk = "/open/wap/110/pay";

	/**
	 * H5门店点单支付授权码换openId接口
	 */
	public final static String authopenid = "/wx/jsapi/authopenid";
	
	
	/**
	 * H5门店点单支付AccessToken换取openId接口
	 */
	public final static String authAccessToken= "/wx/jsapi/authAccessToken";
	
	/*---------------------------------------扫码订单-------------------------------------*/
	/**
	 * 扫码订单
	 */
	public final static String scanordersync = "/scancode/110/orderfood";
	
	/*---------------------------------------分期支付下单-------------------------------------*/
	 /**
     * 分期被扫下单接口
     */
	public final static String fenqibarcodepay= "/pay/fenqi/barcodepay";


    /**
     * 分期主扫下单接口
     */
	public final static String fenqiprepay= "/pay/fenqi/prepay";


    /**
     * 分期公众号下单接口
     */
	public final static String fenqijspay= "/pay/fenqi/jspay";
	
	/**
     * 分期小程序支付下单接口
     */
	public final static String fenqiminipay= "/pay/fenqi/minipay";
	
	
	/**
     * 分期订单查询
     */
	public final static String fenqiquery= "/pay/fenqi/query";
	
	/**
     * 分期订单撤销
     */
	public final static String fenqicancel= "/pay/fenqi/cancel";
	
	/**
     * 分期订单关闭
     */
	public final static String fenqiclose= "/pay/fenqi/close";
	
	 /**
     * 发起订单分期退款api
     */
	public final static String fenqirefund= "/pay/fenqi/refund";
	
	 /**
     * 分期退款查询
     */
	public final static String fenqirefundQuery= "/pay/fenqi/queryrefund";
	
	
	/*---------------------------------------条码预授权支付-------------------------------------*/
	

	/**
     * 被扫预授权
     */
	public final static String preAuthBar= "/pos/200/preauth/preAuthBar";
	
	/**
     * 扫码预授权
     */
	public final static String preAuthQr= "/pos/200/preauth/preAuthQr";
	
	/**
     * 扫码预授权H5收银台
     */
	public final static String preAuthQrH5pay= "/pos/200/preauth/preAuthQrH5pay";
	
	/**
     * 公众号预授权
     */
	public final static String preAuthJsPay= "/pos/200/preauth/preAuthH5pay";
	
	/**
     * 小程序预授权
     */
	public final static String preAuthMiniPay= "/pos/200/preauth/preAuthMinipay";
	
	/**
     * 预授权完成
     */
	public final static String preAuthFinish= "/pos/200/preauth/preAuthFinish";
	
	/**
     * 预授权撤销
     */
	public final static String preAuthCancel= "/pos/200/preauth/preAuthCancel";
	
	/**
     * 预授权查询
     */
	public final static String preAuthQuery= "/pos/200/preauth/preAuthQuery";
	
	/**
     * 刷脸预授权
     */
	public final static String preAuthFacePay= "/pos/200/preauth/preAuthFacepay";

}
