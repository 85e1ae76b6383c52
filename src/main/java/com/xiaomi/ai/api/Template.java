/*
 * Declares the data model for Template instructions: fifteen payload classes, each implementing
 * InstructionPayload and tagged @NamespaceName with namespace "Template" and a name equal to its
 * simple class name, plus the nested value types and four enums they are built from. Every class
 * keeps its data in public fields. Fields marked @Required hold plain values or references, while
 * every other field in the classes holds a wa that starts as wa.a() and is replaced by wa.c(value)
 * when its setter runs. Setters return this, so calls chain, e.g. new
 * Toast("hi").setQuery("q").setTraining(true). Image, Title and Launcher are the shared leaves,
 * and Launcher reaches an AndroidIntent with its OnError and ErrorDetail fallbacks. No shown code
 * checks values or nulls, and required setters and constructors store exactly the references they
 * receive.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.NamespaceName;
import com.xiaomi.ai.api.common.Required;

import h.j.a.wa;

import java.util.List;

/**
 * Holds no state or members of its own and only groups the static nested types, so callers name
 * them as Template.Toast, Template.Image and so on.
 */
public class Template {

    /**
     * Only text is required, and it is the single value the one-argument constructor sets, while
     * query and training keep their wa.a() initializers until their setters run.
     */
    @NamespaceName(namespace = "Template", name = "Toast")
    public static class Toast implements InstructionPayload {
        /**
         * The field initializer runs for every constructor, so query never starts as a Java null.
         */
        public wa<String> query = wa.a();

        public wa<Boolean> training = wa.a();

        /** Toast text */
        @Required
        public String text;

        /**
         * Replaces the whole holder with wa.c(query), and calling it twice keeps only the second
         * value.
         */
        public Toast setQuery(String query) {
            this.query = wa.c(query);
            return this;
        }

        /**
         * Takes a primitive boolean that is boxed to Boolean before it reaches wa.c, so passing a
         * null Boolean variable here fails with a NullPointerException at the call site during
         * unboxing.
         */
        public Toast setTraining(boolean training) {
            this.training = wa.c(training);
            return this;
        }

        /**
         * Unlike the optional setters, this assigns the String directly, so a null argument leaves
         * text null with no error raised here.
         */
        @Required
        public Toast setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Sets text only, so new Toast("hi") has text "hi" and both optional holders still at
         * wa.a().
         */
        public Toast(String text) {
            this.text = text;
        }

        /**
         * Leaves text null until setText runs.
         */
        public Toast() {
        }

        public wa<String> getQuery() {
            return query;
        }

        /**
         * Uses the is prefix for a Boolean-valued member but returns the stored wa holder, not a
         * boolean.
         */
        public wa<Boolean> isTraining() {
            return training;
        }

        @Required
        public String getText() {
            return text;
        }
    }

    /**
     * Carries one optional duration and no required fields, so it declares no constructor and Java
     * supplies the implicit no-argument one.
     */
    @NamespaceName(namespace = "Template", name = "SetDisplayProperty")
    public static class SetDisplayProperty implements InstructionPayload {
        public wa<Integer> duration_in_ms = wa.a();

        /**
         * The int argument is boxed to Integer, so a call with 3000 stores wa.c(3000), and
         * negative or zero values are stored as given.
         */
        public SetDisplayProperty setDurationInMs(int duration_in_ms) {
            this.duration_in_ms = wa.c(duration_in_ms);
            return this;
        }

        /**
         * Returns the holder itself, which is still the wa.a() value from the field initializer if
         * setDurationInMs never ran.
         */
        public wa<Integer> getDurationInMs() {
            return duration_in_ms;
        }
    }

    /** Rich-Text Object */
    public static class RichText {
        /**
         * color and bg_color are plain Strings with no format check, so whatever text a caller
         * passes is kept as given.
         */
        public wa<String> color = wa.a();

        public wa<String> bg_color = wa.a();

        /** HTML content */
        public wa<String> html = wa.a();

        /** Plain text content */
        @Required
        public String text;

        /**
         * Each optional setter here is independent, so setting color does not touch bg_color or
         * html.
         */
        public RichText setColor(String color) {
            this.color = wa.c(color);
            return this;
        }

        public RichText setBgColor(String bg_color) {
            this.bg_color = wa.c(bg_color);
            return this;
        }

        public RichText setHtml(String html) {
            this.html = wa.c(html);
            return this;
        }

        /**
         * text is the one required member and is assigned directly, without wa.c.
         */
        @Required
        public RichText setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Sets only text, so color, bg_color and html stay at wa.a().
         */
        public RichText(String text) {
            this.text = text;
        }

        public RichText() {
        }

        public wa<String> getColor() {
            return color;
        }

        public wa<String> getBgColor() {
            return bg_color;
        }

        public wa<String> getHtml() {
            return html;
        }

        @Required
        public String getText() {
            return text;
        }
    }

    /**
     * Neither member is required, so an instance made with the implicit constructor and no setter
     * calls still holds wa.a() in both image and bg_stream.
     */
    @NamespaceName(namespace = "Template", name = "RichPicture")
    public static class RichPicture implements InstructionPayload {
        public wa<Image> image = wa.a();

        /** A stream. */
        public wa<AudioPlayer.Stream> bg_stream = wa.a();

        /**
         * image holds a single Image, which itself carries a description and a list of ImageSource
         * entries.
         */
        public RichPicture setImage(Image image) {
            this.image = wa.c(image);
            return this;
        }

        /**
         * bg_stream reuses the Stream type nested in AudioPlayer in this package, the same type
         * MemoItem.audio holds.
         */
        public RichPicture setBgStream(AudioPlayer.Stream bg_stream) {
            this.bg_stream = wa.c(bg_stream);
            return this;
        }

        public wa<Image> getImage() {
            return image;
        }

        public wa<AudioPlayer.Stream> getBgStream() {
            return bg_stream;
        }
    }

    /** Display Style Type */
    public static enum DisplayControlType {
        /**
         * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature turned on, a name
         * that matches no constant reads as UNKNOWN instead of failing.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1),
        /** Disappear by tts finished */
        DISAPPEAR_BY_TTS_FINISHED(0),
        /** Disappear by first audio finished */
        DISAPPEAR_BY_FIRST_AUDIO_FINISHED(1);

        /**
         * id differs from ordinal(): UNKNOWN has ordinal 0 but id -1, so
         * DISAPPEAR_BY_FIRST_AUDIO_FINISHED has ordinal 2 and id 1, and code that maps numbers
         * must go through getId rather than ordinal().
         */
        public int id;

        /**
         * Each constant passes its id here once, when the enum class is initialized.
         */
        DisplayControlType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /** Display control */
    public static class DisplayControl {
        /**
         * duration carries no unit in its name, unlike duration_in_ms elsewhere in this file, and
         * setDuration stores any int, zero or negative included.
         */
        public wa<Integer> duration = wa.a();

        /**
         * type takes a DisplayControlType, so UNKNOWN (id -1) is a value it can hold alongside the
         * two disappear modes.
         */
        public wa<DisplayControlType> type = wa.a();

        /**
         * The int is boxed to Integer on its way into wa.c.
         */
        public DisplayControl setDuration(int duration) {
            this.duration = wa.c(duration);
            return this;
        }

        public DisplayControl setType(DisplayControlType type) {
            this.type = wa.c(type);
            return this;
        }

        public wa<Integer> getDuration() {
            return duration;
        }

        public wa<DisplayControlType> getType() {
            return type;
        }
    }

    /**
     * Only items is required, and skill_icon, display_control and launcher start as wa.a(). The
     * one-argument constructor and setItems keep the caller's List reference, so elements added to
     * that list afterwards show up in this payload.
     */
    @NamespaceName(namespace = "Template", name = "PlayInfo")
    public static class PlayInfo implements InstructionPayload {
        /** The skill icon */
        public wa<Image> skill_icon = wa.a();

        /**
         * display_control holds a DisplayControl, whose duration and type are both optional in
         * turn.
         */
        public wa<DisplayControl> display_control = wa.a();

        /**
         * launcher holds a Launcher, which may carry a url, an AndroidIntent, both or neither.
         */
        public wa<Launcher> launcher = wa.a();

        /** Play information list */
        @Required
        public List<PlayInfoItem> items;

        public PlayInfo setSkillIcon(Image skill_icon) {
            this.skill_icon = wa.c(skill_icon);
            return this;
        }

        public PlayInfo setDisplayControl(DisplayControl display_control) {
            this.display_control = wa.c(display_control);
            return this;
        }

        public PlayInfo setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        @Required
        public PlayInfo setItems(List<PlayInfoItem> items) {
            // The List is assigned by reference rather than copied, so the caller and this payload
            // share one list.
            this.items = items;
            return this;
        }

