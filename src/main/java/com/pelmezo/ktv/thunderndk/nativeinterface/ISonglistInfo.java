/*
 * Describes a song-list source that reports the playing media and the standby entries, and defines
 * MediaInfo, a record that keeps its text fields as encoded byte arrays. Setters encode a Java
 * string into fixed, zero-padded buffers. They use GBK, except the media name, whose charset is
 * picked by language type. Getters decode the whole buffer and trim away the padding. The app ID
 * and user-name ID are instead variable-length arrays that read back as "0" when unset.
 */
package com.pelmezo.ktv.thunderndk.nativeinterface;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public interface ISonglistInfo {
    int SONGLIST_STATE_MOVIE = 1;
    int SONGLIST_STATE_XIULIFANG = 2;
    int SONGLIST_STATE_DOWNLOADING = 3;
    int SONGLIST_STATE_MAKEMV = 4;
    MediaInfo GetPlayingMediaInfoByOsd();
    int GetPlayingMediaType();
    int GetPlayingSongMediaID();
    int GetPlayingSongType();
    String GetPlayingMediaSerialNo();
    boolean isPlayingMediaPaused();
    MediaInfo GetStandByMedia(int nIndex);

    /**
     * The byte-array fields are public and can be read or filled directly, bypassing the setters.
     * A buffer is only known to end in a zero byte after a successful setter call.
     */
    public static class MediaInfo {
        public int dwMediaID = 0;
        /**
         * Fixed capacities. After a setter, at most length minus one bytes hold text: 63 for the
         * media name, 15 for the actor, 27 for the ring ID and 31 for the nickname.
         */
        public byte[] strMediaName = new byte[64];
        public byte[] strActorName = new byte[16];
        public byte btMediaType = 0;
        public byte[] strRingID = new byte[28];
        public byte[] strUserNickName = new byte[32];
        public int nType = 0;
        /**
         * Picks the media name's charset in both setStrMediaName and getStrMediaName. 1 is
         * GB18030, 2 is KSC5601, and any other value, including the default 0, is GBK.
         */
        public int nLanguageType = 0;
        /**
         * Unlike the buffers above, these two start null and take the full length of the encoded
         * string, with no truncation.
         */
        public byte[] strAppID;
        public byte[] strUserNameID;

        public int getMediaID() {
            return dwMediaID;
        }

        public void setMediaID(int dwMediaID) {
            this.dwMediaID = dwMediaID;
        }

        public void setStrMediaName(String mediaName,int nLanguageType ) {
            // Stored before encoding so getStrMediaName decodes with the same charset. If encoding
            // fails, the language type still changes while the name bytes keep their old contents.
            this.nLanguageType = nLanguageType;
            String charsetName = "GBK";
            switch(nLanguageType)
            {
                case 1:
                    charsetName = "GB18030";
                    break;
                case 2:
                    charsetName = "KSC5601";
                    break;
                default:
                    break;
            }
            try {
                byte[] bmediaName = mediaName.getBytes(charsetName);
                // At most length - 1 bytes are copied, so the last byte never holds name data. With the
                // 64-byte buffer, a 10-byte name copies 10 bytes, while a 64- or 70-byte name
                // copies 63. The buffer is zeroed first, so bytes past len hold no earlier contents.
                int len = strMediaName.length > bmediaName.length ? bmediaName.length : strMediaName.length - 1;
                Arrays.fill(strMediaName, (byte) 0);
                System.arraycopy(bmediaName, 0,strMediaName, 0, len);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        public String getStrActorName() {
            String actor = null;
            try {
                // Decodes all 16 bytes. trim strips every character at or below a space, so it
                // drops the zero padding and also any leading or trailing spaces of the name.
                // Returns null if GBK is unsupported.
                actor = new String(strActorName,"GBK").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return actor;
        }

        public void setStrActorName(String actorName) {
            try {
                // Same truncation as the media name: a 20-byte encoding keeps its first 15 bytes,
                // and the 16th byte stays zero.
                byte[] bActorName = actorName.getBytes("GBK");
                int len = strActorName.length > bActorName.length ? bActorName.length : strActorName.length - 1;
                Arrays.fill(strActorName, (byte) 0);
                System.arraycopy(bActorName, 0, strActorName, 0, len);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        public byte getBtMediaType() {
            return btMediaType;
        }

        public void setBtMediaType(byte btMediaType) {
            // -1 (byte 0xFF) is stored as 0; every other value, including other negative bytes, is
            // kept as given.
            if(btMediaType == -1)
            {
                this.btMediaType = 0;
            }
            else
            {
                this.btMediaType = btMediaType;
            }
        }

        public String getStrRingID() {
            String ringid = null;
            try {
                // Decoded and trimmed over all 28 bytes, like the actor name.
                ringid = new String(strRingID,"GBK").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return ringid;
        }

        public void setStrRingID(String ringID) {
            try {
                byte[] bRingID = ringID.getBytes("GBK");
                int len = strRingID.length > bRingID.length ? bRingID.length : strRingID.length - 1;
                Arrays.fill(strRingID, (byte) 0);
                System.arraycopy(bRingID, 0, strRingID, 0, len);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        public String getStrUserNickName() {
            String userNickName = null;
            try {
                userNickName = new String(strUserNickName,"GBK").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return userNickName;
        }

        public void setStrUserNickName(String userNickName) {
            try {
                byte[] buserNickName = userNickName.getBytes("GBK");
                int len = strUserNickName.length > buserNickName.length ? buserNickName.length :strUserNickName.length - 1;
                Arrays.fill(strUserNickName, (byte) 0);
                System.arraycopy(buserNickName, 0, strUserNickName, 0, len);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        public int getType() {
            return nType;
        }

        public void setType(int nType) {
            this.nType = nType;
        }

        public String getStrAppID() {

            // Falls back to "0" while the array is still null, that is, before any setter call.
            String appid = new String("0");
            try {
                if(strAppID != null)
                    appid = new String(strAppID,"GBK").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return appid;
        }

        public void setStrAppID(String strAppID) {
            // Null or empty input stores the single byte '0', so the getter returns "0", just as
            // for an unset field.
            if(strAppID == null || strAppID.equals("")) {
                this.strAppID = new byte[1];
                this.strAppID[0] = '0';
                return;
            }

            try {
                // If GBK is unsupported, the previous array, possibly null, is kept.
                this.strAppID = strAppID.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        public String getStrMediaName() {
            String mediaName = null;
            String charsetName = "GBK";
            switch (nLanguageType) {
                case 1:
                    charsetName = "GB18030";
                    break;
                case 2:
                    charsetName = "KSC5601";
                    break;
                default:
                    break;
            }
            try {
                // Decodes the full 64-byte buffer with the charset from nLanguageType. A name set
                // with type 2 therefore reads back correctly only while the type is still 2.
                mediaName = new String(strMediaName,charsetName);
                mediaName = mediaName.trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return mediaName;
        }

        public String getStrUserNameID() {
            // Same "0" fallback and GBK decoding as getStrAppID.
            String userNameID = new String("0");

            try {
                if(strUserNameID != null)
                    userNameID = new String(strUserNameID,"GBK").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return userNameID;
        }

        public void setStrUserNameID(String strUserNameID) {
            if(strUserNameID == null || strUserNameID.equals("")) {
                this.strUserNameID = new byte[1];
                this.strUserNameID[0] = '0';
                return;
            }
            try {
                this.strUserNameID = strUserNameID.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toString() {
            // Uses the decoding getters, so text fields print as strings. nLanguageType is not
            // printed but still decides how the media name is decoded.
            return "MediaInfo{" +
                    "dwMediaID=" + dwMediaID +
                    ", strMediaName=" + getStrMediaName() +
                    ", strActorName=" + getStrActorName() +
                    ", btMediaType=" + btMediaType +
                    ", strRingID=" + getStrRingID() +
                    ", strUserNickName=" + getStrUserNickName() +
                    ", nType=" + nType +
                    ", strAppID=" + getStrAppID()+
                    ", strUserNameID=" + getStrUserNameID() +
                    '}';
        }
    }
}
