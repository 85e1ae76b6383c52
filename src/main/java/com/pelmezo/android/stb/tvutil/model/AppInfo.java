/*
 * Serializable holder for one installed app's label, package, launch activity, version and size
 * figures, the sizes kept as strings.
 */
package com.pelmezo.android.stb.tvutil.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/*
 * 说明:封装应用的信息实体类
 */
public class AppInfo implements Serializable{

	public static final long serialVersionUID = 1L;

    /**
     * Transient, so the icon is not serialized and is null after deserialization.
     */
    public transient Drawable  AppIcon;//应用图标
	public String       AppLabel;//应用名称
	public String       PkgName;//应用包名
	public String       MainActivityName;//应用启动类名
	public String       CacheSize;//应用缓存大小
	public String       CodeSize;//应用安装文件大小(apk)
	public String       DataSize;//应用数据大小
	public String       apkVersion;
	
	
}
