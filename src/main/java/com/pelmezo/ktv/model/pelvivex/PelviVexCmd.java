package com.pelmezo.ktv.model.pelvivex;

/**
 * The command a reply answers. A reply is one value per CRLF line: a head line, the command
 * number, then the error flag and the command's fields (see BasePelviVexInfo.transData).
 */
public class PelviVexCmd {

    /**
     * The command number on the reply's second line, or 0 when it is missing or not a number, so
     * that every switch on it falls to its default.
     */
    public static int getPelviVexCmd(String[] lines) {
        if (lines == null || lines.length < 2 || lines[1] == null) {
            return 0;
        }
        try {
            return Integer.parseInt(lines[1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
