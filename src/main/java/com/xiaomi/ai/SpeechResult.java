package com.xiaomi.ai;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plain result holder. Fields are public and are usually filled directly, since setOnlineResult is
 * the only setter. Unset booleans read false, ints read 0, and references read null.
 */
public class SpeechResult {
    public boolean isOnlineResult;
    public String query;
    public String response;
    public String domain;
    public String intention;
    public String content;
    public String directive;
    public String action;
    public String answer;
    public String answerText;
    public String requestId;
    public String sessionId;
    public String toSpeak;
    public String toDisplay;
    public int displayDuration;
    public boolean openMic;
    public int vadIdle;

    /**
     * Stays 0 until something assigns it. The meaning of each value is not defined in this class.
     */
    public int unknownDomainAction;
    public String extraMessage;

    /**
     * Voiceprint outcome fields. Each one holds only what the producing call wrote, so most of
     * them stay at their defaults in any single result.
     */
    public boolean regSuccess;
    public boolean isRegFinal;
    public boolean deleteSuccess;
    public String voiceUserId;
    public List<String> voiceUserIds;
    public JSONArray regResult;
    public JSONObject regResponse;


    /**
     * Leaves every field at its Java default. Callers must not assume any field is non-null.
     */
    public SpeechResult() {

    }

    /**
     * Get the IsOnlineResult value.
     *
     * @return the IsOnlineResult value.
     */
    public boolean isOnlineResult() {
        return isOnlineResult;
    }

    /**
     * Set the IsOnlineResult value.
     *
     * @param newIsOnlineResult The new IsOnlineResult value.
     */
    public void setOnlineResult(boolean newIsOnlineResult) {
        this.isOnlineResult = newIsOnlineResult;
    }

    /**
     * Get the Query value.
     *
     * @return the Query value.
     */
    public String getQuery() {
        return query;
    }

    /**
     * Get the Response value.
     *
     * @return the Response value.
     */
    public String getResponse() {
        return response;
    }

    /**
     * Get the Domain value.
     *
     * @return the Domain value.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Get the Intention value.
     *
     * @return the Intention value.
     */
    public String getIntention() {
        return intention;
    }

    /**
     * Get the Content value.
     *
     * @return the Content value.
     */
    public String getContent() {
        return content;
    }

    /**
     * Get the Directive value.
     *
     * @return the Directive value.
     */
    public String getDirective() {
        return directive;
    }

    /**
     * Get the Action value.
     *
     * @return the Action value.
     */
    public String getAction() {
        return action;
    }

    /**
     * Get the Answer value.
     *
     * @return the Answer value.
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * Get the AnswerText value.
     *
     * @return the AnswerText value.
     */
    public String getAnswerText() {
        return answerText;
    }

    /**
     * Get the RequestId value.
     *
     * @return the RequestId value.
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Get the SessionId value.
     *
     * @return the SessionId value.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Get the ToSpeak value.
     *
     * @return the ToSpeak value.
     */
    public String getToSpeak() {
        return toSpeak;
    }

    /**
     * Get the ToDisplay value.
     *
     * @return the ToDisplay value.
     */
    public String getToDisplay() {
        return toDisplay;
    }

    /**
     * Get the DisplayDuration value.
     *
     * @return the DisplayDuration value.
     */
    public int getDisplayDuration() {
        return displayDuration;
    }

    /**
     * Get the OpenMic value.
     *
     * @return the OpenMic value.
     */
    public boolean isOpenMic() {
        return openMic;
    }

    /**
     * Get the VadIdle value.
     *
     * @return the VadIdle value.
     */
    public int getVadIdle() {
        return vadIdle;
    }

    /**
     * Get the UnknownDomainAction value.
     *
     * @return the UnknownDomainAction value.
     */
    public int getUnknownDomainAction() {
        return unknownDomainAction;
    }

    /**
     * Get the IsRegSuccess value.
     *
     * @return the IsRegSuccess value.
     */
    public boolean isVoiceprintRecognierSuccess() {
        // Despite the spelling of its name, this returns regSuccess.
        return regSuccess;
    }


    public boolean isVoiceprintRegFinal() {
        return isRegFinal;
    }

    /**
     * Get the IsDeleteSuccess value.
     *
     * @return the IsDeleteSuccess value.
     */
    public boolean isVoiceprintDeleteSuccess() {
        return deleteSuccess;
    }
    /**
     * Get the userId value.
     *
     * @return the userId value.
     */
    public String getVoiceprintRecognizedUserId() {
        return voiceUserId;
    }

    /**
     * Get the RegUserIds value.
     *
     * @return the RegUserIds value.
     */
    public List<String> getVoiceprintQueryUserIds() {
        // Returns the stored list itself, not a copy, so changes made by a caller are visible
        // here. It may be null.
        return voiceUserIds;
    }

    /**
     * Get the RegResult value.
     *
     * @return the RegResult value.
     */
    public JSONArray getRegResult() {
        // Returns the stored array as-is. It is null unless something assigned it.
        return regResult;
    }

    /**
     * Get the RegResponse value.
     *
     * @return the RegResponse value.
     */
    public JSONObject getRegResponse() {
        return regResponse;
    }

    public String getExtraMessage() {
        return extraMessage;
    }
}
