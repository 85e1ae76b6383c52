/*
 * Song search criteria serialized by fastjson under the lower-case names in each @JSONField, such
 * as content, languageid and actorid. Only four fields have accessors; the rest are read and
 * written as public fields. toString prints every field but labels strokeSequence as strokes and
 * mediaNameLength as numberOfWords.
 */
package search.model;

import com.alibaba.fastjson.annotation.JSONField;

public class SearchParam {
    /**
     * 检索内容
     */
    @JSONField(name = "content")
    public String content;

    /**
     * 语言ID
     */
    @JSONField(name = "languageid")
    public int languageId;

    /**
     * 汉字笔画排序
     */
    @JSONField(name = "strokesequence")
    public String strokeSequence;

    /**
     * 查询歌名中汉字占的长度
     */
    @JSONField(name = "medianamelength")
    public String mediaNameLength;

    /**
     * 是否只选最新歌曲
     */
    @JSONField(name = "newsong")
    public int newSong;

    /**
     * 演唱人
     */
    @JSONField(name = "actorid")
    public int actorId;

    /**
     * 等级起始值
     */
    @JSONField(name = "startlevel")
    public int startLevel;

    /**
     * 参数标志位
     */
    @JSONField(name = "paramflag")
    public String paramFlag;


    /**
     * Defaults to 1 and is serialized as searchtype. The other int fields default to 0 and the
     * strings to null.
     */
    @JSONField(name = "searchtype")
    public int searchType = 1;

    public int getActorId() {
        return actorId;
    }

    public String getContent() {
        return content;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setActorId(int actorId) {
        this.actorId = actorId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public String toString() {
        // Unset string fields print as the text null inside the quotes.
        return "{" +
                "content='" + content + '\'' +
                ", languageId=" + languageId +
                ", strokes='" + strokeSequence + '\'' +
                ", numberOfWords='" + mediaNameLength + '\'' +
                ", searchType=" + searchType +
                ", newSong=" + newSong +
                ", actorId=" + actorId +
                ", startLevel=" + startLevel +
                ", paramFlag='" + paramFlag + '\'' +
                '}';
    }
}