        /**
         * Sets items only, and passing null leaves the required field null.
         */
        public PlayInfo(List<PlayInfoItem> items) {
            this.items = items;
        }

        public PlayInfo() {
        }

        public wa<Image> getSkillIcon() {
            return skill_icon;
        }

        public wa<DisplayControl> getDisplayControl() {
            return display_control;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }

        /**
         * Returns the same List object that was stored, so changes made through it alter this
         * payload.
         */
        @Required
        public List<PlayInfoItem> getItems() {
            return items;
        }
    }

    /** Play Info Item */
    public static class PlayInfoItem {
        /** ID of the audio */
        @Required
        public String audio_id;

        /** Control list */
        @Required
        public List<String> controls;

        /** Cover of audio */
        public wa<Image> cover = wa.a();

        /** Duration of the audio in millisecond unit */
        public wa<Integer> duration_in_ms = wa.a();

        /**
         * title is a Title, which carries a required main_title and sub_title plus its own
         * optional launcher.
         */
        @Required
        public Title title;

        /** Provider of the audio */
        public wa<PlayInfoItemProvider> provider = wa.a();

        /**
         * text is optional here, unlike the required text of ListsItem and General.
         */
        public wa<String> text = wa.a();

        @Required
        public PlayInfoItem setAudioId(String audio_id) {
            this.audio_id = audio_id;
            return this;
        }

        /**
         * controls entries are free-form Strings; the list is stored by reference and its contents
         * are not checked.
         */
        @Required
        public PlayInfoItem setControls(List<String> controls) {
            this.controls = controls;
            return this;
        }

        public PlayInfoItem setCover(Image cover) {
            this.cover = wa.c(cover);
            return this;
        }

        /**
         * A 90-second track is passed as 90000, and the int parameter caps the value at 2147483647
         * ms, about 24.8 days.
         */
        public PlayInfoItem setDurationInMs(int duration_in_ms) {
            this.duration_in_ms = wa.c(duration_in_ms);
            return this;
        }

        /**
         * Assigned directly, so a null Title is kept as null.
         */
        @Required
        public PlayInfoItem setTitle(Title title) {
            this.title = title;
            return this;
        }

        /**
         * provider holds a PlayInfoItemProvider, whose name is required and logo optional.
         */
        public PlayInfoItem setProvider(PlayInfoItemProvider provider) {
            this.provider = wa.c(provider);
            return this;
        }

        public PlayInfoItem setText(String text) {
            this.text = wa.c(text);
            return this;
        }

        public PlayInfoItem(String audio_id, List<String> controls, Title title) {
            this.audio_id = audio_id;
            this.controls = controls;
            this.title = title;
        }

        /**
         * Leaves audio_id, controls and title null until their setters run.
         */
        public PlayInfoItem() {
        }

        @Required
        public String getAudioId() {
            return audio_id;
        }

        @Required
        public List<String> getControls() {
            return controls;
        }

        public wa<Image> getCover() {
            return cover;
        }

        public wa<Integer> getDurationInMs() {
            return duration_in_ms;
        }

        @Required
        public Title getTitle() {
            return title;
        }

        public wa<PlayInfoItemProvider> getProvider() {
            return provider;
        }

        public wa<String> getText() {
            return text;
        }
    }

    /**
     * name is the only required field, and logo stays at wa.a() unless setLogo runs.
     */
    public static class PlayInfoItemProvider {
        public wa<Image> logo = wa.a();

        @Required
        public String name;

        public PlayInfoItemProvider setLogo(Image logo) {
            this.logo = wa.c(logo);
            return this;
        }

        @Required
        public PlayInfoItemProvider setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets name only, so the optional logo keeps its initializer.
         */
        public PlayInfoItemProvider(String name) {
            this.name = name;
        }

        public PlayInfoItemProvider() {
        }

        public wa<Image> getLogo() {
            return logo;
        }

        @Required
        public String getName() {
            return name;
        }
    }

    /** The configurations when some errors happen. */
    public static class OnError {
        /**
         * Each of the three fields holds its own ErrorDetail reference, and one ErrorDetail
         * instance may be passed for several cases because nothing here copies it.
         */
        @Required public ErrorDetail version_too_low;

        @Required public ErrorDetail not_installed;

        @Required public ErrorDetail unknown;

        /**
         * All three setters assign directly and accept null without complaint.
         */
        @Required
        public OnError setVersionTooLow(ErrorDetail version_too_low) {
            this.version_too_low = version_too_low;
            return this;
        }

        @Required
        public OnError setNotInstalled(ErrorDetail not_installed) {
            this.not_installed = not_installed;
            return this;
        }

        @Required
        public OnError setUnknown(ErrorDetail unknown) {
            this.unknown = unknown;
            return this;
        }

        /**
         * Takes the three cases in the order version_too_low, not_installed, unknown; all share
         * the ErrorDetail type, so swapping two arguments compiles and silently stores each detail
         * under the wrong case.
         */
        public OnError(
                ErrorDetail version_too_low, ErrorDetail not_installed, ErrorDetail unknown) {
            this.version_too_low = version_too_low;
            this.not_installed = not_installed;
            this.unknown = unknown;
        }

        /**
         * Leaves all three error cases null.
         */
        public OnError() {
        }

        @Required
        public ErrorDetail getVersionTooLow() {
            return version_too_low;
        }

        @Required
        public ErrorDetail getNotInstalled() {
            return not_installed;
        }

        @Required
        public ErrorDetail getUnknown() {
            return unknown;
        }
    }

    /**
     * description is required and audio_url is optional, and the one-argument constructor sets
     * description only.
     */
    public static class ErrorDetail {
        public wa<String> audio_url = wa.a();

        @Required public String description;

        /**
         * audio_url is kept as a String with no URL parsing, so any text is stored.
         */
        public ErrorDetail setAudioUrl(String audio_url) {
            this.audio_url = wa.c(audio_url);
            return this;
        }

        @Required
        public ErrorDetail setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * new ErrorDetail("x") has description "x" and audio_url still at wa.a().
         */
        public ErrorDetail(String description) {
            this.description = description;
        }

        public ErrorDetail() {
        }

        public wa<String> getAudioUrl() {
            return audio_url;
        }

        @Required
        public String getDescription() {
            return description;
        }
    }

    /** The Android intent object */
    public static class AndroidIntent {
        /** Target package name */
        @Required public String pkg_name;

        /** URI of the intent */
        @Required public String uri;

        /**
         * type is a free String, not an enum, so its values are not checked here.
         */
        @Required public String type;

        /**
         * permission, min_version and on_error are the three optional parts, each starting as
         * wa.a().
         */
        public wa<String> permission = wa.a();

        /**
         * min_version is set through an int parameter and boxed to Integer.
         */
        public wa<Integer> min_version = wa.a();

        /**
         * on_error links to an OnError, whose three required ErrorDetail entries cover the
         * version_too_low, not_installed and unknown cases.
         */
        public wa<OnError> on_error = wa.a();

        @Required
        public AndroidIntent setPkgName(String pkg_name) {
            this.pkg_name = pkg_name;
            return this;
        }

        @Required
        public AndroidIntent setUri(String uri) {
            this.uri = uri;
            return this;
        }

        @Required
        public AndroidIntent setType(String type) {
            this.type = type;
            return this;
        }

        public AndroidIntent setPermission(String permission) {
            this.permission = wa.c(permission);
            return this;
        }

        public AndroidIntent setMinVersion(int min_version) {
            this.min_version = wa.c(min_version);
            return this;
        }

        public AndroidIntent setOnError(OnError on_error) {
            this.on_error = wa.c(on_error);
            return this;
        }

        /**
         * Argument order is type, pkg_name, uri, which differs from the field order pkg_name, uri,
         * type; all three are Strings, so a swapped call still compiles and stores values in the
         * wrong fields.
         */
        public AndroidIntent(String type, String pkg_name, String uri) {
            this.type = type;
            this.pkg_name = pkg_name;
            this.uri = uri;
        }

        /**
         * Leaves pkg_name, uri and type null.
         */
        public AndroidIntent() {
        }

        @Required
        public String getPkgName() {
            return pkg_name;
        }

        @Required
        public String getUri() {
            return uri;
        }

        @Required
        public String getType() {
            return type;
        }

        public wa<String> getPermission() {
            return permission;
        }

        public wa<Integer> getMinVersion() {
            return min_version;
        }

        public wa<OnError> getOnError() {
            return on_error;
        }
    }

    /** The version information */
    public static class AppVersion {
        /** The minimum version. */
        @Required public int min;

        /** The latest version. */
        @Required public int latest;

