package com.pelvidor.open.sdk.model;

/**
 * 优惠券API接口方法名称
 */
public class CouponMethodNameContants {

	/*---------------------------------------营销接口-------------------------------------*/
    

	/**
	 * 查询用户优惠券：查询用户下面的有效优惠券。
	 */
    public final static String queryusercoupons = "/coupon/open/queryusercoupons";

    /**
     * 查询最佳优惠券：计算用户可使用的最佳优惠券。
     */
    public final static String querybestcoupons = "/coupon/open/querybestcoupons";

    /**
     * 发券：将某张优惠券发放给自己的用户。
     */
    public final static String getcoupon = "/coupon/open/getcoupon";

    /**
     * 冻结优惠券：用于收银系统操作用户的优惠券。
     */
    public final static String freeze = "/coupon/open/freeze";

    
    /**
     * 解冻优惠券。
     */
    public final static String unfreeze= "/coupon/open/unfreeze";

    /**
     * 使用优惠券。
     */
    public final static String use = "/coupon/open/use";
    
    /**
     * 回退优惠券。
     */
    public final static String canceluse = "/coupon/open/canceluse";

    /**
     * 作废优惠券。
     */
    public final static String deactivate = "/coupon/open/deactivate";
}
