/*
 * Supplies the motion scripts that drive photo MV scenes: fixed scripts for the title backdrop and
 * text, and bitmap scene scripts loaded from the JSON files in one directory and then picked at
 * random. init loads them under the class lock and marks the provider ready only if at least one
 * file parsed; grabRandomScript returns null until then. Times are milliseconds, and JSON frame
 * positions are percentages of each file's totalTime.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import com.pelmezo.android.stb.tvutil.file.FileUtil;
import com.pelmezo.ktv.tvcomponent.component.photomv.model.ActorScript;
import com.pelmezo.ktv.tvcomponent.component.photomv.model.SceneScript;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ScriptProvider: Provide 'scripts' to direct movies.
 */
public final class ScriptProvider {
    public static final int SCREEN_WIDTH = 1280;
    public static final int MV_TITLE_DURATION = 5500;
    public static final ActorScript BG_SCRIPT = createBgScript();
    /**
     * Text lines enter a second apart yet all end at 5000 ms: the title fades in 500–1500, the
     * artist 1500–2500 and the nickname 2500–3500, each then holding to 5000.
     */
    public static final ActorScript TITLE_SCRIPT = createTextScript(500, 3500, 640, 194);
    public static final ActorScript ARTIST_SCRIPT = createTextScript(1500, 2500, 640, 396);
    public static final ActorScript NICKNAME_SCRIPT = createTextScript(2500, 1500, 640, 477);

    /**
     * Set only after sScripts is assigned, inside the class lock.
     */
    public static boolean sInitialized;
    public static Random random = new Random();

    public static SceneScript[] sScripts;
    /**
     * Largest max_width and max_hight seen across loaded files; these only grow.
     */
    public static int sMaxW;
    public static int sMaxH;

    /**
     * The backdrop stays at the origin at full size, fades alpha from 0 to 60 over 500 ms, holds,
     * then returns to 0 over the last 500 ms of the 5500 ms title.
     */
    public static ActorScript createBgScript() {
        ActorScript.Motion[] positionMotions = new ActorScript.Motion[]{
                new ActorScript.Motion(0, 5500, new int[]{0, 0}, new int[]{0, 0}),
        };
        ActorScript.Motion[] alphaMotions = new ActorScript.Motion[]{
                new ActorScript.Motion(0, 500, new int[]{0}, new int[]{60}),
                new ActorScript.Motion(500, 5000, new int[]{60}, new int[]{60}),
                new ActorScript.Motion(5000, 5500, new int[]{60}, new int[]{0}),
        };
        ActorScript.Motion[] scaleMotions = new ActorScript.Motion[]{
                new ActorScript.Motion(0, 5500, new int[]{100}, new int[]{100}),
        };
        ActorScript script = new ActorScript(
                positionMotions,
                alphaMotions,
                scaleMotions);
        return script;
    }

    /**
     * Text fades and grows from 0 to 100 over 1000 ms from startTime, then holds fully visible for
     * duration ms at a fixed point; the position motion spans the whole interval so a position is
     * always found.
     */
    public static ActorScript createTextScript(int startTime, int duration, int posX, int posY) {
        final int FADE_DURATION = 1000;
        int endTime = startTime + FADE_DURATION;
        int renderEndTime = endTime + duration;
        ActorScript.Motion alphaIn = new ActorScript.Motion(startTime, endTime, new int[]{0}, new int[]{100});
        ActorScript.Motion scaleIn = new ActorScript.Motion(startTime, endTime, new int[]{0}, new int[]{100});
        ActorScript.Motion alphaOut = new ActorScript.Motion(endTime, renderEndTime, new int[]{100}, new int[]{100});
        ActorScript.Motion scaleOut = new ActorScript.Motion(endTime, renderEndTime, new int[]{100}, new int[]{100});
        ActorScript.Motion[] alphaMotions = new ActorScript.Motion[]{alphaIn, alphaOut};
        ActorScript.Motion[] scaleMotions = new ActorScript.Motion[]{scaleIn, scaleOut};
        ActorScript.Motion[] positionMotions = new ActorScript.Motion[]{new ActorScript.Motion(startTime, renderEndTime, new int[]{posX, posY}, new int[]{posX, posY})};
        ActorScript script = new ActorScript(positionMotions, alphaMotions, scaleMotions);
        return script;
    }

    /**
     * Each loaded script has an equal chance of being picked.
     */
    public static SceneScript grabRandomScript() {
        if (!isInitialized())
            return null;
        return sScripts[random.nextInt(sScripts.length)];
    }

    public static boolean init(String dirOfInfos) {
        // Fast path outside the lock; the check is repeated inside so concurrent callers do not
        // reload after a successful load.
        if (sInitialized) {
            return true;
        }
        if (dirOfInfos == null) {
            return false;
        }
        synchronized (ScriptProvider.class) {
            if (sInitialized) {
                return true;
            }
            SceneScript[] scripts = loadAllScripts(dirOfInfos);
            // A directory with no parseable script leaves the provider uninitialized, so a later
            // init call tries again.
            if (scripts == null || scripts.length == 0) {
                return false;
            }
            sScripts = scripts;
            sInitialized = true;
            return true;
        }
    }

