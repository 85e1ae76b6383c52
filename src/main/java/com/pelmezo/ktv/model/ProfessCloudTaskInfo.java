/*
 * Describes a cloud task record as eight ordered struct fields: six ints plus name and save-path
 * byte buffers.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class ProfessCloudTaskInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public int taskid;
    @StbStructField(order = 1)
    public byte[] taskname;
    @StbStructField(order = 2)
    public byte[] tasksavepath;
    @StbStructField(order = 3)
    public int fileserver;
    @StbStructField(order = 4)
    public int taskfiletype;
    @StbStructField(order = 5)
    public int taskstate;
    @StbStructField(order = 6)
    public int createtime;
    @StbStructField(order = 7)
    public int tasktype;

    /**
     * Allocates the name buffer at 256 bytes and the save path at 512; the int fields keep their
     * zero defaults.
     */
    public ProfessCloudTaskInfo() {
        taskname = new byte[256];
        tasksavepath = new byte[512];
    }

}
