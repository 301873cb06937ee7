/*
 * Returns the coupon credential from a freeze call as one opaque String on
 * PelvidorCouponApiResponse, stored exactly as the setter received it.
 */
package com.pelvidor.open.sdk.model.response.coupon;

public class PelvidorFreezeResponse extends PelvidorCouponApiResponse {

    /**
     * 优惠券紧要信息，由加密算法处理而成 该值需要留存商户本地
     */
    private String coupon_credential;

    public String getCoupon_credential() {
        return coupon_credential;
    }

    public void setCoupon_credential(String coupon_credential) {
        this.coupon_credential = coupon_credential;
    }
}
