/*
 * Describes one third-party app entry received as JSON: identity, display text, an icon, a
 * download or page url, an open type, version data, a raw remark string and a nested FilterInfo.
 * @JSONField maps snake-case keys such as icon_url and sort_str onto camel-case fields for
 * fastjson, and the Jackson annotation makes Jackson ignore unknown keys. Three further fields
 * carry no @JSONField: the parsed JsonRemarkInfo and two UI flags. Every field has a plain getter
 * and setter.
 */
package com.pelmezo.lib_common.extranet.other_app.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OtherAppInfo implements INonObscured {

    @JSONField(name = "description")
    public String    description; // 描述
    /**
     * A numeric version kept apart from the text version field; toString quotes it although it is
     * an int.
     */
    @JSONField(name = "game_version")
    public int       gameVersion; // 暂时和版本类似, 预留一个接口
    @JSONField(name = "icon_url")
    public String    iconUrl;
    @JSONField(name = "id")
    public int       id;
    /**
     * Raw remark text; nothing in this class parses it into jsonRemarkInfo, so the two can differ
     * until both are set.
     */
    @JSONField(name = "json_remark")
    public String    jsonRemark;
    @JSONField(name = "name")
    public String    name;
    @JSONField(name = "open_type")
    public int       openType; //  1 云 2 端 3 默认浏览器打开
    @JSONField(name = "pkg")
    public String    pkg;
    @JSONField(name = "preview")
    public String    preview;  // 暂时没啥用
    @JSONField(name = "remark")
    public String    remark;
    /**
     * The size is kept as a String, so numeric use needs parsing first.
     */
    @JSONField(name = "size")
    public String    size;
    @JSONField(name = "sort_str")
    public String    sortStr;
    @JSONField(name = "start_page")
    public String    startPage;
    @JSONField(name = "url")
    public String    url;		   // apk下载地址或者页面地址
    /**
     * An int from the JSON; an absent key leaves it 0.
     */
    @JSONField(name = "valid")
    public int       valid;
    @JSONField(name = "version")
    public String    version; // 版本描述
    /**
     * A nested object parsed from the filter key; null when the key is absent.
     */
    @JSONField(name = "filter")
    public FilterInfo   filter; // 版本号，主板型号过滤
    public JsonRemarkInfo   jsonRemarkInfo;
    /**
     * A flag with no JSON mapping name; its accessors are isBtnAllApplication and
     * setBtnAllApplication, with the setter dropping the is prefix.
     */
    public boolean isBtnAllApplication;
    /**
     * Also unmapped, with accessors isInstalling and setInstalling; both flags start false.
     */
    public boolean isInstalling;
    
    public String getDescription() {
        return description;
    }

    public FilterInfo getFilter() {
        return filter;
    }

    public int getGameVersion() {
        return gameVersion;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getJsonRemark() {
        return jsonRemark;
    }

    public JsonRemarkInfo getJsonRemarkInfo() {
        return jsonRemarkInfo;
    }

    public String getName() {
        return name;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPreview() {
        return preview;
    }

    public String getRemark() {
        return remark;
    }

    public String getSize() {
        return size;
    }

    public String getSortStr() {
        return sortStr;
    }

    public String getStartPage() {
        return startPage;
    }

    public String getUrl() {
        return url;
    }

    public int getValid() {
        return valid;
    }

    public String getVersion() {
        return version;
    }

    public boolean isBtnAllApplication() {
        return isBtnAllApplication;
    }

    public boolean isInstalling() {
        return isInstalling;
    }

    public void setBtnAllApplication(boolean btnAllApplication) {
        isBtnAllApplication = btnAllApplication;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilter(FilterInfo filter) {
        this.filter = filter;
    }

    public void setGameVersion(int gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstalling(boolean installing) {
        isInstalling = installing;
    }

    public void setJsonRemark(String jsonRemark) {
        this.jsonRemark = jsonRemark;
    }

    public void setJsonRemarkInfo(JsonRemarkInfo jsonRemarkInfo) {
        this.jsonRemarkInfo = jsonRemarkInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSortStr(String sortStr) {
        this.sortStr = sortStr;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Leaves out isBtnAllApplication and isInstalling, so the logged output does not show either
     * flag.
     */
    @Override
    public String toString() {
        return "OtherAppInfo{"
                + "description='" + description + '\''
                + ", gameVersion='" + gameVersion + '\''
                + ", iconUrl='" + iconUrl + '\''
                + ", id=" + id
                + ", jsonRemark='" + jsonRemark + '\''
                + ", name='" + name + '\''
                + ", openType=" + openType
                + ", pkg='" + pkg + '\''
                + ", preview='" + preview + '\''
                + ", remark='" + remark + '\''
                + ", size='" + size + '\''
                + ", sortStr='" + sortStr + '\''
                + ", startPage='" + startPage + '\''
                + ", url='" + url + '\''
                + ", valid=" + valid
                + ", version='" + version + '\''
                + ", filter=" + filter
                + ", jsonRemarkInfo=" + jsonRemarkInfo
                + '}';
    }

}
