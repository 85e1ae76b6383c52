/*
 * Describes an application upgrade as a tree of plain beans whose fields are tied to JSON keys
 * such as ApkInfo, DIR and VersionCode through fastjson's JSONField annotations. The top level
 * holds flags, a directory, a protocol and version data. It points to two nested groups,
 * ApkInfoBean and ImgInfoBean, and each pairs a DIR string with a list of file records. The two
 * groups have the same shape but declare separate FileInfoBean classes, so records are not shared
 * between them. Every member is public and mutable, and each getter and setter only reads or
 * writes its field.
 */
package com.pelmezo.lib_common.pad.upgrade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

/**
 * 类描述（升级的应用层的信息）
 *
 */
public class ApplicationEntity implements INonObscured {

    /**
     * ApkInfo：升级的应用的信息
     * CheckStandard：检测标准
     * DIR：存放路径
     * ForceUpgrade：是否强制升级
     * ImgInfo：升级的资源图片信息
     * Protocol：协议
     * SyncDownload：同步下载
     * VersionCode：版本号
     * VersionName：版本名称
     */
    @JSONField(name = "ApkInfo")
    public ApkInfoBean apkInfo;
    /**
     * Kept as free text; nothing in this class interprets it, so any check against it happens in
     * the caller.
     */
    @JSONField(name = "CheckStandard")
    public String checkStandard;
    @JSONField(name = "DIR")
    public String dir;
    /**
     * ForceUpgrade is stored as a string rather than a boolean, so a caller deciding whether to
     * force the upgrade must compare the text itself.
     */
    @JSONField(name = "ForceUpgrade")
    public String forceUpgrade;
    @JSONField(name = "ImgInfo")
    public ImgInfoBean imgInfo;
    @JSONField(name = "Protocol")
    public String protocol;
    /**
     * Like forceUpgrade, SyncDownload is carried as text with no conversion in this bean.
     */
    @JSONField(name = "SyncDownload")
    public String syncDownload;
    /**
     * An int, so a JSON object without VersionCode leaves it at 0 rather than null; a caller
     * comparing versions cannot tell an absent code from an explicit 0.
     */
    @JSONField(name = "VersionCode")
    public int versionCode;
    /**
     * VersionName and VersionCode are independent fields, and nothing here keeps them consistent
     * with each other.
     */
    @JSONField(name = "VersionName")
    public String versionName;

    public ApkInfoBean getApkInfo() {
        return apkInfo;
    }

    public String getCheckStandard() {
        return checkStandard;
    }

    public String getDIR() {
        return dir;
    }

    public String getForceUpgrade() {
        return forceUpgrade;
    }

    public ImgInfoBean getImgInfo() {
        return imgInfo;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSyncDownload() {
        return syncDownload;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkInfo(ApkInfoBean apkInfo) {
        this.apkInfo = apkInfo;
    }

    public void setCheckStandard(String checkStandard) {
        this.checkStandard = checkStandard;
    }

    public void setDIR(String dir) {
        this.dir = dir;
    }

    public void setForceUpgrade(String forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setImgInfo(ImgInfoBean imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSyncDownload(String syncDownload) {
        this.syncDownload = syncDownload;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


    /**
     * Groups the package downloads: DIR holds the location string and FileInfo holds one record
     * per file.
     */
    public static class ApkInfoBean implements INonObscured {
        /**
         * DIR：apk下载的路径
         * FileInfo：apk的具体文件信息
         */
        @JSONField(name = "DIR")
        public String dIR;
        /**
         * Stays null when FileInfo is missing and becomes an empty list for [], so callers that
         * iterate it must handle both cases.
         */
        @JSONField(name = "FileInfo")
        public List<FileInfoBean> fileInfo;

        public String getDIR() {
            return dIR;
        }

        public List<FileInfoBean> getFileInfo() {
            return fileInfo;
        }

        public void setDIR(String dIR) {
            this.dIR = dIR;
        }

        public void setFileInfo(List<FileInfoBean> fileInfo) {
            this.fileInfo = fileInfo;
        }


        /**
         * One downloadable file record. Only mD5 is renamed, to the key MD5; every other key is
         * taken from the field name itself, such as des, packageName or priLev.
         */
        public static class FileInfoBean implements INonObscured {
            /**
             * des：描述
             * MD5：apk的MD5
             * model：模式
             * packageName：包名
             * priLev：优先级
             * productCode：产品代号
             * size：大小
             * type：类型
             * url：下载链接
             * versionName：版本名字
             * name：名字
             */
            public String des;
            /**
             * Holds the MD5 text as given; comparing it with a downloaded file's digest is left to
             * the caller, and its letter case is not normalised here.
             */
            @JSONField(name = "MD5")
            public String mD5;
            public String model;
            public String name;
            public String packageName;
            /**
             * Defaults to 0 when absent, and this bean does not sort or rank records by it.
             */
            public int priLev;
            public String productCode;
            /**
             * An int, so it covers sizes up to 2147483647, and an absent size reads as 0.
             */
            public int size;
            public String type;
            /**
             * Stored as received, with no parsing or validation here.
             */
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

    /**
     * Same layout as ApkInfoBean, read from the ImgInfo key.
     */
    public static class ImgInfoBean implements INonObscured {
        @JSONField(name = "DIR")
        public String dIR;
        /**
         * Holds ImgInfoBean.FileInfoBean elements, a different type from ApkInfoBean.FileInfoBean,
         * so a list from one group cannot be assigned to the other even though their fields match.
         */
        @JSONField(name = "FileInfo")
        public List<FileInfoBean> fileInfo;

        public String getDIR() {
            return dIR;
        }

        public List<FileInfoBean> getFileInfo() {
            return fileInfo;
        }

        public void setDIR(String dIR) {
            this.dIR = dIR;
        }

        public void setFileInfo(List<FileInfoBean> fileInfo) {
            this.fileInfo = fileInfo;
        }


        /**
         * Field for field the same as ApkInfoBean.FileInfoBean, with mD5 again mapped to MD5; the
         * two classes are not linked, so editing one leaves the other unchanged.
         */
        public static class FileInfoBean implements INonObscured {
            public String des;
            @JSONField(name = "MD5")
            public String mD5;
            public String model;
            public String name;
            public String packageName;
            public int priLev;
            public String productCode;
            /**
             * Like the other file records, an int that defaults to 0 when the key is absent.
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
}
