package com.pelvidor.open.sdk.model.response.coupon;

/**
 * Adds no fields; all response data comes from PelvidorCouponApiResponse.
 */
public class PelvidorCancelUseResponse extends PelvidorCouponApiResponse {
}
