/*
 * Request parameters for rank and module queries: module and sub-module ids, a custom id, page and
 * size, a user id and search text. A request can be filled through setters, or built through the
 * nested Builder, whose build copies all seven builder fields into a new request.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import androidx.annotation.CheckResult;

import com.pelmezo.lib_common.INonObscured;

public class RankCommonRequest implements INonObscured {
    public int moduleid;
    public int moduleSubId;
    public int customId;
    public int page;
    public int size;
    public String userId;
    public String searchText;

    public int getCustomId() {
        return customId;
    }

    public int getModuleSubId() {
        return moduleSubId;
    }

    public int getModuleid() {
        return moduleid;
    }

    public int getPage() {
        return page;
    }

    public String getSearchText() {
        return searchText;
    }

    public int getSize() {
        return size;
    }

    public String getUserId() {
        return userId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setModuleSubId(int moduleSubId) {
        this.moduleSubId = moduleSubId;
    }

    public void setModuleid(int moduleid) {
        this.moduleid = moduleid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The Builder defaults moduleSubId to -1, while a plain new RankCommonRequest leaves it at 0,
     * so the two creation paths differ when no sub id is given.
     */
    public static final class Builder{
        public int moduleid;
        /**
         * The -1 reaches the request whenever setModuleSubId2 is not called.
         */
        public int moduleSubId = -1;
        public int customId;
        public int page;
        public int size;
        public String userId;
        public String searchText;

        /**
         * Each call creates a fresh request, so one builder can produce several requests that
         * share values. customId and searchText have no chained setter and are set through the
         * public fields.
         */
        public RankCommonRequest build(){
            RankCommonRequest rankCommonRequest = new RankCommonRequest();
            rankCommonRequest.page = page;
            rankCommonRequest.size = size;
            rankCommonRequest.moduleid = moduleid;
            rankCommonRequest.userId = userId;
            rankCommonRequest.searchText = searchText;
            rankCommonRequest.moduleSubId = moduleSubId;
            rankCommonRequest.customId = customId;
            return rankCommonRequest;
        }

        /**
         * CheckResult lets lint warn when the returned builder is ignored; the field is set on
         * this builder either way.
         */
        @CheckResult
        public Builder setModuleid2(int moduleid) {
            this.moduleid = moduleid;
            return this;
        }

        @CheckResult
        public Builder setModuleSubId2(int moduleSubId) {
            this.moduleSubId = moduleSubId;
            return this;
        }

        @CheckResult
        public Builder setPage2(int page) {
            this.page = page;
            return this;
        }

        @CheckResult
        public Builder setSize2(int size) {
            this.size = size;
            return this;
        }

        @CheckResult
        public Builder setUserId2(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
