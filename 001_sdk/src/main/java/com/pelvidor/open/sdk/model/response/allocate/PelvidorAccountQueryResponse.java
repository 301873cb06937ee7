/*
 * Describes one account as returned by an account query: identity, contact, bank, channel,
 * registration and type data, plus a nested sub-account list. All sixteen values are Strings held
 * on top of PelvidorAllocateApiResponse. Each has a getter and a setter that only read or write
 * the field; nothing is parsed, validated or derived.
 */
package com.pelvidor.open.sdk.model.response.allocate;

import com.pelvidor.open.sdk.PelvidorAllocateApiResponse;

public class PelvidorAccountQueryResponse extends PelvidorAllocateApiResponse {

    /**
     * 账户号码，开通事业时提供给商户的账号 此字段不一定是接口查询时使用的account_no
     */
    private String account_no;

    /**
     * 手机号
     */
    private String account_phone;

    /**
     * 证件号，未实名认证的公司账户此字段为空
     */
    private String account_idnum;

    /**
     * 开户时间
     */
    private String open_time;

    /**
     * 账户状态，  1：正常；2：冻结 ；3：销户；
     */
    private String account_status;

    /**
     *公司账户名称或个人账户名
     */
    private String account_name;

    /**
     * 账户卡号。开通本地账户时此值不为空
     */
    private String account_cardno;

    /**
     * 银行名称，开通本地账户时此值不为空
     */
    private String bank_name;

    /**
     * 账户渠道。此字段只限内部排查（故障定位、查询余额等）使用
     */
    private String account_channel;

    /**
     * 渠道账户号。此字段只限内部排查（故障定位、查询余额等）使用
     */
    private String channel_account_no;

    /**
     * 账户注册状态。如：REGISTER_NORMAL
     */
    private String register_status;

    /**
     * 账户类型，如：1：企业账户；2：个人标准账户；3：个人II类账户；4：个人III类账户；5：消费类账户。
     */
    private String account_type;


    /**
     * 账户注册失败原因，账户状态为REGISTER_FAIL时提供此字段，如：姓名与身份证号不一致
     */
    private String channel_fail_reason;

    /**
     * 子账户list，多个账户类型
     */
    private String sub_account_list;

    /**
     * 银行标号
     */
    private String bank_code;

    /**
     * 核心账号
     */
    private String account_core_no;

    /**
     * This value need not equal the account_no used in the query, so match a response to its
     * request by your own record, not by this getter.
     */
    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getAccount_phone() {
        return account_phone;
    }

    public void setAccount_phone(String account_phone) {
        this.account_phone = account_phone;
    }

    /**
     * Can be empty for a company account that has not been verified, so handle a missing value
     * rather than assume an ID number is present.
     */
    public String getAccount_idnum() {
        return account_idnum;
    }

    public void setAccount_idnum(String account_idnum) {
        this.account_idnum = account_idnum;
    }

    /**
     * The time is kept as the raw String from the response; no date format is parsed or enforced
     * here.
     */
    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    /**
     * Holds codes such as "1", "2" or "3" as a String, not an int or enum, so compare with equals
     * rather than numerically.
     */
    public String getAccount_status() {
        return account_status;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    /**
     * Card number and bank name are only promised for local accounts, so both getters may return
     * nothing useful for other accounts.
     */
    public String getAccount_cardno() {
        return account_cardno;
    }

    public void setAccount_cardno(String account_cardno) {
        this.account_cardno = account_cardno;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_channel() {
        return account_channel;
    }

    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    public String getChannel_account_no() {
        return channel_account_no;
    }

    public void setChannel_account_no(String channel_account_no) {
        this.channel_account_no = channel_account_no;
    }

    /**
     * Registration status uses word codes such as REGISTER_NORMAL, while account_status uses
     * numeric text. They are separate fields and their codes must not be mixed.
     */
    public String getRegister_status() {
        return register_status;
    }

    public void setRegister_status(String register_status) {
        this.register_status = register_status;
    }

    /**
     * Account type codes run from "1" to "5" but are stored as a String, so compare with equals.
     */
    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    /**
     * Only meaningful after a failed registration, so read getRegister_status first. Treat the
     * value as a readable reason, not a code.
     */
    public String getChannel_fail_reason() {
        return channel_fail_reason;
    }

    public void setChannel_fail_reason(String channel_fail_reason) {
        this.channel_fail_reason = channel_fail_reason;
    }

    /**
     * The sub-account list is one raw String; the caller parses any entries inside it.
     */
    public String getSub_account_list() {
        return sub_account_list;
    }

    public void setSub_account_list(String sub_account_list) {
        this.sub_account_list = sub_account_list;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getAccount_core_no() {
        return account_core_no;
    }

    public void setAccount_core_no(String account_core_no) {
        this.account_core_no = account_core_no;
    }
}
