// Stands in for the input-method library's com.zalbera.input.PtEnglishWordList (not in the tree; its data can't be
// had): the Portuguese words spelt in plain Latin letters, index-aligned with PtWordList.list. Empty here.
package com.zalbera.input;

public class PtEnglishWordList {

    public static final String[] listPtAsEnglish = new String[0];
}
