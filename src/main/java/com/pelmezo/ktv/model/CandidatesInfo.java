/*
 * Holds one suggestion word as 28 bytes plus an index that starts at -1, outside any array index.
 * Neither field is annotated as a struct field.
 */
package com.pelmezo.ktv.model;

/**
 * 联想词
 */
public class CandidatesInfo extends StbBaseInfo{

    public byte[] candidateWords = new byte[28];
    public int useIndex = -1;

    public byte[] getCandidateWords() {
        return candidateWords;
    }

    public int getUseIndex() {
        return useIndex;
    }

    public void setCandidateWords(byte[] candidateWords) {
        this.candidateWords = candidateWords;
    }

    public void setUseIndex(int useIndex) {
        this.useIndex = useIndex;
    }
}
