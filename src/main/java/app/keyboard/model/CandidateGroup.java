/*
 * Holds a run of candidate words between two offsets.
 */
package app.keyboard.model;

import java.util.List;

public class CandidateGroup {
    public float startOffset; // 组的起始偏移量
    public float endOffset;   // 组的结束偏移量
    public List<CandidateWord> words; // 组内候选词
}
