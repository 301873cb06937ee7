/*
 * Declares a client contract that takes typed requests of T and returns typed responses of V, with
 * a separate entry point for each API category.
 */
package com.pelvidor.open.sdk;

public interface PelvidorApiClient<T, V> {

    V execute(T request) throws Exception;

    V executePayUseCoupon(T request, boolean useCoupon) throws Exception;

    /**
     * Takes OpenParameters instead of T and returns a String instead of V.
     */
    String execute(OpenParameters parameter) throws Exception;

    V executeFund(T request) throws Exception; // 资金相关api

    V executeMerchant(T request) throws Exception; // 商户侧api

    V executeCoupon(T request) throws Exception; // 优惠券相关api

    V executeAllocate(T request) throws Exception;
}
