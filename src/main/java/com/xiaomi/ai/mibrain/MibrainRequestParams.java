/*
 * Holds request settings as a flat set of public mutable fields with no methods or validation, so
 * any code holding an instance sets and reads each field directly.
 */
package com.xiaomi.ai.mibrain;

/**
 * With no declared constructor, the implicit one leaves every int and short field at 0 and every
 * String field at null until assigned.
 */
public class MibrainRequestParams {
    public String nlpVersion;
    public String deviceId;
    public int authMode;
    public String appId;
    public String appToken;
    public int useExternalOAuthToken;
    public int env;
    public int connectTimeOut;
    public int receiveTimeout;
    public int uploadTimeout;
    public int activeTimeout;
    public int needWakeupData;
    public int needExtraNlp;
    public int preAsrTrack;
    /**
     * This is the only short field, so assigning an int needs a cast, and values outside -32768 to
     * 32767 wrap when narrowed.
     */
    public short codecMode;
    public String userInfoId;
    public String userInfoIdType;
    public String userInfoIp;
    public int userInfoAge;
    public String userInfoGender;
    public String userInfoExtend;
    /**
     * A ttsTimeout of 0 cannot be told apart from one never assigned.
     */
    public int ttsTimeout;
    public String ttsText;
    public String ttsVendor;
    public String ttsExtendVendor;
    public String ttsLang;
    public String ttsCodec;
    public int ttsTone;
    public int ttsVolume;
    public int ttsSpeaker;
    public int ttsSpeed;
    public int ttsSuperaddition;
    public int ttsAsFileUrl;
    public String voiceprintVendor;
    public String voiceprintQueries;
    public String voiceprintFamilyId;
    public String voiceprintUserId;
    public String voiceprintDeleteIds;
    public String apiKey;
    public String userAgent;
    public String customNlPAppToKen;
    public String customNlPApi;
    public String customNlPAppID;
    public String speechData;
    public String scopeData;
    public String wakeupInfo;
    public int startEventTrack;
    public int eventTrackReceiver;
    public String eventNameSpace;
    public String eventName;
    public String eventPayload;
    public String eventContextNameSpace;
    public String eventContextName;
    public String eventContextPayload;
    public int maxEmptyAudioTime;
    public int useInternalVad;
    public String device;
    public String requestId;
    public int sdkCmd;
    public String nlpText;
    public String nlpContext;
    public String nlpSession;
    public int sampleRate;
    public int channels;
    public int audioBitNum;
    public int opusFrameSize;
    public int opusBitRates;
    public int asrAudioMaxTime;
    public int asrDisableTimeout;
    public int asrRemoveEndPunc;
    public String asrVendor;
    public String asrLang;
    public String asrDialect;
    public String eventSessionId;
    public int eventLevel;
    public String protocolVersion;
    public int vorDisableTextDependent;
    public int voiceId;
    public int isForSai;
    /**
     * No field is volatile or synchronized, so writes from one thread need outside coordination to
     * be seen by another.
     */
    public int isPendingSend;
}
