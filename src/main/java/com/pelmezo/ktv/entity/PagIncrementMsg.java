/*
 * Payload of an incremental message: a command string, integer cut_time, fps and times values, a
 * list of PagCommand.PagFileBean entries and a list of source strings. It is a plain bean with
 * public fields and matching getters and setters, which neither validate nor copy their arguments,
 * and it is marked INonObscured.
 */
package com.pelmezo.ktv.entity;

import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class PagIncrementMsg implements INonObscured {
    public String command;
    public int cut_time;
    public int fps;
    /**
     * Entries reuse PagCommand's nested bean type, so changing that class changes what this
     * payload carries.
     */
    public List<PagCommand.PagFileBean> pag_files;
    public List<String> source;
    public int times;

    public String getCommand() {
        return this.command;
    }

    public int getCut_time() {
        return this.cut_time;
    }

    public int getFps() {
        return this.fps;
    }

    public List<PagCommand.PagFileBean> getPag_files() {
        return this.pag_files;
    }

    public List<String> getSource() {
        return this.source;
    }

    public int getTimes() {
        return this.times;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCut_time(int cut_time) {
        this.cut_time = cut_time;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setPag_files(List<PagCommand.PagFileBean> pag_files) {
        this.pag_files = pag_files;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
