/*
 * Common response fields for payment calls. The bean holds the transport code, its message and the
 * business result as plain strings.
 */
package com.pelvidor.open.sdk;

/**
 * 支付类返回公共参数
 */
public class PelvidorTradeApiResponse {

    private String return_code; // 响应码，01成功 02失败

    private String return_msg; // 返回信息描述

    /**
     * A 03 value marks a pending business result, which is distinct from both 01 and 02.
     */
    private String result_code; // 业务结果，01成功 02失败 03处理中

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }
}
