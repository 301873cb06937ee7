/*
 * Holds the settings for one open-platform call: an API name, URL, version and a parameter string.
 * Instances come only from the nested Builder, which is what
 * PelvidorApiClient.execute(OpenParameters) takes. The class has getters but no setters. Each
 * Builder setter stores one value and returns the same Builder, so calls can be chained. build()
 * then copies the current values into a new object.
 */
package com.pelvidor.open.sdk;

import java.io.Serializable;

/**
 * 开放平台参数对象，通过 {@link Builder} 构建
 */
public final class OpenParameters implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay compatible while the four fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 接口名称
     */
    private String apiName;

    /**
     * 接口URL地址
     */
    private String apiUrl;

    /**
     * 接口版本编号
     */
    private String apiVersion;

    /**
     * 参数
     */
    private String param;


    /**
     * Private, so construction goes through Builder.build(). The values are copied at this moment,
     * so later changes to the Builder do not reach this object.
     */
    private OpenParameters(Builder builder) {
        this.apiName = builder.apiName;
        this.apiUrl = builder.apiUrl;
        this.apiVersion = builder.apiVersion;
        this.param = builder.param;

    }

    /**
     * 接口名称
     */
    public String getApiName() {
        return apiName;
    }

    /**
     * 接口URL地址
     */
    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * 接口版本编号
     */
    public String getApiVersion() {
        return apiVersion;
    }

    /**
     * 参数
     */
    public String getParam() {
        return param;
    }


    public static class Builder {

        private String apiName;

        private String apiUrl;

        private String apiVersion;

        private String param;


        public Builder() {
        }


        /**
         * 接口名称
         *
         * @param apiName 添加对应的apiName
         * @return Builder
         */
        public Builder apiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        /**
         * 接口URL地址
         *
         * @param apiUrl 添加对应的URL
         * @return Builder
         */
        public Builder apiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
            return this;
        }

        /**
         * 接口版本编号
         *
         * @param apiVersion 添加对应的版本号
         * @return Builder
         */
        public Builder apiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        /**
         * 参数
         */
        public Builder param(String param) {
            this.param = param;
            return this;
        }


        /**
         * Nothing is validated, so any value not set stays null. Calling it again returns a
         * separate object that reuses the values already set on this Builder.
         */
        public OpenParameters build() {
            return new OpenParameters(this);
        }

    }


}
