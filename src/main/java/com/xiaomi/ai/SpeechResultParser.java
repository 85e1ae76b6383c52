/*
 * Holds the parsing entry points for server replies. Voice registration, deletion, query and
 * recognition, NLP and ASR results each map a JSONObject to a SpeechResult, and getInstruction
 * maps one to an Instruction array. As written, each returns null for any input.
 */
package com.xiaomi.ai;

import com.xiaomi.ai.api.common.Instruction;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechResultParser {

    public SpeechResult getVoiceRegResult(JSONObject jsonObject) throws JSONException {
        return null;
    }

    public SpeechResult getVoiceDelResult(JSONObject jsonObject) throws JSONException {
        return null;
    }

    public SpeechResult getVoiceQryResult(JSONObject jsonObject) throws JSONException {
        return null;
    }

    public SpeechResult getNlpResult(JSONObject jsonObject) throws JSONException {
        return null;
    }

    public SpeechResult getAsrResult(JSONObject jsonObject) throws JSONException {
        return null;
    }

    public SpeechResult getVoiceRecResult(JSONObject jsonObject) throws JSONException {
        return null;
    }

    public Instruction[] getInstruction(JSONObject jsonObject) throws JSONException {
        return null;
    }

}
