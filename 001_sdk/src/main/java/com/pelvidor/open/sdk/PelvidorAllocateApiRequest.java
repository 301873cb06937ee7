/*
 * Base bean for allocation requests, holding the institution number that allocation request
 * subclasses inherit.
 */
package com.pelvidor.open.sdk;

/**
 * 分账类请求公共参数，带inst_no的请求按key签名
 */
public class PelvidorAllocateApiRequest {

    private String inst_no; // 机构号

    public String getInst_no() {
        return inst_no;
    }

    public void setInst_no(String inst_no) {
        this.inst_no = inst_no;
    }
}