        /**
         * min and latest are primitive ints, so an instance from the no-argument constructor holds
         * 0 for both rather than null.
         */
        @Required
        public AppVersion setMin(int min) {
            this.min = min;
            return this;
        }

        @Required
        public AppVersion setLatest(int latest) {
            this.latest = latest;
            return this;
        }

        /**
         * AppVersion(3, 5) sets min to 3 and latest to 5; both parameters are ints, so reversing
         * them compiles.
         */
        public AppVersion(int min, int latest) {
            this.min = min;
            this.latest = latest;
        }

        /**
         * Leaves both numbers at the Java default of 0.
         */
        public AppVersion() {
        }

        @Required
        public int getMin() {
            return min;
        }

        @Required
        public int getLatest() {
            return latest;
        }
    }

    /** App control */
    public static class AppControl {
        /** Type of the control */
        @Required public String type;

        /** Name of the control */
        @Required public String name;

        /**
         * app_sign and nonce are optional Strings, each set independently of the other.
         */
        public wa<String> app_sign = wa.a();

        public wa<String> nonce = wa.a();

        /**
         * launcher holds a Launcher, the same type used by Title, PlayInfo and most payloads here.
         */
        public wa<Launcher> launcher = wa.a();

        @Required
        public AppControl setType(String type) {
            this.type = type;
            return this;
        }

        @Required
        public AppControl setName(String name) {
            this.name = name;
            return this;
        }

        public AppControl setAppSign(String app_sign) {
            this.app_sign = wa.c(app_sign);
            return this;
        }

        public AppControl setNonce(String nonce) {
            this.nonce = wa.c(nonce);
            return this;
        }

