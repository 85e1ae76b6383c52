/*
 * Holds the typed text, which starts empty rather than null, and its candidate groups.
 */
package app.keyboard.model;

import java.util.List;

public class InputState {
    public String text = "";            // 输入的文字
    public List<CandidateGroup> groups; // 候选词分组

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
