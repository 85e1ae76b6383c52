/*
 * Serializable holder of popup settings: title, message, position, duration, priority and the
 * enabled and selected flags. Values are set through the three constructors and a few setters.
 */
package popup;

import java.io.Serializable;

public class PopupParams implements Serializable {

    private String title; // 标题
    private int position; // 位置
    private int duration;
    private String message; // 显示信息

    private boolean enabled; // 是否可用
    private int priority;
    private boolean selected;

    public void setLocked(boolean locked) {
    }

    public PopupParams() {
    }

    /**
     * Leaves position, priority and selected at their defaults of 0 and false.
     */
    public PopupParams(boolean enabled, String title, String msg, int duration) {
        this.enabled = enabled;
        this.title = title;
        this.message = msg;
        this.duration = duration;
    }

    /**
     * The only constructor that sets priority, and no setter exists, so priority is fixed after
     * creation; the other fields keep their defaults.
     */
    public PopupParams(String title, int priority) {
        this.title = title;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public String getMessage() {
        return message;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
