/*
 * Wraps a received shared-memory descriptor as a MemoryFile by reflection. The hidden
 * SharedMemory(FileDescriptor) constructor adopts fd, and the region is mapped according to mode.
 * A throwaway MemoryFile then has its private mSharedMemory and mMapping fields replaced. Any
 * reflective or mapping failure propagates as the thrown Exception.
 */
package com.pelmezo.ktv.tvcomponent.component.parody.presenter.holder;

import android.os.MemoryFile;
import android.os.SharedMemory;

import java.io.FileDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

/**
 * Opens, as a MemoryFile, shared memory that another process created and sent as a descriptor.
 */
public class MemoryFileHelper {

    public static final int PROT_WRITE = 2;

    /**
     * @param mode protection bits: 1 read, 2 write (3 both)
     */
    public static MemoryFile openMemoryFile(FileDescriptor fd, int length, int mode)
            throws Exception {
        Constructor<SharedMemory> constructor =
                SharedMemory.class.getDeclaredConstructor(FileDescriptor.class);
        constructor.setAccessible(true);
        SharedMemory sharedMemory = constructor.newInstance(fd);
        // Only the write bit is tested: mode 3 or 2 maps read-write, and 1 maps read-only.
        ByteBuffer mapping = (mode & PROT_WRITE) != 0
                ? sharedMemory.mapReadWrite() : sharedMemory.mapReadOnly();

        // A one-byte MemoryFile is made only to obtain an instance, and it is closed before its
        // fields are replaced.
        MemoryFile memoryFile = new MemoryFile(null, 1);
        memoryFile.close();
        setField(memoryFile, "mSharedMemory", sharedMemory);
        setField(memoryFile, "mMapping", mapping);
        return memoryFile;
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field field = MemoryFile.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
