/*
 * Single-method interface for making free space in a download storage location.
 */
package app.download.storage;

/**
 * 存储目标总接口
 */
public interface StorageTarget {

    void ensureFreeSpace();
}
