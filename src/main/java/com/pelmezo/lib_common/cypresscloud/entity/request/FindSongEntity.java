/*
 * Song lookup request carrying a list of song numbers, serialized by fastjson under the key
 * mediano.
 */
package com.pelmezo.lib_common.cypresscloud.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 查找歌曲 Entity
 */
public class FindSongEntity implements INonObscured {

    /**
     * 歌曲编号
     */
    @JSONField(name = "mediano")
    public List<String> numbers;

    public FindSongEntity(final List<String> numbers) {
        this.numbers = numbers;
    }

    public List<String> getNumbers() {
        // A null list yields a new empty ArrayList on each call, and it is not stored back, so
        // adding to it leaves the entity unchanged.
        if (numbers == null) {
            return new ArrayList<>();
        }
        return numbers;
    }

    public void setNumbers(final List<String> numbers) {
        this.numbers = numbers;
    }
}
