/*
 * Describes a ROM upgrade as plain mutable beans bound to JSON through fastjson. Three top-level
 * fields carry explicit keys: DIR, ForceUpgrade and Protocol. The rest, including fileInfo,
 * fileInfoNew, subDir and the version names, use their own Java names as keys. File data comes in
 * two forms, a single FileInfoBean and a list of FileInfoNewBean records; both may be present, and
 * nothing here chooses between them.
 */
package com.pelmezo.lib_common.pad.upgrade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

/**
 * 类描述（升级的Rom的信息）
 *
 */
public class RomEntity implements INonObscured {


    /**
     * Bound to the key DIR; subDir is a separate field, and this class never joins the two into a
     * path.
     */
    @JSONField(name = "DIR")
    public String dIR;
    /**
     * A single file record, left null when the fileInfo key is missing.
     */
    public FileInfoBean fileInfo;
    /**
     * A list of records of its own type, null when absent and empty for [], and independent of
     * fileInfo above.
     */
    public List<FileInfoNewBean> fileInfoNew;
    /**
     * ForceUpgrade is a string here as well, with no conversion to a flag.
     */
    @JSONField(name = "ForceUpgrade")
    public String forceUpgrade;
    /**
     * Like minVersionName, it is stored as plain text; this class does no version comparison or
     * range check, so min may exceed max without error.
     */
    public String maxVersionName;
    public String minVersionName;
    /**
     * Protocol is kept as text and is not read by anything in this class.
     */
    @JSONField(name = "Protocol")
    public String protocol;
    public String subDir;
    /**
     * The ROM version as text, separate from the bounds above and never compared with them here.
     */
    public String versionName;

    public String getDIR() {
        return dIR;
    }

    public FileInfoBean getFileInfo() {
        return fileInfo;
    }

    public List<FileInfoNewBean> getFileInfoNew() {
        return fileInfoNew;
    }

    public Object getForceUpgrade() {
        return forceUpgrade;
    }

    public Object getMaxVersionName() {
        return maxVersionName;
    }

    public String getMinVersionName() {
        return minVersionName;
    }

    public Object getProtocol() {
        return protocol;
    }

    public String getSubDir() {
        return subDir;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDIR(String dIR) {
        this.dIR = dIR;
    }

    public void setFileInfo(FileInfoBean fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFileInfoNew(List<FileInfoNewBean> fileInfoNew) {
        this.fileInfoNew = fileInfoNew;
    }

    public void setForceUpgrade(String forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setMaxVersionName(String maxVersionName) {
        this.maxVersionName = maxVersionName;
    }

    public void setMinVersionName(String minVersionName) {
        this.minVersionName = minVersionName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSubDir(String subDir) {
        this.subDir = subDir;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * One file record; mD5 is the only field renamed, to MD5, and the rest take their keys from
     * their field names.
     */
    public static class FileInfoBean implements INonObscured {
        public String des;
        @JSONField(name = "MD5")
        public String mD5;
        public String model;
        public String name;
        public String packageName;
        /**
         * Defaults to 0 when the key is absent.
         */
        public int priLev;
        public String productCode;
        /**
         * An int, so at most 2147483647, and 0 when not given.
         */
        public int size;
        public String type;
        public String url;
        public String versionName;

        public String getDes() {
            return des;
        }

        public String getMD5() {
            return mD5;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPriLev() {
            return priLev;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPriLev(int priLev) {
            this.priLev = priLev;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    /**
     * Has the same fields as FileInfoBean but is a distinct class, so records cannot be moved
     * between fileInfo and fileInfoNew without copying each field.
     */
    public static class FileInfoNewBean implements INonObscured {

        public String des;
        /**
         * Renamed to MD5 as in FileInfoBean; the value is held as text and not checked here.
         */
        @JSONField(name = "MD5")
        public String mD5;
        public String model;
        public String name;
        public String packageName;
        public int priLev;
        public String productCode;
        /**
         * Same int range and 0 default as FileInfoBean.size.
         */
        public int size;
        public String type;
        public String url;
        public String versionName;

        public String getDes() {
            return des;
        }

        public String getMD5() {
            return mD5;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPriLev() {
            return priLev;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPriLev(int priLev) {
            this.priLev = priLev;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
