package app.ktv.tv.entity;

import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

/** One marquee to show: its text, its draw command and its priority (higher pre-empts lower). */
public class MarqueeItem {
    private String word;
    private MarqueeParamCommand command;
    private int priority;

    public String getWord() {
        return word;
    }

    public void setText(String text) {
        this.word = text;
    }

    public MarqueeParamCommand getCommand() {
        return command;
    }

    public void setParams(MarqueeParamCommand command) {
        this.command = command;
    }

    public int getPriority() {
        return priority;
    }

    /** The priority the sender gives the item (read back by getPriority). */
    public void setSelfPeriod(int priority) {
        this.priority = priority;
    }
}