        public AppControl setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Order is type then name, both Strings, so a swap compiles silently.
         */
        public AppControl(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public AppControl() {
        }

        @Required
        public String getType() {
            return type;
        }

        @Required
        public String getName() {
            return name;
        }

        public wa<String> getAppSign() {
            return app_sign;
        }

        public wa<String> getNonce() {
            return nonce;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /** App ADS */
    public static class AppAds {
        /** With ADS */
        @Required public boolean with_ads;

        /**
         * ext_apk_channel is a required String with no format check.
         */
        @Required public String ext_apk_channel;

        /** The monitor url list when the ad is viewed. */
        @Required public List<String> view_monitor_urls;

        /** The monitor url list when the ad is clicked. */
        @Required public List<String> click_monitor_urls;

        /** The monitor url list when the app is launched. */
        @Required public List<String> launch_monitor_urls;

        /** The monitor url list when downloading starts. */
        @Required public List<String> start_download_monitor_urls;

        /** The monitor url list when downloading completes. */
        @Required public List<String> finish_download_monitor_urls;

        /** The monitor url list when installing starts. */
        @Required public List<String> start_install_monitor_urls;

        /** The monitor url list when installing completes. */
        @Required public List<String> finish_install_monitor_urls;

        public wa<String> ex = wa.a();

        /**
         * with_ads is a primitive boolean, so it reads false until set, and the no-argument
         * constructor leaves every monitor list null.
         */
        @Required
        public AppAds setWithAds(boolean with_ads) {
            this.with_ads = with_ads;
            return this;
        }

        @Required
        public AppAds setExtApkChannel(String ext_apk_channel) {
            this.ext_apk_channel = ext_apk_channel;
            return this;
        }

        /**
         * Each monitor-list setter stores the caller's List reference unchanged.
         */
        @Required
        public AppAds setViewMonitorUrls(List<String> view_monitor_urls) {
            this.view_monitor_urls = view_monitor_urls;
            return this;
        }

        @Required
        public AppAds setClickMonitorUrls(List<String> click_monitor_urls) {
            this.click_monitor_urls = click_monitor_urls;
            return this;
        }

        @Required
        public AppAds setLaunchMonitorUrls(List<String> launch_monitor_urls) {
            this.launch_monitor_urls = launch_monitor_urls;
            return this;
        }

        @Required
        public AppAds setStartDownloadMonitorUrls(List<String> start_download_monitor_urls) {
            this.start_download_monitor_urls = start_download_monitor_urls;
            return this;
        }

        @Required
        public AppAds setFinishDownloadMonitorUrls(List<String> finish_download_monitor_urls) {
            this.finish_download_monitor_urls = finish_download_monitor_urls;
            return this;
        }

        @Required
        public AppAds setStartInstallMonitorUrls(List<String> start_install_monitor_urls) {
            this.start_install_monitor_urls = start_install_monitor_urls;
            return this;
        }

        @Required
        public AppAds setFinishInstallMonitorUrls(List<String> finish_install_monitor_urls) {
            this.finish_install_monitor_urls = finish_install_monitor_urls;
            return this;
        }

        public AppAds setEx(String ex) {
            this.ex = wa.c(ex);
            return this;
        }

        public AppAds(
                boolean with_ads,
                String ext_apk_channel,
                List<String> view_monitor_urls,
                List<String> click_monitor_urls,
                List<String> launch_monitor_urls,
                List<String> start_download_monitor_urls,
                List<String> finish_download_monitor_urls,
                List<String> start_install_monitor_urls,
                List<String> finish_install_monitor_urls) {
            this.with_ads = with_ads;
            this.ext_apk_channel = ext_apk_channel;
            this.view_monitor_urls = view_monitor_urls;
            this.click_monitor_urls = click_monitor_urls;
            this.launch_monitor_urls = launch_monitor_urls;
            this.start_download_monitor_urls = start_download_monitor_urls;
            this.finish_download_monitor_urls = finish_download_monitor_urls;
            this.start_install_monitor_urls = start_install_monitor_urls;
            this.finish_install_monitor_urls = finish_install_monitor_urls;
        }

        /**
         * Leaves with_ads false and every required reference null; ex keeps its initializer.
         */
        public AppAds() {
        }

        /**
         * Returns the primitive directly, so an unset value and an explicit false look the same to
         * callers.
         */
        @Required
        public boolean isWithAds() {
            return with_ads;
        }

        @Required
        public String getExtApkChannel() {
            return ext_apk_channel;
        }

        @Required
        public List<String> getViewMonitorUrls() {
            return view_monitor_urls;
        }

        @Required
        public List<String> getClickMonitorUrls() {
            return click_monitor_urls;
        }

        @Required
        public List<String> getLaunchMonitorUrls() {
            return launch_monitor_urls;
        }

        @Required
        public List<String> getStartDownloadMonitorUrls() {
            return start_download_monitor_urls;
        }

        @Required
        public List<String> getFinishDownloadMonitorUrls() {
            return finish_download_monitor_urls;
        }

        @Required
        public List<String> getStartInstallMonitorUrls() {
            return start_install_monitor_urls;
        }

        @Required
        public List<String> getFinishInstallMonitorUrls() {
            return finish_install_monitor_urls;
        }

        public wa<String> getEx() {
            return ex;
        }
    }

    /** Basic App Entity */
    public static class AppEntity {
        /** App */
        @Required public AndroidApp app;

        /** App Control */
        @Required public AppControl control;

        /** ADS information */
        public wa<AppAds> ads = wa.a();

        /**
         * app and control are required and assigned directly, while ads is the only optional
         * member and holds an AppAds.
         */
        @Required
        public AppEntity setApp(AndroidApp app) {
            this.app = app;
            return this;
        }

        @Required
        public AppEntity setControl(AppControl control) {
            this.control = control;
            return this;
        }

        public AppEntity setAds(AppAds ads) {
            this.ads = wa.c(ads);
            return this;
        }

        /**
         * Sets app and control, and the differing types mean a swapped call will not compile.
         */
        public AppEntity(AndroidApp app, AppControl control) {
            this.app = app;
            this.control = control;
        }

        /**
         * Leaves app and control null.
         */
        public AppEntity() {
        }

        @Required
        public AndroidApp getApp() {
            return app;
        }

        @Required
        public AppControl getControl() {
            return control;
        }

        public wa<AppAds> getAds() {
            return ads;
        }
    }

    /** Android App */
    public static class AndroidApp {
        /** App name */
        @Required public String name;

        /** App package name */
        @Required public String pkg_name;

        /** App icon */
        @Required public Image icon;

        /** The APK size. */
        public wa<Integer> apk_size = wa.a();

        /** Slogan for the app. */
        public wa<String> slogan = wa.a();

        /** Tag for the app. */
        public wa<String> tag = wa.a();

        /** App rating score. */
        public wa<Float> rating_score = wa.a();

        /** The version information */
        public wa<AppVersion> version = wa.a();

        /**
         * name, pkg_name and icon are the required trio; apk_size, slogan, tag, rating_score and
         * version start as wa.a().
         */
        @Required
        public AndroidApp setName(String name) {
            this.name = name;
            return this;
        }

        @Required
        public AndroidApp setPkgName(String pkg_name) {
            this.pkg_name = pkg_name;
            return this;
        }

        @Required
        public AndroidApp setIcon(Image icon) {
            this.icon = icon;
            return this;
        }

        /**
         * The int is boxed to Integer, so the largest storable size is 2147483647.
         */
        public AndroidApp setApkSize(int apk_size) {
            this.apk_size = wa.c(apk_size);
            return this;
        }

        public AndroidApp setSlogan(String slogan) {
            this.slogan = wa.c(slogan);
            return this;
        }

        public AndroidApp setTag(String tag) {
            this.tag = wa.c(tag);
            return this;
        }

        /**
         * The float is boxed to Float with no range limit, so a score such as 4.5f or -1f is
         * stored as given.
         */
        public AndroidApp setRatingScore(float rating_score) {
            this.rating_score = wa.c(rating_score);
            return this;
        }

        /**
         * version holds an AppVersion whose min and latest are primitive ints.
         */
        public AndroidApp setVersion(AppVersion version) {
            this.version = wa.c(version);
            return this;
        }

        /**
         * Takes name, pkg_name, icon in field order; the two String parameters can be swapped
         * without a compile error.
         */
        public AndroidApp(String name, String pkg_name, Image icon) {
            this.name = name;
            this.pkg_name = pkg_name;
            this.icon = icon;
        }

        public AndroidApp() {
        }

        @Required
        public String getName() {
            return name;
        }

        @Required
        public String getPkgName() {
            return pkg_name;
        }

        @Required
        public Image getIcon() {
            return icon;
        }

        public wa<Integer> getApkSize() {
            return apk_size;
        }

        public wa<String> getSlogan() {
            return slogan;
        }

        public wa<String> getTag() {
            return tag;
        }

        public wa<Float> getRatingScore() {
            return rating_score;
        }

        public wa<AppVersion> getVersion() {
            return version;
        }
    }

    /** The abstract item */
    public static class AbstractItem {
        /** The abstract key */
        @Required public String k;

        /** The abstract value */
        @Required public String v;

        /**
         * entity is optional, while k and v above it are required and are set together by the
         * two-argument constructor.
         */
        public wa<String> entity = wa.a();

        @Required
        public AbstractItem setK(String k) {
            this.k = k;
            return this;
        }

        @Required
        public AbstractItem setV(String v) {
            this.v = v;
            return this;
        }

        public AbstractItem setEntity(String entity) {
            this.entity = wa.c(entity);
            return this;
        }

        /**
         * Argument order is k then v, both Strings.
         */
        public AbstractItem(String k, String v) {
            this.k = k;
            this.v = v;
        }

        /**
         * Leaves k and v null.
         */
        public AbstractItem() {
        }

        @Required
        public String getK() {
            return k;
        }

        @Required
        public String getV() {
            return v;
        }

        public wa<String> getEntity() {
            return entity;
        }
    }

    /** The image Source */
    public static class ImageSource {
        /**
         * url is the only required field; the one-argument constructor sets it, and id, bg_url,
         * size, width and height start as wa.a().
         */
        @Required public String url;

        /** The image id */
        public wa<Integer> id = wa.a();

        public wa<String> bg_url = wa.a();

        /** Image size */
        public wa<String> size = wa.a();

        /** Image width */
        public wa<Integer> width = wa.a();

        /** Image height */
        public wa<Integer> height = wa.a();

        @Required
        public ImageSource setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * id is set through an int and boxed to Integer.
         */
        public ImageSource setId(int id) {
            this.id = wa.c(id);
            return this;
        }

        public ImageSource setBgUrl(String bg_url) {
            this.bg_url = wa.c(bg_url);
            return this;
        }

        /**
         * size is a String kept apart from the integer width and height, and setting one never
         * updates the others.
         */
        public ImageSource setSize(String size) {
            this.size = wa.c(size);
            return this;
        }

        /**
         * width and height are set independently, so an instance may have one without the other.
         */
        public ImageSource setWidth(int width) {
            this.width = wa.c(width);
            return this;
        }

        public ImageSource setHeight(int height) {
            this.height = wa.c(height);
            return this;
        }

        /**
         * new ImageSource(u) has url u and every optional holder at wa.a().
         */
        public ImageSource(String url) {
            this.url = url;
        }

        public ImageSource() {
        }

        @Required
        public String getUrl() {
            return url;
        }

        public wa<Integer> getId() {
            return id;
        }

        public wa<String> getBgUrl() {
            return bg_url;
        }

        public wa<String> getSize() {
            return size;
        }

        public wa<Integer> getWidth() {
            return width;
        }

        public wa<Integer> getHeight() {
            return height;
        }
    }

    /** The image object. */
    public static class Image {
        /** image source list */
        @Required public List<ImageSource> sources;

        /** image description */
        @Required public String description;

        /**
         * sources is an ordered List, so several ImageSource entries can describe one image, and
         * the list is kept by reference.
         */
        @Required
        public Image setSources(List<ImageSource> sources) {
            this.sources = sources;
            return this;
        }

        @Required
        public Image setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Takes description before sources, the reverse of field order; the types differ, so a
         * swap will not compile.
         */
        public Image(String description, List<ImageSource> sources) {
            this.description = description;
            this.sources = sources;
        }

        /**
         * Leaves sources and description null.
         */
        public Image() {
        }

        @Required
        public List<ImageSource> getSources() {
            return sources;
        }

        @Required
        public String getDescription() {
            return description;
        }
    }

    /** The play music entity */
    public static class MusicEntity {
        /** The service provider of the music library. */
        @Required public AudioProvider provider;

        /** The auto_play length. */
        @Required public int auto_play_len;

        /** The audio item list. */
        @Required public List<AudioInfo> audio_items;

        /** The media app info which should be opened. */
        @Required public AppEntity app;

        /** The skill icon */
        @Required public Image skill_icon;

        /**
         * Every field of this class is required and none uses wa.
         */
        @Required
        public MusicEntity setProvider(AudioProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * auto_play_len is a primitive int, so it reads 0 until set, and no shown code compares it
         * with the size of audio_items.
         */
        @Required
        public MusicEntity setAutoPlayLen(int auto_play_len) {
            this.auto_play_len = auto_play_len;
            return this;
        }

        /**
         * The AudioInfo list is stored by reference.
         */
        @Required
        public MusicEntity setAudioItems(List<AudioInfo> audio_items) {
            this.audio_items = audio_items;
            return this;
        }

        /**
         * app holds an AppEntity, which pairs an AndroidApp with its AppControl and optional
         * AppAds.
         */
        @Required
        public MusicEntity setApp(AppEntity app) {
            this.app = app;
            return this;
        }

        @Required
        public MusicEntity setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        /**
         * Takes all five fields in declaration order, so an instance built this way has no field
         * left unset by the constructor.
         */
        public MusicEntity(
                AudioProvider provider,
                int auto_play_len,
                List<AudioInfo> audio_items,
                AppEntity app,
                Image skill_icon) {
            this.provider = provider;
            this.auto_play_len = auto_play_len;
            this.audio_items = audio_items;
            this.app = app;
            this.skill_icon = skill_icon;
        }

        /**
         * Leaves every reference null and auto_play_len at 0.
         */
        public MusicEntity() {
        }

        @Required
        public AudioProvider getProvider() {
            return provider;
        }

        @Required
        public int getAutoPlayLen() {
            return auto_play_len;
        }

        @Required
        public List<AudioInfo> getAudioItems() {
            return audio_items;
        }

        @Required
        public AppEntity getApp() {
            return app;
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }
    }

    /** Audio Item */
    public static class AudioInfo {
        /** The audio id */
        @Required public String audio_id;

        /** The audio title */
        @Required public String audio_name;

        /** The artist name */
        @Required public String artist_name;

        /** The artist id */
        @Required public int artist_id;

        /** The album name */
        @Required public String album_name;

        /** The album id */
        @Required public String album_id;

        /** The audio cover information */
        @Required public Image cover;

        /** Controls supported by the audio item. */
        @Required public List<String> controls;

        /** The audio lyric url. */
        public wa<String> lyric_url = wa.a();

        /**
         * launcher and lyric_url are the only optional members, both starting as wa.a().
         */
        public wa<Launcher> launcher = wa.a();

        @Required
        public AudioInfo setAudioId(String audio_id) {
            this.audio_id = audio_id;
            return this;
        }

        @Required
        public AudioInfo setAudioName(String audio_name) {
            this.audio_name = audio_name;
            return this;
        }

        @Required
        public AudioInfo setArtistName(String artist_name) {
            this.artist_name = artist_name;
            return this;
        }

        /**
         * artist_id is a primitive int while album_id is a String, so the two ids are not
         * interchangeable, and artist_id reads 0 until set.
         */
        @Required
        public AudioInfo setArtistId(int artist_id) {
            this.artist_id = artist_id;
            return this;
        }

        @Required
        public AudioInfo setAlbumName(String album_name) {
            this.album_name = album_name;
            return this;
        }

        @Required
        public AudioInfo setAlbumId(String album_id) {
            this.album_id = album_id;
            return this;
        }

        @Required
        public AudioInfo setCover(Image cover) {
            this.cover = cover;
            return this;
        }

        /**
         * controls entries are free-form Strings, kept in the caller's list.
         */
        @Required
        public AudioInfo setControls(List<String> controls) {
            this.controls = controls;
            return this;
        }

        public AudioInfo setLyricUrl(String lyric_url) {
            this.lyric_url = wa.c(lyric_url);
            return this;
        }

        public AudioInfo setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Eight arguments in field order. audio_id, audio_name, artist_name, album_name and
         * album_id are all Strings, so a swapped name compiles, while lyric_url and launcher stay
         * at wa.a().
         */
        public AudioInfo(
                String audio_id,
                String audio_name,
                String artist_name,
                int artist_id,
                String album_name,
                String album_id,
                Image cover,
                List<String> controls) {
            this.audio_id = audio_id;
            this.audio_name = audio_name;
            this.artist_name = artist_name;
            this.artist_id = artist_id;
            this.album_name = album_name;
            this.album_id = album_id;
            this.cover = cover;
            this.controls = controls;
        }

        /**
         * Leaves every String and list null and artist_id at 0.
         */
        public AudioInfo() {
        }

        @Required
        public String getAudioId() {
            return audio_id;
        }

        @Required
        public String getAudioName() {
            return audio_name;
        }

        @Required
        public String getArtistName() {
            return artist_name;
        }

        @Required
        public int getArtistId() {
            return artist_id;
        }

        @Required
        public String getAlbumName() {
            return album_name;
        }

        @Required
        public String getAlbumId() {
            return album_id;
        }

        @Required
        public Image getCover() {
            return cover;
        }

        @Required
        public List<String> getControls() {
            return controls;
        }

        public wa<String> getLyricUrl() {
            return lyric_url;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /** The provider info of music content */
    public static class AudioProvider {
        /** The name of the provider */
        @Required public String name;

        /** The logo of the provider */
        @Required public Image logo;

        /**
         * Both fields are required and assigned directly.
         */
        @Required
        public AudioProvider setName(String name) {
            this.name = name;
            return this;
        }

        @Required
        public AudioProvider setLogo(Image logo) {
            this.logo = logo;
            return this;
        }

        /**
         * Order is name then logo, and their types differ.
         */
        public AudioProvider(String name, Image logo) {
            this.name = name;
            this.logo = logo;
        }

        public AudioProvider() {
        }

        @Required
        public String getName() {
            return name;
        }

        @Required
        public Image getLogo() {
            return logo;
        }
    }

    /**
     * A required skill icon plus a required list of AppEntity, with no optional members, so every
     * field is plain.
     */
    @NamespaceName(namespace = "Template", name = "Application")
    public static class Application implements InstructionPayload {
        @Required public Image skill_icon;

        /** List of apps */
        @Required public List<AppEntity> apps;

        @Required
        public Application setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        /**
         * apps is stored by reference, and an empty list is kept as is.
         */
        @Required
        public Application setApps(List<AppEntity> apps) {
            this.apps = apps;
            return this;
        }

        /**
         * Takes skill_icon before apps, matching field order.
         */
        public Application(Image skill_icon, List<AppEntity> apps) {
            this.skill_icon = skill_icon;
            this.apps = apps;
        }

        public Application() {
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        @Required
        public List<AppEntity> getApps() {
            return apps;
        }
    }

    /**
     * Only title and skill_icon are required and set by the two-argument constructor; left_icon,
     * right_icon, launcher and target stay at wa.a().
     */
    @NamespaceName(namespace = "Template", name = "AdjustProgress")
    public static class AdjustProgress implements InstructionPayload {
        /** left icon */
        public wa<Image> left_icon = wa.a();

        /** Right icon */
        public wa<Image> right_icon = wa.a();

        /** Launcher */
        public wa<Launcher> launcher = wa.a();

        /** Title */
        @Required public Title title;

        /** skill_icon */
        @Required public Image skill_icon;

        /** Target info */
        public wa<LocalTarget> target = wa.a();

        /**
         * left_icon and right_icon are independent, so either can be set without the other.
         */
        public AdjustProgress setLeftIcon(Image left_icon) {
            this.left_icon = wa.c(left_icon);
            return this;
        }

        public AdjustProgress setRightIcon(Image right_icon) {
            this.right_icon = wa.c(right_icon);
            return this;
        }

        public AdjustProgress setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        @Required
        public AdjustProgress setTitle(Title title) {
            this.title = title;
            return this;
        }

        @Required
        public AdjustProgress setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        /**
         * target holds a LocalTarget, whose name is required and identifier optional.
         */
        public AdjustProgress setTarget(LocalTarget target) {
            this.target = wa.c(target);
            return this;
        }

        /**
         * Order is title then skill_icon.
         */
        public AdjustProgress(Title title, Image skill_icon) {
            this.title = title;
            this.skill_icon = skill_icon;
        }

        public AdjustProgress() {
        }

        public wa<Image> getLeftIcon() {
            return left_icon;
        }

        public wa<Image> getRightIcon() {
            return right_icon;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }

        @Required
        public Title getTitle() {
            return title;
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        public wa<LocalTarget> getTarget() {
            return target;
        }
    }

    /**
     * title, text, skill_icon and images are required and set together by the four-argument
     * constructor, while abstracts, type and launcher are optional.
     */
    @NamespaceName(namespace = "Template", name = "General")
    public static class General implements InstructionPayload {
        /** Title */
        @Required public Title title;

        /** Content */
        @Required public String text;

        /** skill_icon */
        @Required public Image skill_icon;

        /** A image list */
        @Required public List<Image> images;

        /** Contains abstract information */
        public wa<List<AbstractItem>> abstracts = wa.a();

        /** Indicate how to display the template. */
        public wa<GeneralDisplayType> type = wa.a();

        /**
         * launcher starts as wa.a() like the other optional members.
         */
        public wa<Launcher> launcher = wa.a();

        @Required
        public General setTitle(Title title) {
            this.title = title;
            return this;
        }

        @Required
        public General setText(String text) {
            this.text = text;
            return this;
        }

        @Required
        public General setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        @Required
        public General setImages(List<Image> images) {
            this.images = images;
            return this;
        }

        /**
         * The whole List is the optional unit held by wa, so individual AbstractItem entries are
         * not wrapped.
         */
        public General setAbstracts(List<AbstractItem> abstracts) {
            this.abstracts = wa.c(abstracts);
            return this;
        }

        /**
         * type takes a GeneralDisplayType; UNKNOWN (id -1) is the constant Jackson falls back to
         * for unrecognized names when that feature is on.
         */
        public General setType(GeneralDisplayType type) {
            this.type = wa.c(type);
            return this;
        }

        public General setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Argument order title, text, skill_icon, images follows field order, and the four types
         * all differ.
         */
        public General(Title title, String text, Image skill_icon, List<Image> images) {
            this.title = title;
            this.text = text;
            this.skill_icon = skill_icon;
            this.images = images;
        }

        public General() {
        }

        @Required
        public Title getTitle() {
            return title;
        }

        @Required
        public String getText() {
            return text;
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        @Required
        public List<Image> getImages() {
            return images;
        }

        public wa<List<AbstractItem>> getAbstracts() {
            return abstracts;
        }

        public wa<GeneralDisplayType> getType() {
            return type;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /**
     * Same shape as General, but the main title, sub titles and texts are RichText, so each line
     * can carry color, bg_color and html beside its plain text.
     */
    @NamespaceName(namespace = "Template", name = "General2")
    public static class General2 implements InstructionPayload {
        /** Main title */
        @Required public RichText main_title;

        /** Sub titles */
        @Required public List<RichText> sub_titles;

        /** Contents */
        @Required public List<RichText> texts;

        /** skill_icon */
        @Required public Image skill_icon;

        /**
         * launcher is the only optional member.
         */
        public wa<Launcher> launcher = wa.a();

        @Required
        public General2 setMainTitle(RichText main_title) {
            this.main_title = main_title;
            return this;
        }

        @Required
        public General2 setSubTitles(List<RichText> sub_titles) {
            this.sub_titles = sub_titles;
            return this;
        }

        @Required
        public General2 setTexts(List<RichText> texts) {
            this.texts = texts;
            return this;
        }

        @Required
        public General2 setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        public General2 setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Order is main_title, sub_titles, texts, skill_icon; sub_titles and texts are both
         * List<RichText>, so swapping them compiles.
         */
        public General2(
                RichText main_title, List<RichText> sub_titles, List<RichText> texts,
                Image skill_icon) {
            this.main_title = main_title;
            this.sub_titles = sub_titles;
            this.texts = texts;
            this.skill_icon = skill_icon;
        }

        public General2() {
        }

        @Required
        public RichText getMainTitle() {
            return main_title;
        }

        @Required
        public List<RichText> getSubTitles() {
            return sub_titles;
        }

        @Required
        public List<RichText> getTexts() {
            return texts;
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /** Launcher object. */
    public static class Launcher {
        /** Url info */
        public wa<String> url = wa.a();

        /** The Android intent object */
        public wa<AndroidIntent> intent = wa.a();

        /**
         * url and intent are set independently, so a Launcher may hold either, both or neither,
         * and no setter clears the other.
         */
        public Launcher setUrl(String url) {
            this.url = wa.c(url);
            return this;
        }

        /**
         * intent holds an AndroidIntent with its required pkg_name, uri and type.
         */
        public Launcher setIntent(AndroidIntent intent) {
            this.intent = wa.c(intent);
            return this;
        }

        public wa<String> getUrl() {
            return url;
        }

        public wa<AndroidIntent> getIntent() {
            return intent;
        }
    }

    /**
     * A nested entry under ListsItem.sub_items where title and text are required; images,
     * skill_icon and launcher are optional, so unlike ListsItem its image list may be absent.
     */
    public static class ListsSubItem {
        /** Title */
        @Required public Title title;

        /** text */
        @Required public String text;

        /** images */
        public wa<List<Image>> images = wa.a();

        /** skill icon */
        public wa<Image> skill_icon = wa.a();

        /** launcher */
        public wa<Launcher> launcher = wa.a();

        @Required
        public ListsSubItem setTitle(Title title) {
            this.title = title;
            return this;
        }

        @Required
        public ListsSubItem setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * The whole List is held in one wa, not each Image.
         */
        public ListsSubItem setImages(List<Image> images) {
            this.images = wa.c(images);
            return this;
        }

        public ListsSubItem setSkillIcon(Image skill_icon) {
            this.skill_icon = wa.c(skill_icon);
            return this;
        }

        public ListsSubItem setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Order is title then text.
         */
        public ListsSubItem(Title title, String text) {
            this.title = title;
            this.text = text;
        }

        public ListsSubItem() {
        }

        @Required
        public Title getTitle() {
            return title;
        }

        @Required
        public String getText() {
            return text;
        }

        public wa<List<Image>> getImages() {
            return images;
        }

        public wa<Image> getSkillIcon() {
            return skill_icon;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /** Item Display Type */
    public static enum ListsItemDisplayType {
        /**
         * RIGHT_IMAGE has ordinal 1 and id 0, and LEFT_IMAGE ordinal 2 and id 1; the id always
         * sits one below the ordinal.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1),
        /** Right image */
        RIGHT_IMAGE(0),
        /** Left image */
        LEFT_IMAGE(1);

        /**
         * Read through getId when a number is needed, since ordinal() gives a different value.
         */
        public int id;

        ListsItemDisplayType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Only skill_icon and items are required. title is optional here, whereas AdjustProgress,
     * General, Memo and SwitchPanel require theirs.
     */
    @NamespaceName(namespace = "Template", name = "Lists")
    public static class Lists implements InstructionPayload {
        /** Title */
        public wa<Title> title = wa.a();

        /** skill_icon */
        @Required public Image skill_icon;

        /** Items */
        @Required public List<ListsItem> items;

        /** More button */
        public wa<ListsMoreItem> more = wa.a();

        /** Indicate how to display item. */
        public wa<ListsItemDisplayType> item_display_type = wa.a();

        public Lists setTitle(Title title) {
            this.title = wa.c(title);
            return this;
        }

        @Required
        public Lists setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        @Required
        public Lists setItems(List<ListsItem> items) {
            this.items = items;
            return this;
        }

        /**
         * more holds a ListsMoreItem, whose title and launcher are both required.
         */
        public Lists setMore(ListsMoreItem more) {
            this.more = wa.c(more);
            return this;
        }

        /**
         * item_display_type takes a ListsItemDisplayType.
         */
        public Lists setItemDisplayType(ListsItemDisplayType item_display_type) {
            this.item_display_type = wa.c(item_display_type);
            return this;
        }

        /**
         * Takes skill_icon before items, matching field order.
         */
        public Lists(Image skill_icon, List<ListsItem> items) {
            this.skill_icon = skill_icon;
            this.items = items;
        }

        public Lists() {
        }

        public wa<Title> getTitle() {
            return title;
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        @Required
        public List<ListsItem> getItems() {
            return items;
        }

        public wa<ListsMoreItem> getMore() {
            return more;
        }

        public wa<ListsItemDisplayType> getItemDisplayType() {
            return item_display_type;
        }
    }

    /** The more item */
    public static class ListsMoreItem {
        /** Title */
        @Required public Title title;

        /** launcher */
        @Required public Launcher launcher;

        /**
         * Both fields are required and assigned directly.
         */
        @Required
        public ListsMoreItem setTitle(Title title) {
            this.title = title;
            return this;
        }

        @Required
        public ListsMoreItem setLauncher(Launcher launcher) {
            this.launcher = launcher;
            return this;
        }

        /**
         * Order is title then launcher.
         */
        public ListsMoreItem(Title title, Launcher launcher) {
            this.title = title;
            this.launcher = launcher;
        }

        public ListsMoreItem() {
        }

        @Required
        public Title getTitle() {
            return title;
        }

        @Required
        public Launcher getLauncher() {
            return launcher;
        }
    }

    /**
     * title, text and images are required. sub_items nests ListsSubItem entries one level deep,
     * because ListsSubItem has no sub_items of its own.
     */
    public static class ListsItem {
        /** Title */
        @Required public Title title;

        /** text */
        @Required public String text;

        /** images */
        @Required public List<Image> images;

        /** Launcher */
        public wa<Launcher> launcher = wa.a();

        /** skill icon */
        public wa<Image> skill_icon = wa.a();

        /** sub items */
        public wa<List<ListsSubItem>> sub_items = wa.a();

        @Required
        public ListsItem setTitle(Title title) {
            this.title = title;
            return this;
        }

        @Required
        public ListsItem setText(String text) {
            this.text = text;
            return this;
        }

        @Required
        public ListsItem setImages(List<Image> images) {
            this.images = images;
            return this;
        }

        public ListsItem setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        public ListsItem setSkillIcon(Image skill_icon) {
            this.skill_icon = wa.c(skill_icon);
            return this;
        }

        /**
         * The list as a whole is held in one wa.
         */
        public ListsItem setSubItems(List<ListsSubItem> sub_items) {
            this.sub_items = wa.c(sub_items);
            return this;
        }

        /**
         * Takes the three required fields in field order.
         */
        public ListsItem(Title title, String text, List<Image> images) {
            this.title = title;
            this.text = text;
            this.images = images;
        }

        public ListsItem() {
        }

        @Required
        public Title getTitle() {
            return title;
        }

        @Required
        public String getText() {
            return text;
        }

        @Required
        public List<Image> getImages() {
            return images;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }

        public wa<Image> getSkillIcon() {
            return skill_icon;
        }

        public wa<List<ListsSubItem>> getSubItems() {
            return sub_items;
        }
    }

    /**
     * Every field is required, so this payload has no wa members.
     */
    @NamespaceName(namespace = "Template", name = "Memo")
    public static class Memo implements InstructionPayload {
        /** Title. */
        @Required public Title title;

        /** Icon. */
        @Required public Image skill_icon;

        /** The item list. */
        @Required public List<MemoItem> items;

        @Required
        public Memo setTitle(Title title) {
            this.title = title;
            return this;
        }

        @Required
        public Memo setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        @Required
        public Memo setItems(List<MemoItem> items) {
            this.items = items;
            return this;
        }

        /**
         * Order title, skill_icon, items follows field order.
         */
        public Memo(Title title, Image skill_icon, List<MemoItem> items) {
            this.title = title;
            this.skill_icon = skill_icon;
            this.items = items;
        }

        public Memo() {
        }

        @Required
        public Title getTitle() {
            return title;
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        @Required
        public List<MemoItem> getItems() {
            return items;
        }
    }

    /** Memo Item */
    public static class MemoItem {
        /** Memo id */
        @Required public String item_id;

        /** Memo text */
        @Required public String text;

        /** Memo audio */
        public wa<AudioPlayer.Stream> audio = wa.a();

        /** Memo image. */
        public wa<Image> image = wa.a();

        /** Create time */
        public wa<Long> create_time = wa.a();

        /**
         * item_id and text are required, while audio, image and create_time start as wa.a().
         */
        @Required
        public MemoItem setItemId(String item_id) {
            this.item_id = item_id;
            return this;
        }

        @Required
        public MemoItem setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * audio holds an AudioPlayer.Stream, the same type RichPicture.bg_stream uses.
         */
        public MemoItem setAudio(AudioPlayer.Stream audio) {
            this.audio = wa.c(audio);
            return this;
        }

        public MemoItem setImage(Image image) {
            this.image = wa.c(image);
            return this;
        }

        /**
         * Takes a long that is boxed to Long; create_time is the only Long-typed field in this
         * file.
         */
        public MemoItem setCreateTime(long create_time) {
            this.create_time = wa.c(create_time);
            return this;
        }

        /**
         * item_id and text are both Strings, so a swap compiles silently.
         */
        public MemoItem(String item_id, String text) {
            this.item_id = item_id;
            this.text = text;
        }

        public MemoItem() {
        }

        @Required
        public String getItemId() {
            return item_id;
        }

        @Required
        public String getText() {
            return text;
        }

        public wa<AudioPlayer.Stream> getAudio() {
            return audio;
        }

        public wa<Image> getImage() {
            return image;
        }

        public wa<Long> getCreateTime() {
            return create_time;
        }
    }

    /**
     * group holds MusicEntity entries, each with its provider, audio items, app and icon, and
     * launcher is the only optional member.
     */
    @NamespaceName(namespace = "Template", name = "Music")
    public static class Music implements InstructionPayload {
        /** The play list. */
        @Required public List<MusicEntity> group;

        public wa<Launcher> launcher = wa.a();

        @Required
        public Music setGroup(List<MusicEntity> group) {
            this.group = group;
            return this;
        }

        public Music setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Sets group only, and launcher stays at wa.a().
         */
        public Music(List<MusicEntity> group) {
            this.group = group;
        }

        public Music() {
        }

        @Required
        public List<MusicEntity> getGroup() {
            return group;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /** AI Shortcut color. */
    public static class AIShortcutColor {
        /**
         * Four optional color Strings and no required fields, so no constructor is declared, and
         * each setter works independently of the others.
         */
        public wa<String> for_text = wa.a();

        public wa<String> for_bg = wa.a();

        public wa<String> for_border = wa.a();

        public wa<String> for_icon_border = wa.a();

        public AIShortcutColor setForText(String for_text) {
            this.for_text = wa.c(for_text);
            return this;
        }

        public AIShortcutColor setForBg(String for_bg) {
            this.for_bg = wa.c(for_bg);
            return this;
        }

        public AIShortcutColor setForBorder(String for_border) {
            this.for_border = wa.c(for_border);
            return this;
        }

        public AIShortcutColor setForIconBorder(String for_icon_border) {
            this.for_icon_border = wa.c(for_icon_border);
            return this;
        }

        public wa<String> getForText() {
            return for_text;
        }

        public wa<String> getForBg() {
            return for_bg;
        }

        public wa<String> getForBorder() {
            return for_border;
        }

        public wa<String> getForIconBorder() {
            return for_icon_border;
        }
    }

    /**
     * pkg_name, text, icon and invoke_nlp_request are required, while bg_image and color are
     * optional.
     */
    @NamespaceName(namespace = "Template", name = "AIShortcut")
    public static class AIShortcut implements InstructionPayload {
        /** Package. */
        @Required public String pkg_name;

        /** Text. */
        @Required public String text;

        /** Icon. */
        @Required public Image icon;

        public wa<Image> bg_image = wa.a();

        /**
         * color holds an AIShortcutColor whose four members are all optional.
         */
        public wa<AIShortcutColor> color = wa.a();

        /**
         * Its type, InvokeNlpRequest, is nested in the Nlp class of this package.
         */
        @Required public Nlp.InvokeNlpRequest invoke_nlp_request;

        @Required
        public AIShortcut setPkgName(String pkg_name) {
            this.pkg_name = pkg_name;
            return this;
        }

        @Required
        public AIShortcut setText(String text) {
            this.text = text;
            return this;
        }

        @Required
        public AIShortcut setIcon(Image icon) {
            this.icon = icon;
            return this;
        }

        public AIShortcut setBgImage(Image bg_image) {
            this.bg_image = wa.c(bg_image);
            return this;
        }

        public AIShortcut setColor(AIShortcutColor color) {
            this.color = wa.c(color);
            return this;
        }

        @Required
        public AIShortcut setInvokeNlpRequest(Nlp.InvokeNlpRequest invoke_nlp_request) {
            this.invoke_nlp_request = invoke_nlp_request;
            return this;
        }

        /**
         * Order is pkg_name, text, icon, invoke_nlp_request; pkg_name and text are both Strings,
         * so swapping them compiles.
         */
        public AIShortcut(
                String pkg_name, String text, Image icon, Nlp.InvokeNlpRequest invoke_nlp_request) {
            this.pkg_name = pkg_name;
            this.text = text;
            this.icon = icon;
            this.invoke_nlp_request = invoke_nlp_request;
        }

        public AIShortcut() {
        }

        @Required
        public String getPkgName() {
            return pkg_name;
        }

        @Required
        public String getText() {
            return text;
        }

        @Required
        public Image getIcon() {
            return icon;
        }

        public wa<Image> getBgImage() {
            return bg_image;
        }

        public wa<AIShortcutColor> getColor() {
            return color;
        }

        @Required
        public Nlp.InvokeNlpRequest getInvokeNlpRequest() {
            return invoke_nlp_request;
        }
    }

    /** Title */
    public static class Title {
        /**
         * Title is shared by many types here, including PlayInfoItem, AdjustProgress, General,
         * Lists, ListsItem, Memo, SwitchPanel and SwitchItem, so changes to it reach all of them.
         */
        public wa<Launcher> launcher = wa.a();

        /** Main title */
        @Required public String main_title;

        /** Sub title */
        @Required public String sub_title;

        /**
         * Gives the title its own optional launcher, apart from any launcher on the payload around
         * it.
         */
        public Title setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        @Required
        public Title setMainTitle(String main_title) {
            this.main_title = main_title;
            return this;
        }

        @Required
        public Title setSubTitle(String sub_title) {
            this.sub_title = sub_title;
            return this;
        }

        /**
         * Order is main_title then sub_title; both are Strings, so a swap compiles silently.
         */
        public Title(String main_title, String sub_title) {
            this.main_title = main_title;
            this.sub_title = sub_title;
        }

        public Title() {
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }

        @Required
        public String getMainTitle() {
            return main_title;
        }

        @Required
        public String getSubTitle() {
            return sub_title;
        }
    }

    /**
     * titles is a list of SwitchItem, each with its own Title, status and target.
     */
    @NamespaceName(namespace = "Template", name = "SwitchPanelList")
    public static class SwitchPanelList implements InstructionPayload {
        /** Skill icon */
        @Required public Image skill_icon;

        /** Launcher */
        public wa<Launcher> launcher = wa.a();

        /** Title list */
        @Required public List<SwitchItem> titles;

        /** Switch panel type. */
        public wa<SwitchPanelType> type = wa.a();

        @Required
        public SwitchPanelList setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        /**
         * launcher and type are the optional members.
         */
        public SwitchPanelList setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        @Required
        public SwitchPanelList setTitles(List<SwitchItem> titles) {
            this.titles = titles;
            return this;
        }

        public SwitchPanelList setType(SwitchPanelType type) {
            this.type = wa.c(type);
            return this;
        }

        /**
         * Takes titles before skill_icon, the reverse of field order; the types differ, so a swap
         * will not compile.
         */
        public SwitchPanelList(List<SwitchItem> titles, Image skill_icon) {
            this.titles = titles;
            this.skill_icon = skill_icon;
        }

        public SwitchPanelList() {
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }

        @Required
        public List<SwitchItem> getTitles() {
            return titles;
        }

        public wa<SwitchPanelType> getType() {
            return type;
        }
    }

    /**
     * A single switch with the title, status and target fields of one SwitchItem, plus skill_icon,
     * launcher and type.
     */
    @NamespaceName(namespace = "Template", name = "SwitchPanel")
    public static class SwitchPanel implements InstructionPayload {
        /** Skill icon */
        @Required public Image skill_icon;

        /** Launcher */
        public wa<Launcher> launcher = wa.a();

        /** Title */
        @Required public Title title;

        /** Status */
        public wa<String> status = wa.a();

        /** Target info */
        public wa<LocalTarget> target = wa.a();

        /** Switch panel type. */
        public wa<SwitchPanelType> type = wa.a();

        @Required
        public SwitchPanel setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        public SwitchPanel setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        @Required
        public SwitchPanel setTitle(Title title) {
            this.title = title;
            return this;
        }

        /**
         * status is a free String and its values are not checked here.
         */
        public SwitchPanel setStatus(String status) {
            this.status = wa.c(status);
            return this;
        }

        public SwitchPanel setTarget(LocalTarget target) {
            this.target = wa.c(target);
            return this;
        }

        public SwitchPanel setType(SwitchPanelType type) {
            this.type = wa.c(type);
            return this;
        }

        /**
         * Order is title then skill_icon, the reverse of field order.
         */
        public SwitchPanel(Title title, Image skill_icon) {
            this.title = title;
            this.skill_icon = skill_icon;
        }

        public SwitchPanel() {
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }

        @Required
        public Title getTitle() {
            return title;
        }

        public wa<String> getStatus() {
            return status;
        }

        public wa<LocalTarget> getTarget() {
            return target;
        }

        public wa<SwitchPanelType> getType() {
            return type;
        }
    }

    /** Switch Panel Type */
    public static enum SwitchPanelType {
        /**
         * COUNTDOWN has ordinal 2 and id 1.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1),
        /**
         * DEFAULT (id 0) is a separate constant from UNKNOWN (id -1), and only UNKNOWN carries the
         * Jackson default marking.
         */
        DEFAULT(0),
        /** Count down */
        COUNTDOWN(1);

        /**
         * Use getId for the numeric value, since it runs one below ordinal().
         */
        public int id;

        SwitchPanelType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /** Switch item */
    public static class SwitchItem {
        /** Title */
        @Required public Title title;

        /** Status */
        public wa<String> status = wa.a();

        /** Target info */
        public wa<LocalTarget> target = wa.a();

        /**
         * title is the only required field and is assigned directly.
         */
        @Required
        public SwitchItem setTitle(Title title) {
            this.title = title;
            return this;
        }

        public SwitchItem setStatus(String status) {
            this.status = wa.c(status);
            return this;
        }

        public SwitchItem setTarget(LocalTarget target) {
            this.target = wa.c(target);
            return this;
        }

        /**
         * Sets title only, and status and target stay at wa.a().
         */
        public SwitchItem(Title title) {
            this.title = title;
        }

        public SwitchItem() {
        }

        @Required
        public Title getTitle() {
            return title;
        }

        public wa<String> getStatus() {
            return status;
        }

        public wa<LocalTarget> getTarget() {
            return target;
        }
    }

    /** Local Target */
    public static class LocalTarget {
        /** Local target name */
        @Required public String name;

        /** Local target identifier */
        public wa<String> identifier = wa.a();

        /**
         * name is required, and identifier stays at wa.a() until setIdentifier runs.
         */
        @Required
        public LocalTarget setName(String name) {
            this.name = name;
            return this;
        }

        public LocalTarget setIdentifier(String identifier) {
            this.identifier = wa.c(identifier);
            return this;
        }

        /**
         * new LocalTarget(n) sets name n and nothing else.
         */
        public LocalTarget(String name) {
            this.name = name;
        }

        public LocalTarget() {
        }

        @Required
        public String getName() {
            return name;
        }

        public wa<String> getIdentifier() {
            return identifier;
        }
    }

    /**
     * weather is a list of WeatherItem, each with its own required location and date.
     */
    @NamespaceName(namespace = "Template", name = "Weather")
    public static class Weather implements InstructionPayload {
        /** Skill icon */
        @Required public Image skill_icon;

        /** Weather */
        @Required public List<WeatherItem> weather;

        /**
         * launcher is the only optional member.
         */
        public wa<Launcher> launcher = wa.a();

        @Required
        public Weather setSkillIcon(Image skill_icon) {
            this.skill_icon = skill_icon;
            return this;
        }

        @Required
        public Weather setWeather(List<WeatherItem> weather) {
            this.weather = weather;
            return this;
        }

        public Weather setLauncher(Launcher launcher) {
            this.launcher = wa.c(launcher);
            return this;
        }

        /**
         * Takes weather before skill_icon, the reverse of field order; the types differ, so a swap
         * will not compile.
         */
        public Weather(List<WeatherItem> weather, Image skill_icon) {
            this.weather = weather;
            this.skill_icon = skill_icon;
        }

        public Weather() {
        }

        @Required
        public Image getSkillIcon() {
            return skill_icon;
        }

        @Required
        public List<WeatherItem> getWeather() {
            return weather;
        }

        public wa<Launcher> getLauncher() {
            return launcher;
        }
    }

    /** Weather Item */
    public static class WeatherItem {
        /** Location */
        @Required public String location;

        /** Date */
        @Required public String date;

        /** Aqi */
        public wa<String> aqi = wa.a();

        /** Current temperature */
        public wa<String> current_temperature = wa.a();

        /** Low temperature */
        public wa<String> low_temperature = wa.a();

        /** High temperature */
        public wa<String> high_temperature = wa.a();

        /** Weather icon */
        public wa<Image> icon = wa.a();

        /** Weather code */
        public wa<WeatherCode> weather_code = wa.a();

        /**
         * location and date are required, and every other member starts as wa.a().
         */
        @Required
        public WeatherItem setLocation(String location) {
            this.location = location;
            return this;
        }

        @Required
        public WeatherItem setDate(String date) {
            this.date = date;
            return this;
        }

        /**
         * aqi and the three temperatures are Strings, not numbers, so any text, units included, is
         * stored as given.
         */
        public WeatherItem setAqi(String aqi) {
            this.aqi = wa.c(aqi);
            return this;
        }

        public WeatherItem setCurrentTemperature(String current_temperature) {
            this.current_temperature = wa.c(current_temperature);
            return this;
        }

        public WeatherItem setLowTemperature(String low_temperature) {
            this.low_temperature = wa.c(low_temperature);
            return this;
        }

        public WeatherItem setHighTemperature(String high_temperature) {
            this.high_temperature = wa.c(high_temperature);
            return this;
        }

        /**
         * icon is an optional Image here, separate from the payload's required skill_icon.
         */
        public WeatherItem setIcon(Image icon) {
            this.icon = wa.c(icon);
            return this;
        }

        /**
         * weather_code holds a WeatherCode object with three optional String parts, current, from
         * and to, not a single code value.
         */
        public WeatherItem setWeatherCode(WeatherCode weather_code) {
            this.weather_code = wa.c(weather_code);
            return this;
        }

        /**
         * Takes date before location, the reverse of field order; both are Strings, so swapping
         * them compiles and stores each value in the other field.
         */
        public WeatherItem(String date, String location) {
            this.date = date;
            this.location = location;
        }

        public WeatherItem() {
        }

        @Required
        public String getLocation() {
            return location;
        }

        @Required
        public String getDate() {
            return date;
        }

        public wa<String> getAqi() {
            return aqi;
        }

        public wa<String> getCurrentTemperature() {
            return current_temperature;
        }

        public wa<String> getLowTemperature() {
            return low_temperature;
        }

        public wa<String> getHighTemperature() {
            return high_temperature;
        }

        public wa<Image> getIcon() {
            return icon;
        }

        public wa<WeatherCode> getWeatherCode() {
            return weather_code;
        }
    }

    /** Weather Code */
    public static class WeatherCode {
        /** Current */
        public wa<String> current = wa.a();

        /** From */
        public wa<String> from = wa.a();

        /** To */
        public wa<String> to = wa.a();

        /**
         * All three parts are optional and set independently, so from may be set without to.
         */
        public WeatherCode setCurrent(String current) {
            this.current = wa.c(current);
            return this;
        }

        public WeatherCode setFrom(String from) {
            this.from = wa.c(from);
            return this;
        }

        public WeatherCode setTo(String to) {
            this.to = wa.c(to);
            return this;
        }

        public wa<String> getCurrent() {
            return current;
        }

        public wa<String> getFrom() {
            return from;
        }

        public wa<String> getTo() {
            return to;
        }
    }

    /** Display style type */
    public static enum GeneralDisplayType {
        /**
         * MULTI_IMAGE_2 has ordinal 3 and id 2, and BILLBOARD ordinal 1 and id 0; each id runs one
         * below its ordinal.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1),
        BILLBOARD(0),
        MULTI_IMAGE_1(1),
        MULTI_IMAGE_2(2);

        /**
         * getId gives this number, and the constant's name remains what identifies it.
         */
        public int id;

        GeneralDisplayType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
