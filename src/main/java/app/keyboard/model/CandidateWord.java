/*
 * Mutable data holder for one candidate's text, pinyin and layout values. Every setter except
 * setText returns this, so several can be chained on one line. The text-only and text-plus-pinyin
 * constructors set the layout floats to zero explicitly. The startWidth constructor sets only text
 * and start position, leaving pinyin null.
 */
package app.keyboard.model;

public class CandidateWord {
    public String text;           // 候选词文本
    public float startWidth;    // 起始位置
    public int type;            // 类型
    public String extra;         // 额外信息
    public float height;
    public float margin;
    public float padding;
    public String pinyin;

    public String getText() {
        return text;
    }

    public String getPinyin() {
        return pinyin;
    }

    public CandidateWord setMargin(float margin) {
        this.margin = margin;
        return this;
    }

    public CandidateWord setType(int type) {
        this.type = type;
        return this;
    }

    public CandidateWord setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CandidateWord setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public CandidateWord setHeight(float height) {
        this.height = height;
        return this;
    }

    public CandidateWord() {
    }

    public CandidateWord(String text, String pinyin) {
        this.text = text;
        this.pinyin = pinyin;
        this.startWidth = 0;
        this.height = 0;
        this.margin = 0;
        this.padding = 0;
    }

    public CandidateWord(String text) {
        this.text = text;
        this.startWidth = 0;
        this.height = 0;
        this.margin = 0;
        this.padding = 0;
    }

    public CandidateWord(String text, float startWidth) {
        this.text = text;
        this.startWidth = startWidth;
    }

}
