/*
 * Bean for a reply with code, msg and a nested data object. The data object describes a venue:
 * identifiers, names, city, plan, end-time strings, counters and display texts. All members are
 * public fields with matching accessors. Nothing renames them, so the JSON keys are expected to
 * equal the snake_case field names.
 */
package com.pelmezo.network.response;

import androidx.annotation.Keep;

@Keep
public class SoftDogResponse {

    /**
     * code is a primitive int, so a reply with no code reads as 0.
     */
    public int code;
    /**
     * data stays null when the reply has no data object, so check it before reading nested fields.
     */
    public DataBean data;
    public String msg;

    /**
     * Getters return the stored references directly, so the DataBean handed out is shared, not
     * copied.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Keep
    public static class DataBean {

        public int agent_id;
        public String book_no;
        public String city;
        /**
         * cloud_endtime and ktv_endtime are kept as raw strings. No date parsing happens here, so
         * checking the format is left to the reader.
         */
        public String cloud_endtime;
        public int date_recode;
        public String hash_id;
        public String info_alert;
        public int ktv_box;
        public String ktv_endtime;
        public int ktv_id;
        public String ktv_name;
        public String ktv_subname;
        public String meal;
        /**
         * Numeric fields default to 0 when a key is missing, which cannot be told apart from a
         * real zero.
         */
        public int meal_type;
        public int pay_count;
        public String prompt;
        public int server_count;
        public String stb_type;
        public int store_id;
        /**
         * welcome, prompt and info_alert are free text, kept exactly as received.
         */
        public String welcome;

        /**
         * Accessor names keep the underscores (getAgent_id), so bean-style mappers derive the same
         * property names as the fields.
         */
        public int getAgent_id() {
            return agent_id;
        }

        public String getBook_no() {
            return book_no;
        }

        public String getCity() {
            return city;
        }

        public String getCloud_endtime() {
            return cloud_endtime;
        }

        public int getDate_recode() {
            return date_recode;
        }

        public String getHash_id() {
            return hash_id;
        }

        public String getInfo_alert() {
            return info_alert;
        }

        public int getKtv_box() {
            return ktv_box;
        }

        public String getKtv_endtime() {
            return ktv_endtime;
        }

        public int getKtv_id() {
            return ktv_id;
        }

        public String getKtv_name() {
            return ktv_name;
        }

        public String getKtv_subname() {
            return ktv_subname;
        }

        public String getMeal() {
            return meal;
        }

        public int getMeal_type() {
            return meal_type;
        }

        public int getPay_count() {
            return pay_count;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getServer_count() {
            return server_count;
        }

        public String getStb_type() {
            return stb_type;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getWelcome() {
            return welcome;
        }

        /**
         * Setters only assign, with no validation or trimming, so empty strings and zero counts
         * pass through unchanged.
         */
        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public void setBook_no(String book_no) {
            this.book_no = book_no;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCloud_endtime(String cloud_endtime) {
            this.cloud_endtime = cloud_endtime;
        }

        public void setDate_recode(int date_recode) {
            this.date_recode = date_recode;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public void setInfo_alert(String info_alert) {
            this.info_alert = info_alert;
        }

        public void setKtv_box(int ktv_box) {
            this.ktv_box = ktv_box;
        }

        public void setKtv_endtime(String ktv_endtime) {
            this.ktv_endtime = ktv_endtime;
        }

        public void setKtv_id(int ktv_id) {
            this.ktv_id = ktv_id;
        }

        public void setKtv_name(String ktv_name) {
            this.ktv_name = ktv_name;
        }

        public void setKtv_subname(String ktv_subname) {
            this.ktv_subname = ktv_subname;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public void setMeal_type(int meal_type) {
            this.meal_type = meal_type;
        }

        public void setPay_count(int pay_count) {
            this.pay_count = pay_count;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setServer_count(int server_count) {
            this.server_count = server_count;
        }

        public void setStb_type(String stb_type) {
            this.stb_type = stb_type;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }
    }
}
