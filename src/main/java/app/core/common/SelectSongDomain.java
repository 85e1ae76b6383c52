package app.core.common;

import app.action2.AiResultListAction;
import app.brain.dispatch.ActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Song selection from the result list on screen: pick an entry or show the next page.
 */
public class SelectSongDomain extends SkillDomain {

    @Override
    public List<ActionHandler> createHandlers() {
        List<ActionHandler> list = new ArrayList<>();
        list.add(new AiResultListAction());
        return list;
    }
}
