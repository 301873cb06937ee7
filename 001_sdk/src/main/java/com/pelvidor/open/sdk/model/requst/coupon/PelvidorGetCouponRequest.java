/*
 * Coupon request bean that identifies a user by an id type and id value, in addition to the
 * inherited coupon fields.
 */
package com.pelvidor.open.sdk.model.requst.coupon;

public class PelvidorGetCouponRequest extends PelvidorCouponApiRequest {

    /**
     * Kept as a raw string; values are not checked against the enum here.
     */
    private String user_id_type; // 用户标识类型，见UserIdTypeEnum

    private String user_id; // 用户标识

    public String getUser_id_type() {
        return user_id_type;
    }

    public void setUser_id_type(String user_id_type) {
        this.user_id_type = user_id_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
