/*
 * Holds one user's coupons with member data and a payment scene code on PelvidorCouponApiResponse.
 * It matches PelvidorQueryBestCouponsResponse except that the list field is named coupons.
 */
package com.pelvidor.open.sdk.model.response.coupon;

public class PelvidorQueryUserCouponsResponse extends PelvidorCouponApiResponse {


    /**
     * 券信息集合，通过最大优惠券查询时,入参券码集合为空值的情况下返回该值
     */
    private String coupons;

    /**
     * 账户信息节点，入参不为空值的情况下返回该值
     */
    private String member_info;

    /**
     * 支付场景码
     */
    private String sence_no;

    /**
     * Returns the coupon collection as one raw String; splitting it into separate coupons is left
     * to the caller.
     */
    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getMember_info() {
        return member_info;
    }

    public void setMember_info(String member_info) {
        this.member_info = member_info;
    }

    public String getSence_no() {
        return sence_no;
    }

    public void setSence_no(String sence_no) {
        this.sence_no = sence_no;
    }
}
