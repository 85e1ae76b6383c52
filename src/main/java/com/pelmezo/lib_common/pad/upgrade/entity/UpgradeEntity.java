/*
 * Binds a JSON object with the keys APPLICATION, ROM, DIR and PRODUCT to four fields through
 * fastjson names, and each part stays null when its key is missing.
 */
package com.pelmezo.lib_common.pad.upgrade.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * 类描述（升级信息配置文件）
 * 由：APPLICATION（应用的升级信息），ROM（ROM的升级信息），PRODUCT（产品的升级信息）
 *
 */
public class UpgradeEntity implements INonObscured{

    @JSONField(name = "APPLICATION")
    public ApplicationEntity application;
    @JSONField(name = "ROM")
    public RomEntity rom;
    @JSONField(name = "DIR")
    public String dir;
    @JSONField(name = "PRODUCT")
    public ProductEntity product;

    public ApplicationEntity getApplication() {
        return application;
    }

    public String getDir() {
        return dir;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public RomEntity getRom() {
        return rom;
    }

    public void setApplication(ApplicationEntity application) {
        this.application = application;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public void setRom(RomEntity rom) {
        this.rom = rom;
    }

    @Override
    public String toString() {
        // Builds its text by calling toString on each part. ApplicationEntity and RomEntity define
        // no toString of their own, so they print as class name and hash code, and null parts
        // print as null.
        return "UpgradeEntity{" +
                "application=" + application +
                ", rom=" + rom +
                ", dir='" + dir + '\'' +
                ", product=" + product +
                '}';
    }
}
