package com.pelmezo.biz_xiaoai;

/**
 * Attaches an action string to each of eight skill constants, e.g. TURN_ON carries "turnOn"; the
 * strings' mixed casing is kept exactly.
 */
public enum XiaoAiSkillContains {

    BIRTHDAY_PATTERN("birthdaypattern"),
    MARRY_PATTERN("marrypattern"),
    PARTY_PATTERN("partypattern"),
    TURN_OFF("turnOff"),
    TURN_ON("turnOn"),
    SCORE_OPEN("Score_Open"),
    SCORE_CLOSE("Score_Close"),
    CANCEL_CALL_WAITER("cancelCallWaiter");

    /**
     * Set once for each constant by the constructor and read directly by callers.
     */
    public String action;

    XiaoAiSkillContains(String action) {
        this.action = action;
    }
}
