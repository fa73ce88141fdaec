/*
 * Write-only data holder for a two-part request: an empty REQ_HEAD and a REQ_BODY of string
 * fields. The body covers the customer, verification codes, location, app and device details, and
 * a transaction date and time. Every field is private and has only a setter, so nothing in this
 * class reads the values back. Any field that is not set stays null.
 */
package com.telnevel.yibailian.beans;

/**
 * 传给H5页面的用户信息 {REQ_HEAD, REQ_BODY}，字段名即JSON键名
 */
public class AccountJson {
    /**
     * The field names are the JSON keys, so renaming a field changes the key it is written under.
     */
    private REQ_HEAD REQ_HEAD;
    private REQ_BODY REQ_BODY;

    public void setREQ_HEAD(REQ_HEAD REQ_HEAD) {
        this.REQ_HEAD = REQ_HEAD;
    }

    public void setREQ_BODY(REQ_BODY REQ_BODY) {
        this.REQ_BODY = REQ_BODY;
    }

    /**
     * Has no fields, like the empty REQ_HEAD object that OkHttpUtil builds for its requests.
     */
    public static class REQ_HEAD {
    }

    public static class REQ_BODY {
        /**
         * Customer identity and account status fields, each set separately through its setter
         * below.
         */
        private String custId;
        private String usrMobile;
        private String custName;
        private String usrIdno;
        private String authStatus;
        private String coupon;
        private String agentFlag;
        private String activCode;
        /**
         * Verification code and its type, matching User.msg_code and User.code_type.
         */
        private String msgCode;
        private String codeType;
        /**
         * Location fields, the same three values that GPSInfo holds.
         */
        private String province;
        private String city;
        private String addrDetail;
        /**
         * Device and app details; MANUFACTURER and MODEL keep their upper-case names, and those
         * names become their keys.
         */
        private String ip;
        private String appVersion;
        private String MANUFACTURER;
        private String MODEL;
        private String sysTerNo;
        private String sysType;
        private String sysVersion;
        /**
         * Transaction date and time are plain strings whose format is chosen by whoever sets them.
         */
        private String txnDate;
        private String txnTime;

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setUsrMobile(String usrMobile) {
            this.usrMobile = usrMobile;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setUsrIdno(String usrIdno) {
            this.usrIdno = usrIdno;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setAgentFlag(String agentFlag) {
            this.agentFlag = agentFlag;
        }

        public void setActivCode(String activCode) {
            this.activCode = activCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setMANUFACTURER(String MANUFACTURER) {
            this.MANUFACTURER = MANUFACTURER;
        }

        public void setMODEL(String MODEL) {
            this.MODEL = MODEL;
        }

        public void setSysTerNo(String sysTerNo) {
            this.sysTerNo = sysTerNo;
        }

        public void setSysType(String sysType) {
            this.sysType = sysType;
        }

        public void setSysVersion(String sysVersion) {
            this.sysVersion = sysVersion;
        }

        public void setTxnDate(String txnDate) {
            this.txnDate = txnDate;
        }

        public void setTxnTime(String txnTime) {
            this.txnTime = txnTime;
        }
    }
}
