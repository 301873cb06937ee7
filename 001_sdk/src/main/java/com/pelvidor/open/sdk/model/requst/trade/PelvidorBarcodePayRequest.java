/*
 * Payment request bean for a scanned payer code. It carries the code, the amount, optional coupon
 * data, a member card number and a scene code on top of the common trade fields. Each field is a
 * plain String that is stored as given, so a null optional field simply stays null in the bean.
 */
package com.pelvidor.open.sdk.model.requst.trade;

import com.pelvidor.open.sdk.PelvidorTradeApiRequest;

public class PelvidorBarcodePayRequest extends PelvidorTradeApiRequest {

    private String auth_no; // 授权码（付款码）

    /**
     * Text in cents, so 30 yuan is set as "3000".
     */
    private String total_fee; // 金额，单位分

    private String coupon_no; // 优惠券码

    /**
     * Set alongside coupon_no when a coupon is applied; the two are not cross-checked here.
     */
    private String coupon_credential; // 优惠券紧要信息

    private String user_info; // 会员卡号

    /**
     * The field name is kept as it is; renaming it would change the property name that getters and
     * setters expose.
     */
    private String sence_no; // 支付场景码

    public String getAuth_no() {
        return auth_no;
    }

    public void setAuth_no(String auth_no) {
        this.auth_no = auth_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public String getCoupon_credential() {
        return coupon_credential;
    }

    public void setCoupon_credential(String coupon_credential) {
        this.coupon_credential = coupon_credential;
    }

    public String getUser_info() {
        return user_info;
    }

    public void setUser_info(String user_info) {
        this.user_info = user_info;
    }

    public String getSence_no() {
        return sence_no;
    }

    public void setSence_no(String sence_no) {
        this.sence_no = sence_no;
    }
}
