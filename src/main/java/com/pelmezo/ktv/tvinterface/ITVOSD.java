/*
 * Defines the OSD command set as a binder interface; each call becomes one numbered transaction.
 * When the service is in another process, Stub.Proxy writes the interface token and the arguments
 * into a Parcel and blocks on transact. On the serving side, Stub.onTransact checks the token,
 * reads the same fields in the same order and calls the abstract method that the service
 * implements. Every call writes a no-exception header back. Only showAd, showXiaoAi and
 * showXiaoAiHumming add a result after that header.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 电视 OSD 接口：歌词、评分、暂停/静音/音量提示、跑马灯、广告、通知等电视画面上的显示，由 TVOSDService 提供。
 */
public interface ITVOSD extends IInterface {
    /**
     * Every method declares RemoteException because, through a Proxy, each call is a blocking
     * binder transaction that can fail in transport. Within one process, asInterface returns the
     * implementation itself and no parcel is involved.
     */
    void changeTVMode(int type) throws RemoteException;
    void hideAssociation() throws RemoteException;
    void hideBirthdayPropose() throws RemoteException;
    void hideHifb0() throws RemoteException;
    void hideMute() throws RemoteException;
    void hideOsdPicturesAndText(String score) throws RemoteException;
    void hidePause() throws RemoteException;
    void hidePauseCorner() throws RemoteException;
    void hidePresentation() throws RemoteException;
    void hideRecord() throws RemoteException;
    void hideRecordPlay() throws RemoteException;
    void hideTVLayer() throws RemoteException;
    void hideTvQr(String qr, int isTimer) throws RemoteException;
    void hideXiaoAi() throws RemoteException;
    void hideXiaoAiHumming() throws RemoteException;
    void initShowBGInfo(String filePath) throws RemoteException;
    /**
     * lyricStart carries the lyric as a String. lyricStartBytes carries it as a byte array
     * followed by a tone string. Each has its own transaction code.
     */
    void lyricStart(String songName, String songer, String name, String lyric) throws RemoteException;
    void lyricStartBytes(String songName, String songer, String name, byte[] lyric, String tone) throws RemoteException;
    void lyricStop() throws RemoteException;
    void lyricThirdOsdStart(String songName, String songer, String name, String lyric) throws RemoteException;
    void lyricThirdOsdStop() throws RemoteException;
    void onVaddRequest(String json) throws RemoteException;
    void openTVLayer() throws RemoteException;
    void photoMvPause() throws RemoteException;
    void photoMvResume() throws RemoteException;
    void photoMvStop() throws RemoteException;
    /**
     * This and the two provider setters below hand the service a callback object rather than data.
     * The binder travels in the parcel, and the receiver rewraps it with that callback type's
     * Stub.asInterface.
     */
    void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException;
    void setLyricVisible(boolean visible) throws RemoteException;
    void setMediaPts(long pts) throws RemoteException;
    /**
     * showOrNo is an int rather than a boolean, so it crosses the binder exactly as sent.
     */
    void setOsdPictureShow(String path, int showOrNo) throws RemoteException;
    void setPlayingVideoPauseState(boolean isplaying) throws RemoteException;
    void setRoomState(boolean isRoomFull) throws RemoteException;
    void setScoreState(boolean isRoomFull) throws RemoteException;
    void setScoreVisibility(boolean visible) throws RemoteException;
    void setServerIp(int jni_osd_ip_id, String ip) throws RemoteException;
    void setShowBGQuit() throws RemoteException;
    void setSongListInfoProvider(ISongInfoProvider songInfoProvider) throws RemoteException;
    void setTVMarqueeStringProvider(ITVMarqueeStringProvider marqueeStringProvider) throws RemoteException;
    void setThirdLyricVisible(boolean visible) throws RemoteException;
    void setTransLyricPlayState(boolean playState) throws RemoteException;
    void showAccompany(boolean isOriginal) throws RemoteException;
    /**
     * The first of only three methods that return a value. The int goes into the reply after the
     * no-exception header.
     */
    int showAd(String path) throws RemoteException;
    void showAssociation(int type, String content) throws RemoteException;
    void showBirthdayContent(String path) throws RemoteException;
    void showCoupon(String path) throws RemoteException;
    void showHifb0() throws RemoteException;
    void showInform(String url, String text) throws RemoteException;
    void showLogo() throws RemoteException;
    void showLoopMarquee(int loopCount) throws RemoteException;
    void showMicVol(int vol, boolean warn, boolean mode) throws RemoteException;
    void showMute(boolean isMute) throws RemoteException;
    void showNext() throws RemoteException;
    void showOrigin(boolean isOriginal) throws RemoteException;
    void showOsdPicturesAndText(String msg) throws RemoteException;
    void showPause() throws RemoteException;
    void showPresentation() throws RemoteException;
    void showProposeContent(String path) throws RemoteException;
    void showRecord() throws RemoteException;
    void showRecordPlay() throws RemoteException;
    void showReplay() throws RemoteException;
    void showResume() throws RemoteException;
    void showTVSongAdopt() throws RemoteException;
    void showTone(int tone) throws RemoteException;
    void showTune(int id, String path) throws RemoteException;
    void showTvQr(String qr, int isTimer) throws RemoteException;
    void showVolume(int vol) throws RemoteException;
    /**
     * Eight arguments in one transaction. The Proxy writes them, and the Stub reads them, in
     * exactly this order, with strings and ints interleaved.
     */
    void showWords(String words, int type, int horizontalAlign, int effect, String fontName, int fontColor, int fontSize, int timeout) throws RemoteException;
    void showWordsArray(String[] words) throws RemoteException;
    /**
     * The boolean result travels as an int, 1 or 0, and any non-zero value reads back as true.
     */
    boolean showXiaoAi(String path, long time) throws RemoteException;
    boolean showXiaoAiHumming(String path, long time) throws RemoteException;
    void startPhotoMv(String path) throws RemoteException;
    void stopAdopt() throws RemoteException;
    void stopLoopMarquee() throws RemoteException;
    void scoreStart(String floder, String url) throws RemoteException;
    void scorePause() throws RemoteException;
    void scoreResume() throws RemoteException;
    void scoreStop() throws RemoteException;
    void stopXiPing() throws RemoteException;
    void stopXiPingThird() throws RemoteException;
    void transLyricStart(String lyric) throws RemoteException;
    void transLyricStop() throws RemoteException;
    void transPause() throws RemoteException;
    void transResume() throws RemoteException;
    void xiPing() throws RemoteException;
    void xiPingThird() throws RemoteException;

