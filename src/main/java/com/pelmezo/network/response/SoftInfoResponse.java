/*
 * fastjson-mapped reply with a status code and message alongside venue details: province, city,
 * address, names, a book number and a welcome text. @JSONField maps snake_case keys such as
 * ktv_subname and book_no onto camelCase fields. toString prints every field for logging.
 */
package com.pelmezo.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class SoftInfoResponse {
    @JSONField(name = "address")
    public String address;
    /**
     * The name attribute decides the JSON key, so renaming bookNo does not change what is read,
     * but changing the annotation does.
     */
    @JSONField(name = "book_no")
    public String bookNo;
    @JSONField(name = "city")
    public String city;
    /**
     * code is an int, so a reply without a code deserializes to 0.
     */
    @JSONField(name = "code")
    public int code;
    @JSONField(name = "ktv_name")
    public String ktvName;
    @JSONField(name = "ktv_subname")
    public String ktvSubname;
    @JSONField(name = "msg")
    public String msg;
    @JSONField(name = "province")
    public String province;
    /**
     * welcome is display text, stored as received.
     */
    @JSONField(name = "welcome")
    public String welcome;

    public String getAddress() {
        return address;
    }

    public String getBookNo() {
        return bookNo;
    }

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }

    public String getKtvName() {
        return ktvName;
    }

    public String getKtvSubName() {
        return ktvSubname;
    }

    public String getMsg() {
        return msg;
    }

    public String getProvince() {
        return province;
    }

    public String getWelcome() {
        return welcome;
    }

    /**
     * Setters assign without checks, so null and empty strings are stored as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBookNo(String bookNo) {
        this.bookNo = bookNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setKtvName(String ktvName) {
        this.ktvName = ktvName;
    }

    public void setKtvSubName(String ktvSubname) {
        this.ktvSubname = ktvSubname;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    @Override
    public String toString() {
        return "SoftInfoResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", ktvName='" + ktvName + '\'' +
                ", ktvSubname='" + ktvSubname + '\'' +
                ", bookNo='" + bookNo + '\'' +
                ", welcome='" + welcome + '\'' +
                '}';
    }
}
