/*
 * Describes a navigation target by class name, integer id and path, with flags for starter,
 * fragment and main tab; every field is public and has a getter and setter.
 */
package com.pelmezo.lib_common.navigator;

public class Destination {
    public boolean asStarter;
    public boolean isFragment;
    public boolean isMainTab;
    public String className;
    public int id;
    public String path;

    public boolean getAsStarter() {
        return asStarter;
    }

    public String getClassName() {
        return className;
    }

    public int getId() {
        return id;
    }

    public boolean getIsFragment() {
        return isFragment;
    }

    public boolean getIsMainTab() {
        return isMainTab;
    }

    public String getPath() {
        return path;
    }

    public void setAsStarter(boolean asStarter) {
        this.asStarter = asStarter;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFragment(boolean isFragment) {
        this.isFragment = isFragment;
    }

    /**
     * The setter for isMainTab is named setIsTab, so it does not pair by name with getIsMainTab.
     */
    public void setIsTab(boolean mainTab) {
        isMainTab = mainTab;
    }


    public void setPath(String path) {
        this.path = path;
    }
}
