/*
 * Holds a best-coupon query result on PelvidorCouponApiResponse: a coupon collection, member data
 * and a payment scene code, each a raw String with no parsing.
 */
package com.pelvidor.open.sdk.model.response.coupon;

public class PelvidorQueryBestCouponsResponse extends PelvidorCouponApiResponse {



    /**
     * 券信息集合，通过最大优惠券查询时,入参券码集合为空值的情况下返回该值
     */
    private String coupon;

    /**
     * 账户信息节点，入参不为空值的情况下返回该值
     */
    private String member_info;

    /**
     * 支付场景码
     */
    private String sence_no;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getMember_info() {
        return member_info;
    }

    public void setMember_info(String member_info) {
        this.member_info = member_info;
    }

    /**
     * Field and accessors are spelled sence_no, and the JavaBean property name follows that
     * spelling, so renaming either side changes the property.
     */
    public String getSence_no() {
        return sence_no;
    }

    public void setSence_no(String sence_no) {
        this.sence_no = sence_no;
    }
}
