package com.pelvidor.open.sdk.model.response.coupon;

/**
 * Adds no fields; callers read only what PelvidorCouponApiResponse carries.
 */
public class PelvidorDeactivateResponse extends PelvidorCouponApiResponse {
}
