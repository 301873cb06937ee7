/*
 * Carries the result of claiming a coupon: a coupon node and a member node, each kept as one raw
 * String on PelvidorCouponApiResponse for the caller to parse.
 */
package com.pelvidor.open.sdk.model.response.coupon;

public class PelvidorGetCouponResponse extends PelvidorCouponApiResponse {

    /**
     * 券信息节点，领取到优惠券时，本节点返回券信息
     */
    private String coupon;

    /**
     * 会员信息节点，领取券时填写，发放会员时，此节点会返回会员信息
     */
    private String member_info;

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
}
