/*
 * Root of the JSON command hierarchy: Jackson reads the "type" property, finds the matching name
 * in @JsonSubTypes and builds that subclass, so each name constant below must equal the string its
 * class is registered under. Unknown JSON properties are ignored instead of failing the parse.
 * Every command carries a command string naming the action and an optional display flag, and
 * subclasses add their own public fields.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * <p>用于json 数据构造命令</p>
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        // BaseCommandInfo itself is registered as "baseCommand", so JSON of that type yields a
        // plain command with only command and displayFlag. A type name missing from this list
        // fails to deserialize under Jackson's default settings; ignoreUnknown covers properties,
        // not type ids.
        @JsonSubTypes.Type(value = BaseCommandInfo.class,name = BaseCommandInfo.BASE_COMMAND),
        @JsonSubTypes.Type(value = LyricData.class,name = BaseCommandInfo.LYRIC_DATA),
        @JsonSubTypes.Type(value = LyricSource.class,name = BaseCommandInfo.LYRIC_SOURCE),
        @JsonSubTypes.Type(value = BooleanCommand.class,name = BaseCommandInfo.BOOLEAN),
        @JsonSubTypes.Type(value = IntegerCommand.class,name = BaseCommandInfo.INTEGER),
        @JsonSubTypes.Type(value = LongCommand.class,name = BaseCommandInfo.LONG),
        @JsonSubTypes.Type(value = StringCommand.class,name = BaseCommandInfo.STRING),
        @JsonSubTypes.Type(value = PagCommand.class,name = BaseCommandInfo.PAG_GENERAL),
        @JsonSubTypes.Type(value = PhotoMVCommand.class,name = BaseCommandInfo.PHOTO_MV),
        @JsonSubTypes.Type(value = GeneralDrawCommand.class,name = BaseCommandInfo.GENERAL),
        @JsonSubTypes.Type(value = MarqueeParamCommand.class,name = BaseCommandInfo.MARQUEE),
        @JsonSubTypes.Type(value = MapCommand.class,name = BaseCommandInfo.MAP),
        @JsonSubTypes.Type(value = SongListCommand.class,name = BaseCommandInfo.SONGLIST),
        @JsonSubTypes.Type(value = BarrageCommand.class,name = BaseCommandInfo.BARRAGE),
        @JsonSubTypes.Type(value = ScoreGameSource.class,name = BaseCommandInfo.SCORE_GAME),
        @JsonSubTypes.Type(value = ImitationSource.class,name = BaseCommandInfo.IMITATION),
        @JsonSubTypes.Type(value = ScaleCommand.class,name = BaseCommandInfo.SCALE_PARAMS),
        @JsonSubTypes.Type(value = InformCommand.class,name = BaseCommandInfo.INFORM),
        @JsonSubTypes.Type(value = ScoreResultCommand.class,name = BaseCommandInfo.SCORE_RESULT),
        @JsonSubTypes.Type(value = ScoreCommand.class,name = BaseCommandInfo.SCORE)})
public class BaseCommandInfo {

    // Type-id values for the JSON "type" property; changing one changes which JSON documents map
    // to its class.
    public static final String BASE_COMMAND = "baseCommand";
    public static final String LYRIC_DATA = "lyricData";
    public static final String LYRIC_SOURCE = "lyricSource";
    public static final String BOOLEAN = "boolean";
    public static final String INTEGER = "integer";
    public static final String LONG = "long";
    public static final String STRING = "string";
    public static final String PAG_GENERAL = "pagGeneral";
    public static final String PHOTO_MV = "photoMV";
    public static final String GENERAL = "general";
    public static final String MARQUEE = "marquee";
    public static final String MAP = "map";
    public static final String SONGLIST = "songlist";
    public static final String BARRAGE = "barrage";
    public static final String SCORE_GAME = "scoreGame";
    public static final String IMITATION = "imitation";
    public static final String SCALE_PARAMS = "scaleParams";
    // The JSON value differs from the constant's name, so senders must write "informParams", not
    // "inform".
    public static final String INFORM = "informParams";
    public static final String SCORE_RESULT = "scoreResult";
    public static final String SCORE = "score";

    /**
     *  命令
     *  指定命令为json key :command
     */
    public String command;
    // No constructor sets this, so it stays null unless the JSON or the caller supplies it.
    public String displayFlag;

    // For building commands in code; Jackson instead uses the no-argument constructor and then
    // fills the public fields.
    public BaseCommandInfo(@NonNull String command) {
        this.command = command;
    }
    public BaseCommandInfo(){}
}
