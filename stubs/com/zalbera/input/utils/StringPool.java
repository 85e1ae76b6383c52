// Stands in for the input-method library's com.zalbera.input.utils.StringPool (not in the tree): reads one
// candidate out of the native engine's output buffer, where candidates follow one another, each ended by '\0'.
package com.zalbera.input.utils;

public class StringPool {

    /** The candidate that starts at index, up to its '\0' or the buffer's end; null past the buffer. */
    public StringBuilder allocStringCompact(char[] text, int index) {
        if (text == null || index < 0 || index >= text.length) {
            return null;
        }
        int end = index;
        while (end < text.length && text[end] != 0) {
            end++;
        }
        return new StringBuilder(end - index).append(text, index, end - index);
    }
}
