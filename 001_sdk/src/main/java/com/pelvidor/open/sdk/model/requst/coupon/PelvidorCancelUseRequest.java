/*
 * Coupon request bean that adds a coupon number to the inherited version, merchant, terminal and
 * trace fields.
 */
package com.pelvidor.open.sdk.model.requst.coupon;

public class PelvidorCancelUseRequest extends PelvidorCouponApiRequest {

    private String coupon_no; // 优惠券码

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }
}
