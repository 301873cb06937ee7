package com.pelvidor.open.sdk;

/**
 * 接口请求客户端
 */
public interface PelvidorApiClient<T, V> {

    /**
     * 调用支付
     */
    V execute(T request) throws Exception;
    
    /**
     * 分账调用
     */
    V executeAllocate(T request) throws Exception;
    
    /**
     * 资金接口调用
     */
    V executeFund(T request) throws Exception;
    
    /**
     * 商户接口调用
     */
    V executeMerchant(T request) throws Exception;
    
   /**
    * 优惠券接口调用
    */
    V executeCoupon(T request) throws Exception;

    /**
     * 发送请求和解析
     */
    String execute(OpenParameters openParameters) throws Exception;


}
