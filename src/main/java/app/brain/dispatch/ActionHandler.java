/*
 * Base class for handlers that each register the action keys they answer to, mapping every key to
 * a preset response object, and then receive dispatched keys and parsed intentions for those keys.
 * The constructor creates the map and then calls registerActions, so the put helpers fill the map
 * as the object is built. The dispatcher reads getTypeMap to build its lookup table and to choose
 * which handlers to call.
 */
package app.brain.dispatch;

import android.os.Build;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.util2.AppLog;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class ActionHandler {

    /**
     * Keys registered here decide which calls reach this handler; the dispatcher merges every
     * handler's map into one table.
     */
    public Map<String, MiBrainMediaJsonType> typeMap = null;


	/**
	 * registerActions runs from this constructor, before any subclass field initializers, so an
	 * override must not rely on subclass fields.
	 */
	public ActionHandler() {
		typeMap = new HashMap<String, MiBrainMediaJsonType>();
		registerActions();
	}

	public boolean isKeyEmpty(String key) {
		if (StringUtils.isNullOrEmpty(key)) {
			AppLog.info(getTag(), "doAction: key is null");
			return true;
		} else {
			AppLog.info(getTag(), "doAction: key is "+key);
			return false;
		}
	}

	public  Map<String,MiBrainMediaJsonType> getTypeMap(){
		return typeMap;
	}

	/**
	 * Text types pass false, true and 3000 to the factory, silent types false, false and 0, and
	 * display types true, true and -1, keyed by the same key.
	 */
	public void putTextType(String key, String animation) {
		typeMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(animation, false, true, 3000, key));
	}

	public void putTextArrayType(String key, String[] text) {
		typeMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType( text,false, true, 3000, key));
	}


	public void putSilentType(String key, String animation) {
		typeMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(animation, false, false, 0, key));
	}
	public void putDisplayType(String key, String animation) {
		typeMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(animation, true, true, -1, key));
	}
	public void putDisplayArrayType(String key, String[] text) {
		typeMap.put(key, MiBrainMediaJsonType.creatMiBrainMediaJsonType(text, true, true, -1,key));
	}

	/**
	 * Exact, case-sensitive match of Build.MODEL against five fixed model strings.
	 */
	public static boolean isKtvDevice(){
		String model = Build.MODEL;
		if (model.equals("OG_KTV_8000")
				|| model.equals("THUNDERSTONE_KTV_8000") || model.equals("THUNDERSTONE_KTV_7100") ||
				model.equals("TS_7000") || model.equals("SD_KTV_8000")) {
			return true;
		}
		return false;
	}


	public abstract String getTag();
	public abstract void handleKey(String key, MiBrainMediaJsonType miBrainMediaJsonType);
	public abstract void handleIntention(String key, Intention intention, MiBrainMediaJsonType miBrainMediaJsonType);
	public abstract void handleOpenPlatform(String key,  OpenPlatformIntention intentionV2, MiBrainMediaJsonType miBrainMediaJsonType);
	public abstract void registerActions();
}
