/*
 * Holds one text and one boolean flag that starts false. getText and getMessage read the same
 * text, and setFlag, setSuccess and setFinished all write the same flag, so a finished state and a
 * successful one cannot be told apart.
 */
package app.init.model;

public class StatusHolder {
    public String text;
    public boolean flag = false;

    public String getText() {
        return text;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFlag(boolean value) {
        flag = value;
    }

    public String getMessage() {
        return text;
    }

    public void setMessage(String text) {
        this.text = text;
    }

    public boolean isSuccess() {
        return flag;
    }

    public void setSuccess(boolean value) {
        flag = value;
    }

    public void setFinished(boolean value) {
        flag = value;
    }
}
