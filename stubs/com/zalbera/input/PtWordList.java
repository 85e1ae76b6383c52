// Stands in for the input-method library's Portuguese word table com.zalbera.input.PtWordList (not in the tree;
// its data can't be had): the words, index-aligned with PtEnglishWordList.listPtAsEnglish. Empty here.
package com.zalbera.input;

public class PtWordList {

    public static final String[] list = new String[0];
}
