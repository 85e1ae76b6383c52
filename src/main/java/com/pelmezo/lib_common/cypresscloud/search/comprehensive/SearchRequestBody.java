/*
 * Request body pairing a query string with a numeric search type, where the constructor picks the
 * type from a SearchBodyWay.
 */
package com.pelmezo.lib_common.cypresscloud.search.comprehensive;

import com.pelmezo.lib_common.INonObscured;

public class SearchRequestBody implements INonObscured {

    public String content;
    // 0--默认全部（即歌曲，歌手，专辑都有）  1--歌曲  2--歌手  3--专辑
    public int searchtype;

    /**
     * searchtype starts at 0 and only SONG, SINGER and ALBUM overwrite it. TOTAL and a null way
     * both send 0, because the == comparisons never dereference way.
     */
    public SearchRequestBody(SearchBodyWay way) {
        searchtype = 0;
        if (way == SearchBodyWay.SONG) {
            searchtype = 1;
        } else if (way == SearchBodyWay.SINGER) {
            searchtype = 2;
        } else if (way == SearchBodyWay.ALBUM) {
            searchtype = 3;
        }
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getSearchType() {
        return searchtype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSearchType(int searchtype) {
        this.searchtype = searchtype;
    }

}