    /**
     * Server side of the binder. A concrete subclass implements the 85 interface methods, and this
     * class turns incoming transactions into calls on them. Because it is a Binder itself, an
     * instance can be handed to other processes as the service object.
     */
    public static abstract class Stub extends Binder implements ITVOSD {

        /**
         * Interface token that the Proxy writes first into every request and that enforceInterface
         * checks in onTransact. Both ends must use the same string or every call fails that check.
         * It is also the key that attachInterface registers for local lookup.
         */
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ITVOSD";

        /**
         * Codes are FIRST_CALL_TRANSACTION plus a position from 0 to 84, and the Stub switch and
         * the Proxy share these constants. Both processes must agree on every number. Inserting a
         * method anywhere but the end shifts all later codes, so a peer with different numbering
         * would run the wrong method.
         */
        public static final int TRANSACTION_changeTVMode = (Binder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_hideAssociation = (Binder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_hideBirthdayPropose = (Binder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_hideHifb0 = (Binder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_hideMute = (Binder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_hideOsdPicturesAndText = (Binder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_hidePause = (Binder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_hidePauseCorner = (Binder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_hidePresentation = (Binder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_hideRecord = (Binder.FIRST_CALL_TRANSACTION + 9);
        public static final int TRANSACTION_hideRecordPlay = (Binder.FIRST_CALL_TRANSACTION + 10);
        public static final int TRANSACTION_hideTVLayer = (Binder.FIRST_CALL_TRANSACTION + 11);
        public static final int TRANSACTION_hideTvQr = (Binder.FIRST_CALL_TRANSACTION + 12);
        public static final int TRANSACTION_hideXiaoAi = (Binder.FIRST_CALL_TRANSACTION + 13);
        public static final int TRANSACTION_hideXiaoAiHumming = (Binder.FIRST_CALL_TRANSACTION + 14);
        public static final int TRANSACTION_initShowBGInfo = (Binder.FIRST_CALL_TRANSACTION + 15);
        public static final int TRANSACTION_lyricStart = (Binder.FIRST_CALL_TRANSACTION + 16);
        public static final int TRANSACTION_lyricStartBytes = (Binder.FIRST_CALL_TRANSACTION + 17);
        public static final int TRANSACTION_lyricStop = (Binder.FIRST_CALL_TRANSACTION + 18);
        public static final int TRANSACTION_lyricThirdOsdStart = (Binder.FIRST_CALL_TRANSACTION + 19);
        public static final int TRANSACTION_lyricThirdOsdStop = (Binder.FIRST_CALL_TRANSACTION + 20);
        public static final int TRANSACTION_onVaddRequest = (Binder.FIRST_CALL_TRANSACTION + 21);
        public static final int TRANSACTION_openTVLayer = (Binder.FIRST_CALL_TRANSACTION + 22);
        public static final int TRANSACTION_photoMvPause = (Binder.FIRST_CALL_TRANSACTION + 23);
        public static final int TRANSACTION_photoMvResume = (Binder.FIRST_CALL_TRANSACTION + 24);
        public static final int TRANSACTION_photoMvStop = (Binder.FIRST_CALL_TRANSACTION + 25);
        public static final int TRANSACTION_setKtvHolderProvider = (Binder.FIRST_CALL_TRANSACTION + 26);
        public static final int TRANSACTION_setLyricVisible = (Binder.FIRST_CALL_TRANSACTION + 27);
        public static final int TRANSACTION_setMediaPts = (Binder.FIRST_CALL_TRANSACTION + 28);
        public static final int TRANSACTION_setOsdPictureShow = (Binder.FIRST_CALL_TRANSACTION + 29);
        public static final int TRANSACTION_setPlayingVideoPauseState = (Binder.FIRST_CALL_TRANSACTION + 30);
        public static final int TRANSACTION_setRoomState = (Binder.FIRST_CALL_TRANSACTION + 31);
        public static final int TRANSACTION_setScoreState = (Binder.FIRST_CALL_TRANSACTION + 32);
        public static final int TRANSACTION_setScoreVisibility = (Binder.FIRST_CALL_TRANSACTION + 33);
        public static final int TRANSACTION_setServerIp = (Binder.FIRST_CALL_TRANSACTION + 34);
        public static final int TRANSACTION_setShowBGQuit = (Binder.FIRST_CALL_TRANSACTION + 35);
        public static final int TRANSACTION_setSongListInfoProvider = (Binder.FIRST_CALL_TRANSACTION + 36);
        public static final int TRANSACTION_setTVMarqueeStringProvider = (Binder.FIRST_CALL_TRANSACTION + 37);
        public static final int TRANSACTION_setThirdLyricVisible = (Binder.FIRST_CALL_TRANSACTION + 38);
        public static final int TRANSACTION_setTransLyricPlayState = (Binder.FIRST_CALL_TRANSACTION + 39);
        public static final int TRANSACTION_showAccompany = (Binder.FIRST_CALL_TRANSACTION + 40);
        public static final int TRANSACTION_showAd = (Binder.FIRST_CALL_TRANSACTION + 41);
        public static final int TRANSACTION_showAssociation = (Binder.FIRST_CALL_TRANSACTION + 42);
        public static final int TRANSACTION_showBirthdayContent = (Binder.FIRST_CALL_TRANSACTION + 43);
        public static final int TRANSACTION_showCoupon = (Binder.FIRST_CALL_TRANSACTION + 44);
        public static final int TRANSACTION_showHifb0 = (Binder.FIRST_CALL_TRANSACTION + 45);
        public static final int TRANSACTION_showInform = (Binder.FIRST_CALL_TRANSACTION + 46);
        public static final int TRANSACTION_showLogo = (Binder.FIRST_CALL_TRANSACTION + 47);
        public static final int TRANSACTION_showLoopMarquee = (Binder.FIRST_CALL_TRANSACTION + 48);
        public static final int TRANSACTION_showMicVol = (Binder.FIRST_CALL_TRANSACTION + 49);
        public static final int TRANSACTION_showMute = (Binder.FIRST_CALL_TRANSACTION + 50);
        public static final int TRANSACTION_showNext = (Binder.FIRST_CALL_TRANSACTION + 51);
        public static final int TRANSACTION_showOrigin = (Binder.FIRST_CALL_TRANSACTION + 52);
        public static final int TRANSACTION_showOsdPicturesAndText = (Binder.FIRST_CALL_TRANSACTION + 53);
        public static final int TRANSACTION_showPause = (Binder.FIRST_CALL_TRANSACTION + 54);
        public static final int TRANSACTION_showPresentation = (Binder.FIRST_CALL_TRANSACTION + 55);
        public static final int TRANSACTION_showProposeContent = (Binder.FIRST_CALL_TRANSACTION + 56);
        public static final int TRANSACTION_showRecord = (Binder.FIRST_CALL_TRANSACTION + 57);
        public static final int TRANSACTION_showRecordPlay = (Binder.FIRST_CALL_TRANSACTION + 58);
        public static final int TRANSACTION_showReplay = (Binder.FIRST_CALL_TRANSACTION + 59);
        public static final int TRANSACTION_showResume = (Binder.FIRST_CALL_TRANSACTION + 60);
        public static final int TRANSACTION_showTVSongAdopt = (Binder.FIRST_CALL_TRANSACTION + 61);
        public static final int TRANSACTION_showTone = (Binder.FIRST_CALL_TRANSACTION + 62);
        public static final int TRANSACTION_showTune = (Binder.FIRST_CALL_TRANSACTION + 63);
        public static final int TRANSACTION_showTvQr = (Binder.FIRST_CALL_TRANSACTION + 64);
        public static final int TRANSACTION_showVolume = (Binder.FIRST_CALL_TRANSACTION + 65);
        public static final int TRANSACTION_showWords = (Binder.FIRST_CALL_TRANSACTION + 66);
        public static final int TRANSACTION_showWordsArray = (Binder.FIRST_CALL_TRANSACTION + 67);
        public static final int TRANSACTION_showXiaoAi = (Binder.FIRST_CALL_TRANSACTION + 68);
        public static final int TRANSACTION_showXiaoAiHumming = (Binder.FIRST_CALL_TRANSACTION + 69);
        public static final int TRANSACTION_startPhotoMv = (Binder.FIRST_CALL_TRANSACTION + 70);
        public static final int TRANSACTION_stopAdopt = (Binder.FIRST_CALL_TRANSACTION + 71);
        public static final int TRANSACTION_stopLoopMarquee = (Binder.FIRST_CALL_TRANSACTION + 72);
        /**
         * scoreStart through scoreStop sit out of alphabetical order. Only the numeric values
         * matter to the protocol, and each must stay unique.
         */
        public static final int TRANSACTION_scoreStart = (Binder.FIRST_CALL_TRANSACTION + 73);
        public static final int TRANSACTION_scorePause = (Binder.FIRST_CALL_TRANSACTION + 74);
        public static final int TRANSACTION_scoreResume = (Binder.FIRST_CALL_TRANSACTION + 75);
        public static final int TRANSACTION_scoreStop = (Binder.FIRST_CALL_TRANSACTION + 76);
        public static final int TRANSACTION_stopXiPing = (Binder.FIRST_CALL_TRANSACTION + 77);
        public static final int TRANSACTION_stopXiPingThird = (Binder.FIRST_CALL_TRANSACTION + 78);
        public static final int TRANSACTION_transLyricStart = (Binder.FIRST_CALL_TRANSACTION + 79);
        public static final int TRANSACTION_transLyricStop = (Binder.FIRST_CALL_TRANSACTION + 80);
        public static final int TRANSACTION_transPause = (Binder.FIRST_CALL_TRANSACTION + 81);
        public static final int TRANSACTION_transResume = (Binder.FIRST_CALL_TRANSACTION + 82);
        public static final int TRANSACTION_xiPing = (Binder.FIRST_CALL_TRANSACTION + 83);
        /**
         * Highest code, FIRST_CALL_TRANSACTION + 84. Appending new codes after it leaves every
         * existing number unchanged.
         */
        public static final int TRANSACTION_xiPingThird = (Binder.FIRST_CALL_TRANSACTION + 84);

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface on its binder returns
         * it. That is how asInterface avoids a Proxy within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the implementation itself when the binder lives
         * in this process, because queryLocalInterface finds what the constructor attached.
         * Otherwise it wraps the binder in a new Proxy that marshals each call. The instanceof
         * check means an object registered under this descriptor but of another type also gets a
         * Proxy. Each call with a remote binder builds a fresh Proxy.
         */
        public static ITVOSD asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof ITVOSD) {
                return (ITVOSD) iIn;
            }
            return new Stub.Proxy(binder);
        }

        /**
         * Stub is its own binder, so the object sent to other processes is this instance.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a binder thread for remote callers, so calls can arrive concurrently. Each case
         * verifies the token, reads the arguments in the Proxy's write order, calls the
         * implementation and writes the no-exception header. Returning true marks the code as
         * handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without a token check. This is how a
                // remote binder's getInterfaceDescriptor learns the name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Code FIRST_CALL_TRANSACTION + 0. enforceInterface throws SecurityException when
                // the request's token is not DESCRIPTOR, so the int is read only after that check
                // passes.
                case TRANSACTION_changeTVMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    this.changeTVMode(type);
                    // Without this header the Proxy's readException would misread the reply. Every
                    // case writes it before any result.
                    reply.writeNoException();
                    // true tells the binder the code was handled, and the reply is then returned
                    // to the blocked caller.
                    return true;
                }
                // No arguments follow the token, and the reply carries only the no-exception
                // header.
                case TRANSACTION_hideAssociation: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideAssociation();
                    reply.writeNoException();
                    return true;
                }
                // Code + 2. Nothing is read before hideBirthdayPropose runs.
                case TRANSACTION_hideBirthdayPropose: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideBirthdayPropose();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideHifb0: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideHifb0();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideMute: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideMute();
                    reply.writeNoException();
                    return true;
                }
                // readString yields null when the Proxy wrote null, so hideOsdPicturesAndText must
                // cope with a null score.
                case TRANSACTION_hideOsdPicturesAndText: {
                    data.enforceInterface(DESCRIPTOR);
                    String score = data.readString();
                    this.hideOsdPicturesAndText(score);
                    reply.writeNoException();
                    return true;
                }
                // Code + 6. Like the other argument-free cases, the code alone selects the action.
                case TRANSACTION_hidePause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hidePause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hidePauseCorner: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hidePauseCorner();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hidePresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hidePresentation();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideRecord();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideRecordPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideRecordPlay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideTVLayer: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideTVLayer();
                    reply.writeNoException();
                    return true;
                }
                // String first, then int. Parcel fields are not tagged, so swapping the order on
                // either side would misread them without any error.
                case TRANSACTION_hideTvQr: {
                    data.enforceInterface(DESCRIPTOR);
                    String qr = data.readString();
                    int isTimer = data.readInt();
                    this.hideTvQr(qr, isTimer);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideXiaoAi: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideXiaoAi();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideXiaoAiHumming: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hideXiaoAiHumming();
                    reply.writeNoException();
                    return true;
                }
                // The path is passed on as received; nothing here checks whether it is empty or
                // null.
                case TRANSACTION_initShowBGInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    this.initShowBGInfo(filePath);
                    reply.writeNoException();
                    return true;
                }
                // Four strings read in the Proxy's order: songName, songer, name, lyric. A
                // mismatch in order would not fail; it would silently swap the values.
                case TRANSACTION_lyricStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String songName = data.readString();
                    String songer = data.readString();
                    String name = data.readString();
                    String lyric = data.readString();
                    this.lyricStart(songName, songer, name, lyric);
                    reply.writeNoException();
                    return true;
                }
                // createByteArray returns null when the Proxy wrote a null array, otherwise a new
                // array holding the bytes. tone is read only after the array because it was
                // written after it.
                case TRANSACTION_lyricStartBytes: {
                    data.enforceInterface(DESCRIPTOR);
                    String songName = data.readString();
                    String songer = data.readString();
                    String name = data.readString();
                    byte[] lyric = data.createByteArray();
                    String tone = data.readString();
                    this.lyricStartBytes(songName, songer, name, lyric, tone);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_lyricStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.lyricStop();
                    reply.writeNoException();
                    return true;
                }
                // Same four-string layout as lyricStart under code + 19, so the two are never
                // confused on the wire.
                case TRANSACTION_lyricThirdOsdStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String songName = data.readString();
                    String songer = data.readString();
                    String name = data.readString();
                    String lyric = data.readString();
                    this.lyricThirdOsdStart(songName, songer, name, lyric);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_lyricThirdOsdStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.lyricThirdOsdStop();
                    reply.writeNoException();
                    return true;
                }
                // The JSON arrives as an opaque string; the Stub does no parsing.
                case TRANSACTION_onVaddRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    this.onVaddRequest(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openTVLayer: {
                    data.enforceInterface(DESCRIPTOR);
                    this.openTVLayer();
                    reply.writeNoException();
                    return true;
                }
                // photoMvPause, photoMvResume and photoMvStop (codes + 23 to + 25) each carry only
                // the token.
                case TRANSACTION_photoMvPause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.photoMvPause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_photoMvResume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.photoMvResume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_photoMvStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.photoMvStop();
                    reply.writeNoException();
                    return true;
                }
                // readStrongBinder gives the caller's binder, or null.
                // IKtvHolderProvider.Stub.asInterface turns it into a local object or a Proxy back
                // to the caller, so calls on the provider may themselves cross processes. A null
                // binder becomes a null provider.
                case TRANSACTION_setKtvHolderProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    IKtvHolderProvider provider = IKtvHolderProvider.Stub.asInterface(data.readStrongBinder());
                    this.setKtvHolderProvider(provider);
                    reply.writeNoException();
                    return true;
                }
                // Booleans travel as ints: 0 is false and any other value is true, matching the
                // Proxy's 1 or 0.
                case TRANSACTION_setLyricVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean visible = (0 != data.readInt());
                    this.setLyricVisible(visible);
                    reply.writeNoException();
                    return true;
                }
                // Read as a 64-bit long to match writeLong; reading an int instead would take only
                // half the value.
                case TRANSACTION_setMediaPts: {
                    data.enforceInterface(DESCRIPTOR);
                    long pts = data.readLong();
                    this.setMediaPts(pts);
                    reply.writeNoException();
                    return true;
                }
                // The show flag stays an int here; the implementation sees whatever value the
                // caller sent.
                case TRANSACTION_setOsdPictureShow: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    int showOrNo = data.readInt();
                    this.setOsdPictureShow(path, showOrNo);
                    reply.writeNoException();
                    return true;
                }
                // Decoded like every other boolean: non-zero is true.
                case TRANSACTION_setPlayingVideoPauseState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isplaying = (0 != data.readInt());
                    this.setPlayingVideoPauseState(isplaying);
                    reply.writeNoException();
                    return true;
                }
                // setRoomState and setScoreState each read one boolean, under codes + 31 and + 32.
                case TRANSACTION_setRoomState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isRoomFull = (0 != data.readInt());
                    this.setRoomState(isRoomFull);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScoreState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isRoomFull = (0 != data.readInt());
                    this.setScoreState(isRoomFull);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScoreVisibility: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean visible = (0 != data.readInt());
                    this.setScoreVisibility(visible);
                    reply.writeNoException();
                    return true;
                }
                // The id int comes before the ip string, in the order the Proxy writes them.
                case TRANSACTION_setServerIp: {
                    data.enforceInterface(DESCRIPTOR);
                    int jni_osd_ip_id = data.readInt();
                    String ip = data.readString();
                    this.setServerIp(jni_osd_ip_id, ip);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setShowBGQuit: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setShowBGQuit();
                    reply.writeNoException();
                    return true;
                }
                // Another callback binder, unwrapped with ISongInfoProvider.Stub.asInterface; a
                // null binder becomes a null provider.
                case TRANSACTION_setSongListInfoProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    ISongInfoProvider songInfoProvider = ISongInfoProvider.Stub.asInterface(data.readStrongBinder());
                    this.setSongListInfoProvider(songInfoProvider);
                    reply.writeNoException();
                    return true;
                }
                // Unwrapped with ITVMarqueeStringProvider.Stub.asInterface, with the same null
                // rule.
                case TRANSACTION_setTVMarqueeStringProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    ITVMarqueeStringProvider marqueeStringProvider = ITVMarqueeStringProvider.Stub.asInterface(data.readStrongBinder());
                    this.setTVMarqueeStringProvider(marqueeStringProvider);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setThirdLyricVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean visible = (0 != data.readInt());
                    this.setThirdLyricVisible(visible);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTransLyricPlayState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean playState = (0 != data.readInt());
                    this.setTransLyricPlayState(playState);
                    reply.writeNoException();
                    return true;
                }
                // showAccompany and showOrigin each take one boolean, under codes + 40 and + 52.
                case TRANSACTION_showAccompany: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isOriginal = (0 != data.readInt());
                    this.showAccompany(isOriginal);
                    reply.writeNoException();
                    return true;
                }
                // The result goes after writeNoException because the Proxy calls readException
                // before readInt. Written before the header, the result would be taken as the
                // exception header.
                case TRANSACTION_showAd: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    int result = this.showAd(path);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // int type first, then the content string.
                case TRANSACTION_showAssociation: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    String content = data.readString();
                    this.showAssociation(type, content);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showBirthdayContent: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    this.showBirthdayContent(path);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showCoupon: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    this.showCoupon(path);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showHifb0: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showHifb0();
                    reply.writeNoException();
                    return true;
                }
                // Two strings, url then text.
                case TRANSACTION_showInform: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    String text = data.readString();
                    this.showInform(url, text);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showLogo: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showLogo();
                    reply.writeNoException();
                    return true;
                }
                // loopCount is passed on unchecked, so zero or negative counts reach the
                // implementation.
                case TRANSACTION_showLoopMarquee: {
                    data.enforceInterface(DESCRIPTOR);
                    int loopCount = data.readInt();
                    this.showLoopMarquee(loopCount);
                    reply.writeNoException();
                    return true;
                }
                // One int, then two booleans as ints. For example, vol 80, warn true and mode
                // false arrive as 80, 1, 0.
                case TRANSACTION_showMicVol: {
                    data.enforceInterface(DESCRIPTOR);
                    int vol = data.readInt();
                    boolean warn = (0 != data.readInt());
                    boolean mode = (0 != data.readInt());
                    this.showMicVol(vol, warn, mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showMute: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isMute = (0 != data.readInt());
                    this.showMute(isMute);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showNext: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showNext();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showOrigin: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isOriginal = (0 != data.readInt());
                    this.showOrigin(isOriginal);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showOsdPicturesAndText: {
                    data.enforceInterface(DESCRIPTOR);
                    String msg = data.readString();
                    this.showOsdPicturesAndText(msg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showPause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showPause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showPresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showPresentation();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showProposeContent: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    this.showProposeContent(path);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showRecord: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showRecord();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showRecordPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showRecordPlay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showReplay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showReplay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showResume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showResume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showTVSongAdopt: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showTVSongAdopt();
                    reply.writeNoException();
                    return true;
                }
                // showTone and showVolume each carry one int, passed on without a range check.
                case TRANSACTION_showTone: {
                    data.enforceInterface(DESCRIPTOR);
                    int tone = data.readInt();
                    this.showTone(tone);
                    reply.writeNoException();
                    return true;
                }
                // int id first, then the path string.
                case TRANSACTION_showTune: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    String path = data.readString();
                    this.showTune(id, path);
                    reply.writeNoException();
                    return true;
                }
                // Same string-then-int layout as hideTvQr, under code + 64.
                case TRANSACTION_showTvQr: {
                    data.enforceInterface(DESCRIPTOR);
                    String qr = data.readString();
                    int isTimer = data.readInt();
                    this.showTvQr(qr, isTimer);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int vol = data.readInt();
                    this.showVolume(vol);
                    reply.writeNoException();
                    return true;
                }
                // Eight fields read in declared order: words, type, horizontalAlign, effect,
                // fontName, fontColor, fontSize, timeout. fontColor travels as a plain int, so a
                // packed colour value passes through bit for bit.
                case TRANSACTION_showWords: {
                    data.enforceInterface(DESCRIPTOR);
                    String words = data.readString();
                    int type = data.readInt();
                    int horizontalAlign = data.readInt();
                    int effect = data.readInt();
                    String fontName = data.readString();
                    int fontColor = data.readInt();
                    int fontSize = data.readInt();
                    int timeout = data.readInt();
                    this.showWords(words, type, horizontalAlign, effect, fontName, fontColor, fontSize, timeout);
                    reply.writeNoException();
                    return true;
                }
                // createStringArray returns null for a null array, otherwise a new array of the
                // same length, with null entries preserved.
                case TRANSACTION_showWordsArray: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] words = data.createStringArray();
                    this.showWordsArray(words);
                    reply.writeNoException();
                    return true;
                }
                // The boolean result is written as 1 or 0 after the header, and the Proxy turns
                // any non-zero value back into true.
                case TRANSACTION_showXiaoAi: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    long time = data.readLong();
                    boolean result = this.showXiaoAi(path, time);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // Same string-and-long layout and boolean reply as showXiaoAi, under code + 69.
                case TRANSACTION_showXiaoAiHumming: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    long time = data.readLong();
                    boolean result = this.showXiaoAiHumming(path, time);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // A single path string.
                case TRANSACTION_startPhotoMv: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    this.startPhotoMv(path);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopAdopt: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopAdopt();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopLoopMarquee: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopLoopMarquee();
                    reply.writeNoException();
                    return true;
                }
                // Two strings, floder then url. The pause, resume and stop cases that follow carry
                // none.
                case TRANSACTION_scoreStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String floder = data.readString();
                    String url = data.readString();
                    this.scoreStart(floder, url);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scorePause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.scorePause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scoreResume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.scoreResume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scoreStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.scoreStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopXiPing: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopXiPing();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopXiPingThird: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopXiPingThird();
                    reply.writeNoException();
                    return true;
                }
                // transLyricStart carries one lyric string; its stop, pause and resume cases carry
                // none.
                case TRANSACTION_transLyricStart: {
                    data.enforceInterface(DESCRIPTOR);
                    String lyric = data.readString();
                    this.transLyricStart(lyric);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_transLyricStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.transLyricStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_transPause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.transPause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_transResume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.transResume();
                    reply.writeNoException();
                    return true;
                }
                // xiPing and xiPingThird, like their stop cases, carry only the token.
                case TRANSACTION_xiPing: {
                    data.enforceInterface(DESCRIPTOR);
                    this.xiPing();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_xiPingThird: {
                    data.enforceInterface(DESCRIPTOR);
                    this.xiPingThird();
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall to Binder.onTransact, which handles framework codes and returns
            // false for the rest, so no interface method runs.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side, used when the service lives in another process. Each method obtains a
         * request parcel and a reply parcel, writes DESCRIPTOR and then its arguments, makes a
         * synchronous transact with its code, reads the exception header and any result, and
         * recycles both parcels in finally.
         */
        public static class Proxy implements ITVOSD {
            /**
             * Remote binder that every call is sent through; it is set once by the constructor.
             */
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            /**
             * Returns the remote binder, so passing a Proxy into another call sends the service
             * binder itself rather than a wrapper.
             */
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Same token the Stub checks. The calls write DESCRIPTOR directly rather than calling
             * this.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void changeTVMode(int type) throws RemoteException {
                // Parcel.obtain takes a parcel from a pool. Each parcel must be recycled exactly
                // once, which the finally block does.
                Parcel data = Parcel.obtain();
                // A reply parcel is needed even for void calls because the exception header comes
                // back in it.
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, since enforceInterface reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // Flag 0 makes the call synchronous: this thread blocks until the remote
                    // onTransact has run and filled the reply.
                    mRemote.transact(TRANSACTION_changeTVMode, data, reply, 0);
                    // Reads the header written by writeNoException. If the serving side wrote an
                    // exception instead, it is rethrown here.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels whether transact threw or not.
                    // Neither may be touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideAssociation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideAssociation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideBirthdayPropose() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideBirthdayPropose, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideHifb0() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideHifb0, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideMute() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideMute, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideOsdPicturesAndText(String score) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the Stub reads it back as null.
                    data.writeString(score);
                    mRemote.transact(TRANSACTION_hideOsdPicturesAndText, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hidePause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hidePause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hidePauseCorner() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hidePauseCorner, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hidePresentation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hidePresentation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideRecord() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideRecord, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideRecordPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideRecordPlay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideTVLayer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideTVLayer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideTvQr(String qr, int isTimer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // String first, int second: the order the hideTvQr case reads them.
                    data.writeString(qr);
                    data.writeInt(isTimer);
                    mRemote.transact(TRANSACTION_hideTvQr, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideXiaoAi() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideXiaoAi, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hideXiaoAiHumming() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hideXiaoAiHumming, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void initShowBGInfo(String filePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The path is written unchanged; null is allowed by writeString.
                    data.writeString(filePath);
                    mRemote.transact(TRANSACTION_initShowBGInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void lyricStart(String songName, String songer, String name, String lyric) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Four strings in a fixed order. Changing the order here without changing the
                    // Stub would swap the song fields silently.
                    data.writeString(songName);
                    data.writeString(songer);
                    data.writeString(name);
                    data.writeString(lyric);
                    mRemote.transact(TRANSACTION_lyricStart, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void lyricStartBytes(String songName, String songer, String name, byte[] lyric, String tone) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(songName);
                    data.writeString(songer);
                    data.writeString(name);
                    // writeByteArray accepts null, which the Stub's createByteArray turns back
                    // into null. tone follows the array.
                    data.writeByteArray(lyric);
                    data.writeString(tone);
                    mRemote.transact(TRANSACTION_lyricStartBytes, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void lyricStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_lyricStop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void lyricThirdOsdStart(String songName, String songer, String name, String lyric) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same four-string layout as lyricStart but sent with code + 19.
                    data.writeString(songName);
                    data.writeString(songer);
                    data.writeString(name);
                    data.writeString(lyric);
                    mRemote.transact(TRANSACTION_lyricThirdOsdStart, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void lyricThirdOsdStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_lyricThirdOsdStop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onVaddRequest(String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The whole JSON text goes as one string, so its length adds directly to the
                    // parcel size.
                    data.writeString(json);
                    mRemote.transact(TRANSACTION_onVaddRequest, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void openTVLayer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_openTVLayer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void photoMvPause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_photoMvPause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void photoMvResume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_photoMvResume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void photoMvStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_photoMvStop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null provider is sent as a null binder; otherwise its binder is sent so
                    // the service can call back. If provider is itself a Proxy, asBinder passes
                    // through the underlying remote binder.
                    data.writeStrongBinder(provider != null ? provider.asBinder() : null);
                    mRemote.transact(TRANSACTION_setKtvHolderProvider, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setLyricVisible(boolean visible) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    data.writeInt(visible ? 1 : 0);
                    mRemote.transact(TRANSACTION_setLyricVisible, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMediaPts(long pts) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as 64 bits to match readLong on the other side.
                    data.writeLong(pts);
                    mRemote.transact(TRANSACTION_setMediaPts, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setOsdPictureShow(String path, int showOrNo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    // The show flag is sent as a plain int, without conversion.
                    data.writeInt(showOrNo);
                    mRemote.transact(TRANSACTION_setOsdPictureShow, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPlayingVideoPauseState(boolean isplaying) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as 1 or 0 like the other booleans.
                    data.writeInt(isplaying ? 1 : 0);
                    mRemote.transact(TRANSACTION_setPlayingVideoPauseState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRoomState(boolean isRoomFull) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Like the other boolean setters, the flag goes as 1 or 0, here under code +
                    // 31.
                    data.writeInt(isRoomFull ? 1 : 0);
                    mRemote.transact(TRANSACTION_setRoomState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setScoreState(boolean isRoomFull) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same single boolean as setRoomState, but under code + 32.
                    data.writeInt(isRoomFull ? 1 : 0);
                    mRemote.transact(TRANSACTION_setScoreState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setScoreVisibility(boolean visible) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 33, one boolean as an int.
                    data.writeInt(visible ? 1 : 0);
                    mRemote.transact(TRANSACTION_setScoreVisibility, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setServerIp(int jni_osd_ip_id, String ip) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // id before ip, the order the Stub reads them.
                    data.writeInt(jni_osd_ip_id);
                    data.writeString(ip);
                    mRemote.transact(TRANSACTION_setServerIp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setShowBGQuit() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_setShowBGQuit, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSongListInfoProvider(ISongInfoProvider songInfoProvider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null is handled as in setKtvHolderProvider: a null provider sends a null
                    // binder.
                    data.writeStrongBinder(songInfoProvider != null ? songInfoProvider.asBinder() : null);
                    mRemote.transact(TRANSACTION_setSongListInfoProvider, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTVMarqueeStringProvider(ITVMarqueeStringProvider marqueeStringProvider) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same null handling; the Stub unwraps the binder with
                    // ITVMarqueeStringProvider.Stub.asInterface.
                    data.writeStrongBinder(marqueeStringProvider != null ? marqueeStringProvider.asBinder() : null);
                    mRemote.transact(TRANSACTION_setTVMarqueeStringProvider, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setThirdLyricVisible(boolean visible) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 38, one boolean.
                    data.writeInt(visible ? 1 : 0);
                    mRemote.transact(TRANSACTION_setThirdLyricVisible, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTransLyricPlayState(boolean playState) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 39, one boolean.
                    data.writeInt(playState ? 1 : 0);
                    mRemote.transact(TRANSACTION_setTransLyricPlayState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showAccompany(boolean isOriginal) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 40; showOrigin sends the same single boolean under + 52.
                    data.writeInt(isOriginal ? 1 : 0);
                    mRemote.transact(TRANSACTION_showAccompany, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int showAd(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    mRemote.transact(TRANSACTION_showAd, data, reply, 0);
                    reply.readException();
                    // The int is read after readException and inside try, so the parcels are
                    // recycled only after it is taken. If the serving side threw, readException
                    // rethrows and no int is read.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showAssociation(int type, String content) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // int then string, matching the showAssociation case.
                    data.writeInt(type);
                    data.writeString(content);
                    mRemote.transact(TRANSACTION_showAssociation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showBirthdayContent(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 43, one path string.
                    data.writeString(path);
                    mRemote.transact(TRANSACTION_showBirthdayContent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showCoupon(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 44, one path string.
                    data.writeString(path);
                    mRemote.transact(TRANSACTION_showCoupon, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showHifb0() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showHifb0, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showInform(String url, String text) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // url, then text.
                    data.writeString(url);
                    data.writeString(text);
                    mRemote.transact(TRANSACTION_showInform, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showLogo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showLogo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showLoopMarquee(int loopCount) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // loopCount is sent as given.
                    data.writeInt(loopCount);
                    mRemote.transact(TRANSACTION_showLoopMarquee, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showMicVol(int vol, boolean warn, boolean mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // vol as is, then warn and mode as 1 or 0: three ints in total.
                    data.writeInt(vol);
                    data.writeInt(warn ? 1 : 0);
                    data.writeInt(mode ? 1 : 0);
                    mRemote.transact(TRANSACTION_showMicVol, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showMute(boolean isMute) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 50. The boolean rides along, unlike hideMute, which sends none.
                    data.writeInt(isMute ? 1 : 0);
                    mRemote.transact(TRANSACTION_showMute, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showNext() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showNext, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showOrigin(boolean isOriginal) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 52, one boolean.
                    data.writeInt(isOriginal ? 1 : 0);
                    mRemote.transact(TRANSACTION_showOrigin, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showOsdPicturesAndText(String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 53. msg may be null, and it reads back as null.
                    data.writeString(msg);
                    mRemote.transact(TRANSACTION_showOsdPicturesAndText, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showPause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showPause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showPresentation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showPresentation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showProposeContent(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 56, one path string.
                    data.writeString(path);
                    mRemote.transact(TRANSACTION_showProposeContent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showRecord() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showRecord, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showRecordPlay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showRecordPlay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showReplay() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showReplay, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showResume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showResume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showTVSongAdopt() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showTVSongAdopt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showTone(int tone) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // tone is sent as a raw int.
                    data.writeInt(tone);
                    mRemote.transact(TRANSACTION_showTone, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showTune(int id, String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // id before path.
                    data.writeInt(id);
                    data.writeString(path);
                    mRemote.transact(TRANSACTION_showTune, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showTvQr(String qr, int isTimer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same order as hideTvQr: string, then int.
                    data.writeString(qr);
                    data.writeInt(isTimer);
                    mRemote.transact(TRANSACTION_showTvQr, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showVolume(int vol) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // vol is sent as a raw int.
                    data.writeInt(vol);
                    mRemote.transact(TRANSACTION_showVolume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showWords(String words, int type, int horizontalAlign, int effect, String fontName, int fontColor, int fontSize, int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The eight values are written in parameter order, the exact order the Stub
                    // reads them. Adding a field means changing both sides together.
                    data.writeString(words);
                    data.writeInt(type);
                    data.writeInt(horizontalAlign);
                    data.writeInt(effect);
                    data.writeString(fontName);
                    data.writeInt(fontColor);
                    data.writeInt(fontSize);
                    data.writeInt(timeout);
                    mRemote.transact(TRANSACTION_showWords, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showWordsArray(String[] words) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeStringArray writes the length and then each string; null arrays and
                    // null entries are preserved.
                    data.writeStringArray(words);
                    mRemote.transact(TRANSACTION_showWordsArray, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean showXiaoAi(String path, long time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    data.writeLong(time);
                    mRemote.transact(TRANSACTION_showXiaoAi, data, reply, 0);
                    reply.readException();
                    // Any non-zero int in the reply counts as true.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean showXiaoAiHumming(String path, long time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    data.writeLong(time);
                    mRemote.transact(TRANSACTION_showXiaoAiHumming, data, reply, 0);
                    reply.readException();
                    // Decoded the same way as showXiaoAi's result.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startPhotoMv(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code + 70, path only.
                    data.writeString(path);
                    mRemote.transact(TRANSACTION_startPhotoMv, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopAdopt() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopAdopt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopLoopMarquee() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopLoopMarquee, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scoreStart(String floder, String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // floder before url.
                    data.writeString(floder);
                    data.writeString(url);
                    mRemote.transact(TRANSACTION_scoreStart, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scorePause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_scorePause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scoreResume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_scoreResume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scoreStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_scoreStop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopXiPing() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopXiPing, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopXiPingThird() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopXiPingThird, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void transLyricStart(String lyric) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The lyric string is the only argument.
                    data.writeString(lyric);
                    mRemote.transact(TRANSACTION_transLyricStart, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void transLyricStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_transLyricStop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void transPause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_transPause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void transResume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_transResume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void xiPing() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_xiPing, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void xiPingThird() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_xiPingThird, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