    public static synchronized boolean isInitialized() {
        return sInitialized;
    }

    /**
     * Each pic_list entry becomes one actor script, so a file's entry count decides how many
     * bitmaps a scene shows. A missing totalTime or pic_list yields null, as does any missing or
     * mistyped key, since the strict getters throw JSONException, which is caught here.
     */
    public static SceneScript loadScript(String file) {
        String content = FileUtil.readFile(file);
        try {
            JSONObject root = new JSONObject(content);
            int totalTime = root.optInt("totalTime", -1);
            if (totalTime < 0) {
                return null;
            }
            int maxWidth = root.optInt("max_width", 0);
            // Updated before the rest of the file is checked, so a file rejected later still
            // counts toward the maximum.
            if (maxWidth > sMaxW) {
                sMaxW = maxWidth;
            }
            int maxHigh = root.optInt("max_hight", 0);
            if (maxHigh > sMaxH) {
                sMaxH = maxHigh;
            }
            JSONArray picListJson = root.optJSONArray("pic_list");
            if (picListJson == null) {
                return null;
            }
            int jsonLen = picListJson.length();
            if (jsonLen <= 0) {
                return null;
            }
            ActorScript[] actorScripts = new ActorScript[jsonLen];
            for (int k = 0; k < jsonLen; k++) {
                JSONObject picJson = picListJson.getJSONObject(k);
                if (picJson == null) {
                    return null;
                }
                ActorScript.Motion[] positionMotions = readMotions(totalTime, picJson, "position");
                ActorScript.Motion[] alphaMotions = readMotions(totalTime, picJson, "alpha");
                ActorScript.Motion[] scaleMotions = readMotions(totalTime, picJson, "scale");
                if (positionMotions == null && alphaMotions == null && scaleMotions == null) {
                    return null;
                }
                ActorScript script = new ActorScript(
                        positionMotions,
                        alphaMotions,
                        scaleMotions);
                actorScripts[k] = script;
            }
            return new SceneScript(totalTime, actorScripts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Motions are made contiguous: only the first frame_start sets a start time, and each later
     * motion starts where the previous ended. With totalTime 4000, a first motion of frames 10–50
     * and a second ending at 100 become 400–2000 and 2000–4000.
     */
    public static ActorScript.Motion[] readMotions(int totalTime, JSONObject root, String attr) throws JSONException {
        JSONArray motionsJson = root.getJSONArray(attr);
        if (motionsJson == null) {
            return null;
        }
        int motionsLen = motionsJson.length();
        if (motionsLen == 0) {
            return null;
        }
        ActorScript.Motion[] motions = new ActorScript.Motion[motionsLen];
        int i = 0;
        int startTime = 0;
        while (i < motionsLen) {
            JSONObject motionJson = motionsJson.getJSONObject(i);
            if (motionJson == null) {
                return null;
            }
            int frameStart = motionJson.getInt("frame_start");
            int frameEnd = motionJson.getInt("frame_end");
            // A first start of 0 leaves the check true for the next entry, but that motion then
            // starts at the previous end, which is what the check would otherwise give.
            if (startTime == 0) {
                startTime = frameStart * totalTime / 100;
            }
            int endTime = frameEnd * totalTime / 100;
            int valueStart[] = readIntArray(motionJson, "vol_start");
            int valueEnd[] = readIntArray(motionJson, "vol_end");
            // Start and end must have the same number of components, such as two for an x, y
            // position.
            if (valueStart == null
                    || valueEnd == null
                    || valueStart.length != valueEnd.length) {
                return null;
            }
            ActorScript.Motion motion = new ActorScript.Motion(startTime, endTime, valueStart, valueEnd);
            motions[i] = motion;
            ++i;
            startTime = endTime;
        }
        return motions;
    }

    /**
     * Reads every element as an int; a missing key or a non-numeric element throws JSONException
     * to the caller.
     */
    public static int[] readIntArray(JSONObject root, String attr) throws JSONException {
        JSONArray arr = root.getJSONArray(attr);
        if (arr == null) {
            return null;
        }
        int len = arr.length();
        int values[] = new int[len];
        for (int i = 0; i < len; i++) {
            values[i] = arr.getInt(i);
        }
        return values;
    }

    /**
     * Only files ending in .json are tried; null when the directory is missing, holds no such file
     * or none of them parses.
     */
    public static SceneScript[] loadAllScripts(String dir) {
        File d = new File(dir);
        if (!d.exists())
            return null;
        File[] infoFiles = d.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String s) {
                return s.endsWith(".json");
            }
        });
        if (infoFiles == null) {
            return null;
        }
        int len = infoFiles.length;
        if (len == 0) {
            return null;
        }
        SceneScript[] scripts = new SceneScript[len];
        int scriptCount = 0;
        for (int i = 0; i < len; ++i) {
            File file = infoFiles[i];
            SceneScript script = loadScript(file.getAbsolutePath());
            if (script != null) {
                scripts[scriptCount] = script;
                ++scriptCount;
            }
        }
        if (scriptCount == 0)
            return null;
        // Trims the slots left by rejected files: five files with two rejected give a
        // three-element array.
        if (scriptCount < len) {
            return Arrays.copyOf(scripts, scriptCount);
        }
        return scripts;
    }
}
