/*
 * Coupon request bean that carries a user identity, an order amount and a freeze flag on top of
 * the common coupon fields.
 */
package com.pelvidor.open.sdk.model.requst.coupon;

public class PelvidorQueryBestCouponsRequest extends PelvidorCouponApiRequest {

    private String user_id_type; // 用户标识类型，见UserIdTypeEnum

    private String user_id; // 用户标识

    /**
     * Text in cents, so an order of 19.99 yuan is set as "1999".
     */
    private String amount; // 订单金额，单位分

    /**
     * Values other than 1 are stored as given; this bean does no checking.
     */
    private String freeze_flag; // 是否冻结，1冻结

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFreeze_flag() {
        return freeze_flag;
    }

    public void setFreeze_flag(String freeze_flag) {
        this.freeze_flag = freeze_flag;
    }
}
