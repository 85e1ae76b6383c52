/*
 * Base for search-intent actions: it stores the intent type, and run simply delegates to the
 * subclass's perform.
 */
package app.search.intent;

import com.pelmezo.biz_search.intent.IntentType;

abstract public class IntentAction {

    public IntentType intentType;

    public IntentAction(IntentType type) {
        this.intentType = type;
    }

    public void run() {
        perform();
    }

    public abstract void perform();
}
