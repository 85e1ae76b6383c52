/*
 * Resolves an instruction's namespace and name to the Java class that models its payload. A single
 * static table, filled once when the class is initialized, maps each "Namespace.Name" key to a
 * nested class of a namespace holder such as Agent or Sys. findClass joins its two arguments with
 * a dot and looks the result up in that table. Callers can use the returned class as the target
 * type for a message's payload, and must handle a null result, which is what any key absent from
 * the table yields.
 */
package com.xiaomi.ai.api;

import com.xiaomi.ai.api.common.ApiNameMapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the ApiNameMapping contract with no per-instance state, so every instance reads the
 * same shared static table.
 */
public class AIApiNameMapping implements ApiNameMapping {
    /**
     * Keyed by the full dotted string rather than by namespace and name separately, so a lookup is
     * one hash probe. The map is public and mutable, and put replaces the value of an existing
     * key, so a later put with the same key wins over the entry set here.
     */
    public static Map<String, Class<?>> classMapping = new HashMap<>();

    static {
        // Entries are grouped by namespace in alphabetical order only to aid reading, since
        // HashMap keeps no order. For the Agent entries the key equals the namespace and name in
        // each class's @NamespaceName annotation: for example, Agent.Answer is annotated with
        // namespace Agent and name Answer.
        classMapping.put("Agent.Answer", Agent.Answer.class);
        classMapping.put("Agent.Forward", Agent.Forward.class);
        classMapping.put("Agent.Query", Agent.Query.class);
        // Keys are case-sensitive strings, so a request naming "alerts.SetAlert" would not match
        // "Alerts.SetAlert" and findClass would return null.
        classMapping.put("Alerts.DeleteAlert", Alerts.DeleteAlert.class);
        classMapping.put("Alerts.DeliverAlertIntention", Alerts.DeliverAlertIntention.class);
        classMapping.put("Alerts.SetAlert", Alerts.SetAlert.class);
        classMapping.put("Alerts.StopAlert", Alerts.StopAlert.class);
        classMapping.put("Alerts.StoreAlerts", Alerts.StoreAlerts.class);
        classMapping.put("Alerts.UpdateAlertStatus", Alerts.UpdateAlertStatus.class);
        classMapping.put("Application.AppDetail", Application.AppDetail.class);
        classMapping.put("Application.CheckApps", Application.CheckApps.class);
        classMapping.put("Application.CheckAppsFailed", Application.CheckAppsFailed.class);
        classMapping.put("Application.Operate", Application.Operate.class);
        classMapping.put("Application.OperateTvApp", Application.OperateTvApp.class);
        classMapping.put("Application.OperateWXInDriveMode", Application.OperateWXInDriveMode.class);
        classMapping.put("Application.QueryBonusAssistant", Application.QueryBonusAssistant.class);
        classMapping.put("Application.SetBonusAssistantProperty", Application.SetBonusAssistantProperty.class);
        classMapping.put("Application.SimulateClickV0", Application.SimulateClickV0.class);
        // The same simple name can appear under several namespaces. Play is registered for
        // AudioPlayer, PlaybackController and VideoPlayer, each as a distinct key, so the
        // namespace part decides which class is returned.
        classMapping.put("AudioPlayer.AddToFavorites", AudioPlayer.AddToFavorites.class);
        classMapping.put("AudioPlayer.CancelFromFavorites", AudioPlayer.CancelFromFavorites.class);
        classMapping.put("AudioPlayer.Play", AudioPlayer.Play.class);
        classMapping.put("AudioPlayer.PlayFavorites", AudioPlayer.PlayFavorites.class);
        classMapping.put("AudioPlayer.PlaybackState", AudioPlayer.PlaybackState.class);
        classMapping.put("AudioPlayer.PlaybackTrack", AudioPlayer.PlaybackTrack.class);
        // AutoController is the largest group, and in it the key prefix matches the Java holder
        // class name, so the class for a key can be read straight off the key.
        classMapping.put("AutoController.AdjustACTemperature", AutoController.AdjustACTemperature.class);
        classMapping.put("AutoController.AdjustACWindSpeed", AutoController.AdjustACWindSpeed.class);
        classMapping.put("AutoController.AdjustBrightness", AutoController.AdjustBrightness.class);
        classMapping.put("AutoController.AdjustHeight", AutoController.AdjustHeight.class);
        classMapping.put("AutoController.AdjustSeat", AutoController.AdjustSeat.class);
        classMapping.put("AutoController.AdjustSeatTemperature", AutoController.AdjustSeatTemperature.class);
        classMapping.put("AutoController.AdjustSeatWindSpeed", AutoController.AdjustSeatWindSpeed.class);
        classMapping.put("AutoController.AdjustSunroofStepless", AutoController.AdjustSunroofStepless.class);
        classMapping.put("AutoController.AdjustSunshade", AutoController.AdjustSunshade.class);
        classMapping.put("AutoController.AdjustWiperSpeed", AutoController.AdjustWiperSpeed.class);
        classMapping.put("AutoController.Downdip", AutoController.Downdip.class);
        classMapping.put("AutoController.ExecuteDRDirective", AutoController.ExecuteDRDirective.class);
        classMapping.put("AutoController.Fold", AutoController.Fold.class);
        classMapping.put("AutoController.QueryAirCleaner", AutoController.QueryAirCleaner.class);
        classMapping.put("AutoController.QueryEndurance", AutoController.QueryEndurance.class);
        classMapping.put("AutoController.QueryVehicleCondition", AutoController.QueryVehicleCondition.class);
        classMapping.put("AutoController.RotateScreen", AutoController.RotateScreen.class);
        classMapping.put("AutoController.SetACMode", AutoController.SetACMode.class);
        classMapping.put("AutoController.SetACTemperature", AutoController.SetACTemperature.class);
        classMapping.put("AutoController.SetACWindSpeed", AutoController.SetACWindSpeed.class);
        classMapping.put("AutoController.SetAirCleanerMode", AutoController.SetAirCleanerMode.class);
        classMapping.put("AutoController.SetBrightness", AutoController.SetBrightness.class);
        classMapping.put("AutoController.SetColor", AutoController.SetColor.class);
        classMapping.put("AutoController.SetDrivingMode", AutoController.SetDrivingMode.class);
        classMapping.put("AutoController.SetEnergyRecoveryLevel", AutoController.SetEnergyRecoveryLevel.class);
        classMapping.put("AutoController.SetHeight", AutoController.SetHeight.class);
        classMapping.put("AutoController.SetScreenMode", AutoController.SetScreenMode.class);
        classMapping.put("AutoController.SetSeat", AutoController.SetSeat.class);
        classMapping.put("AutoController.SetSeatMode", AutoController.SetSeatMode.class);
        classMapping.put("AutoController.SetSeatTemperature", AutoController.SetSeatTemperature.class);
        classMapping.put("AutoController.SetSeatWindSpeed", AutoController.SetSeatWindSpeed.class);
        classMapping.put("AutoController.SetSteeringMode", AutoController.SetSteeringMode.class);
        classMapping.put("AutoController.SetSunroofStepless", AutoController.SetSunroofStepless.class);
        classMapping.put("AutoController.SetSunshade", AutoController.SetSunshade.class);
        classMapping.put("AutoController.SetWindow", AutoController.SetWindow.class);
        classMapping.put("AutoController.SetWiperMode", AutoController.SetWiperMode.class);
        classMapping.put("AutoController.SetWiperSpeed", AutoController.SetWiperSpeed.class);
        classMapping.put("AutoController.Stop", AutoController.Stop.class);
        // TurnOff is also registered under Bluetooth, GPS, Map, Microphone and Network. Each
        // namespace-and-name pair is a separate key pointing at the class nested in that
        // namespace's holder.
        classMapping.put("AutoController.TurnOff", AutoController.TurnOff.class);
        classMapping.put("AutoController.TurnOn", AutoController.TurnOn.class);
        classMapping.put("AutoController.TurnUp", AutoController.TurnUp.class);
        classMapping.put("Bluetooth.Connect", Bluetooth.Connect.class);
        classMapping.put("Bluetooth.Disconnect", Bluetooth.Disconnect.class);
        classMapping.put("Bluetooth.Switch", Bluetooth.Switch.class);
        classMapping.put("Bluetooth.TurnOff", Bluetooth.TurnOff.class);
        classMapping.put("Bluetooth.TurnOn", Bluetooth.TurnOn.class);
        // AdjustBrightness and SetBrightness exist under both BrightnessController and
        // AutoController, and the two namespaces resolve to different classes.
        classMapping.put("BrightnessController.AdjustBrightness", BrightnessController.AdjustBrightness.class);
        classMapping.put("BrightnessController.SetBrightness", BrightnessController.SetBrightness.class);
        classMapping.put("BuiltinSkills.PreferredSkills", BuiltinSkills.PreferredSkills.class);
        // This key has three dotted parts, while the class is TranslationSettings with no dot.
        // Because findClass only joins its arguments with a dot, findClass("BuiltinSkills",
        // "Translation.Settings") builds this key, and so does
        // findClass("BuiltinSkills.Translation", "Settings"); both return the same class.
        classMapping.put("BuiltinSkills.Translation.Settings", BuiltinSkills.TranslationSettings.class);
        classMapping.put("ChannelController.ChangeRadioChannel", ChannelController.ChangeRadioChannel.class);
        classMapping.put("ChannelController.ChangeTVChannel", ChannelController.ChangeTVChannel.class);
        classMapping.put("CustomDirective.ExecuteDeviceSkill", CustomDirective.ExecuteDeviceSkill.class);
        classMapping.put("DeviceBinding.PairBluetooth", DeviceBinding.PairBluetooth.class);
        classMapping.put("DeviceBinding.PairDevices", DeviceBinding.PairDevices.class);
        classMapping.put("DeviceBinding.PairDevicesResult", DeviceBinding.PairDevicesResult.class);
        classMapping.put("DeviceBinding.ScanDevices", DeviceBinding.ScanDevices.class);
        classMapping.put("DeviceBinding.ScanDevicesResult", DeviceBinding.ScanDevicesResult.class);
        classMapping.put("Dialog.CacheInstructions", Dialog.CacheInstructions.class);
        classMapping.put("Dialog.DialogState", Dialog.DialogState.class);
        classMapping.put("Dialog.EnterTemporaryContinuousDialog", Dialog.EnterTemporaryContinuousDialog.class);
        classMapping.put("Dialog.ExitContinuousDialog", Dialog.ExitContinuousDialog.class);
        classMapping.put("Dialog.ExitMultipleTurn", Dialog.ExitMultipleTurn.class);
        classMapping.put("Dialog.Finish", Dialog.Finish.class);
        classMapping.put("Dialog.TurnOffContinuousDialog", Dialog.TurnOffContinuousDialog.class);
        classMapping.put("Dialog.TurnOnContinuousDialog", Dialog.TurnOnContinuousDialog.class);
        // Execution, Personalize and CustomDirective each have a single entry, so only
        // Execution.RequestControl, Personalize.Execute and CustomDirective.ExecuteDeviceSkill
        // resolve under them.
        classMapping.put("Execution.RequestControl", Execution.RequestControl.class);
        // GPS and Network both register Switch, TurnOff and TurnOn. Bluetooth above has the same
        // three plus Connect and Disconnect.
        classMapping.put("GPS.Switch", GPS.Switch.class);
        classMapping.put("GPS.TurnOff", GPS.TurnOff.class);
        classMapping.put("GPS.TurnOn", GPS.TurnOn.class);
        classMapping.put("General.QueryClientStatus", General.QueryClientStatus.class);
        classMapping.put("General.RenewSession", General.RenewSession.class);
        classMapping.put("Launcher.LaunchApp", Launcher.LaunchApp.class);
        classMapping.put("Launcher.LaunchGeneralQuickApp", Launcher.LaunchGeneralQuickApp.class);
        classMapping.put("Launcher.LaunchQuickApp", Launcher.LaunchQuickApp.class);
        classMapping.put("Launcher.LaunchShortcut", Launcher.LaunchShortcut.class);
        // From here the key prefix is Map while the Java holder class is Maps, so a caller must
        // pass the namespace "Map". For example, findClass("Maps", "PlanRoute") builds
        // "Maps.PlanRoute", which is not a key, and returns null.
        classMapping.put("Map.AddMidPoi", Maps.AddMidPoi.class);
        classMapping.put("Map.BackToNavigation", Maps.BackToNavigation.class);
        classMapping.put("Map.ExecuteDirective", Maps.ExecuteDirective.class);
        classMapping.put("Map.ModifyUsualAddress", Maps.ModifyUsualAddress.class);
        classMapping.put("Map.PlanRoute", Maps.PlanRoute.class);
        classMapping.put("Map.QueryTrafficCondition", Maps.QueryTrafficCondition.class);
        classMapping.put("Map.RawPlanRoute", Maps.RawPlanRoute.class);
        classMapping.put("Map.SearchAlong", Maps.SearchAlong.class);
        classMapping.put("Map.SetBroadcastMode", Maps.SetBroadcastMode.class);
        classMapping.put("Map.SetMapMode", Maps.SetMapMode.class);
        classMapping.put("Map.SetPreference", Maps.SetPreference.class);
        classMapping.put("Map.ShowTips", Maps.ShowTips.class);
        classMapping.put("Map.TurnOff", Maps.TurnOff.class);
        classMapping.put("Map.TurnOn", Maps.TurnOn.class);
        classMapping.put("Map.ZoomIn", Maps.ZoomIn.class);
        classMapping.put("Map.ZoomOut", Maps.ZoomOut.class);
        // Memo here and Template.Memo further down are separate keys mapped to different classes.
        classMapping.put("Memo.CreateResponse", Memo.CreateResponse.class);
        classMapping.put("Memo.Delete", Memo.Delete.class);
        classMapping.put("Memo.DeleteResponse", Memo.DeleteResponse.class);
        classMapping.put("Memo.GetMore", Memo.GetMore.class);
        classMapping.put("Memo.MultipleTurnFinished", Memo.MultipleTurnFinished.class);
        classMapping.put("Memo.MultipleTurnStarted", Memo.MultipleTurnStarted.class);
        classMapping.put("Memo.StartMultipleTurn", Memo.StartMultipleTurn.class);
        // Microphone has a single entry, so findClass("Microphone", x) returns a class only when x
        // is "TurnOff".
        classMapping.put("Microphone.TurnOff", Microphone.TurnOff.class);
        classMapping.put("Network.Switch", Network.Switch.class);
        classMapping.put("Network.TurnOff", Network.TurnOff.class);
        classMapping.put("Network.TurnOn", Network.TurnOn.class);
        classMapping.put("Nlp.AuxiliaryIntention", Nlp.AuxiliaryIntention.class);
        classMapping.put("Nlp.ConstructRequest", Nlp.ConstructRequest.class);
        classMapping.put("Nlp.EventACK", Nlp.EventACK.class);
        classMapping.put("Nlp.LoadMore", Nlp.LoadMore.class);
        classMapping.put("Nlp.PostBackRequest", Nlp.PostBackRequest.class);
        classMapping.put("Nlp.Request", Nlp.Request.class);
        classMapping.put("Nlp.StartAnswer", Nlp.StartAnswer.class);
        classMapping.put("Personalize.Execute", Personalize.Execute.class);
        classMapping.put("Phone.HangUp", Phone.HangUp.class);
        classMapping.put("Phone.LocalCallingData", Phone.LocalCallingData.class);
        classMapping.put("Phone.MakeCall", Phone.MakeCall.class);
        classMapping.put("Phone.PickUp", Phone.PickUp.class);
        classMapping.put("Phone.SetNickname", Phone.SetNickname.class);
        classMapping.put("Phone.ShowContacts", Phone.ShowContacts.class);
        // PlaybackController has its own Play, Stop and similar names. These do not collide with
        // AudioPlayer.Play or AutoController.Stop because the namespace is part of the key.
        classMapping.put("PlaybackController.CancelStopAfter", PlaybackController.CancelStopAfter.class);
        classMapping.put("PlaybackController.ContinuePlaying", PlaybackController.ContinuePlaying.class);
        classMapping.put("PlaybackController.FastForward", PlaybackController.FastForward.class);
        classMapping.put("PlaybackController.Next", PlaybackController.Next.class);
        classMapping.put("PlaybackController.Pause", PlaybackController.Pause.class);
        classMapping.put("PlaybackController.Play", PlaybackController.Play.class);
        classMapping.put("PlaybackController.Prev", PlaybackController.Prev.class);
        classMapping.put("PlaybackController.Rewind", PlaybackController.Rewind.class);
        classMapping.put("PlaybackController.Seek", PlaybackController.Seek.class);
        classMapping.put("PlaybackController.SetAudioSource", PlaybackController.SetAudioSource.class);
        classMapping.put("PlaybackController.SetProperty", PlaybackController.SetProperty.class);
        classMapping.put("PlaybackController.SkipEnd", PlaybackController.SkipEnd.class);
        classMapping.put("PlaybackController.SkipStart", PlaybackController.SkipStart.class);
        classMapping.put("PlaybackController.StartOver", PlaybackController.StartOver.class);
        classMapping.put("PlaybackController.Stop", PlaybackController.Stop.class);
        classMapping.put("PlaybackController.StopAfter", PlaybackController.StopAfter.class);
        // Selector, Shortcut and Station each register one name, so only Selector.Select,
        // Shortcut.Skill and Station.DisplayDetails resolve under those namespaces.
        classMapping.put("Selector.Select", Selector.Select.class);
        classMapping.put("Settings.AuthorizationUpdated", Settings.AuthorizationUpdated.class);
        classMapping.put("Settings.ConnectionChallenge", Settings.ConnectionChallenge.class);
        classMapping.put("Settings.ConnectionChallengeAck", Settings.ConnectionChallengeAck.class);
        classMapping.put("Settings.GlobalConfig", Settings.GlobalConfig.class);
        classMapping.put("Settings.PowerState", Settings.PowerState.class);
        classMapping.put("Settings.SetAIShortcut", Settings.SetAIShortcut.class);
        classMapping.put("Shortcut.Skill", Shortcut.Skill.class);
        classMapping.put("Speaker.AdjustVolume", Speaker.AdjustVolume.class);
        classMapping.put("Speaker.SetMute", Speaker.SetMute.class);
        classMapping.put("Speaker.SetVolume", Speaker.SetVolume.class);
        classMapping.put("SpeechRecognizer.Cancel", SpeechRecognizer.Cancel.class);
        classMapping.put("SpeechRecognizer.ExpectSpeech", SpeechRecognizer.ExpectSpeech.class);
        classMapping.put("SpeechRecognizer.Recognize", SpeechRecognizer.Recognize.class);
        classMapping.put("SpeechRecognizer.RecognizeResult", SpeechRecognizer.RecognizeResult.class);
        classMapping.put("SpeechRecognizer.RecognizeState", SpeechRecognizer.RecognizeState.class);
        classMapping.put("SpeechRecognizer.RecognizeStreamFinished", SpeechRecognizer.RecognizeStreamFinished.class);
        classMapping.put("SpeechRecognizer.StopCapture", SpeechRecognizer.StopCapture.class);
        classMapping.put("SpeechSettings.OperatedQuery", SpeechSettings.OperatedQuery.class);
        classMapping.put("SpeechSettings.SetLanguage", SpeechSettings.SetLanguage.class);
        classMapping.put("SpeechSettings.UnsupportedLanguage", SpeechSettings.UnsupportedLanguage.class);
        classMapping.put("SpeechSynthesizer.FinishSpeakStream", SpeechSynthesizer.FinishSpeakStream.class);
        classMapping.put("SpeechSynthesizer.Speak", SpeechSynthesizer.Speak.class);
        classMapping.put("SpeechSynthesizer.Synthesize", SpeechSynthesizer.Synthesize.class);
        classMapping.put("SpeechWakeup.Wakeup", SpeechWakeup.Wakeup.class);
        classMapping.put("Station.DisplayDetails", Station.DisplayDetails.class);
        classMapping.put("Suggestion.FetchContextSuggestions", Suggestion.FetchContextSuggestions.class);
        classMapping.put("Suggestion.ShowContextSuggestions", Suggestion.ShowContextSuggestions.class);
        classMapping.put("Suggestion.UploadExposeQueries", Suggestion.UploadExposeQueries.class);
        // As with Map, the key prefix System differs from the holder class Sys, so callers pass
        // "System" as the namespace; passing "Sys" finds nothing.
        classMapping.put("System.AudioStore", Sys.AudioStore.class);
        classMapping.put("System.AudioStoreStreamFinished", Sys.AudioStoreStreamFinished.class);
        classMapping.put("System.AutoLock", Sys.AutoLock.class);
        classMapping.put("System.ChangeVoiceAssistantLogo", Sys.ChangeVoiceAssistantLogo.class);
        classMapping.put("System.CheckScreenUnlocked", Sys.CheckScreenUnlocked.class);
        classMapping.put("System.DeviceState", Sys.DeviceState.class);
        // The class literal is qualified by Sys, so this key maps to the nested Sys.Exception
        // class and not to java.lang.Exception.
        classMapping.put("System.Exception", Sys.Exception.class);
        classMapping.put("System.FileStoreFailedNotification", Sys.FileStoreFailedNotification.class);
        classMapping.put("System.LockScreen", Sys.LockScreen.class);
        classMapping.put("System.PhoneLag", Sys.PhoneLag.class);
        classMapping.put("System.Power", Sys.Power.class);
        classMapping.put("System.ReportPhoneLag", Sys.ReportPhoneLag.class);
        classMapping.put("System.SetProperty", Sys.SetProperty.class);
        classMapping.put("System.TruncationNotification", Sys.TruncationNotification.class);
        classMapping.put("System.UnlockScreen", Sys.UnlockScreen.class);
        classMapping.put("System.UpgradeRom", Sys.UpgradeRom.class);
        classMapping.put("Template.AIShortcut", Template.AIShortcut.class);
        classMapping.put("Template.AdjustProgress", Template.AdjustProgress.class);
        // Template.Application maps to a class nested in Template. As a key it is unrelated to the
        // Application namespace above.
        classMapping.put("Template.Application", Template.Application.class);
        classMapping.put("Template.General", Template.General.class);
        classMapping.put("Template.General2", Template.General2.class);
        classMapping.put("Template.Lists", Template.Lists.class);
        classMapping.put("Template.Memo", Template.Memo.class);
        classMapping.put("Template.Music", Template.Music.class);
        classMapping.put("Template.PlayInfo", Template.PlayInfo.class);
        classMapping.put("Template.RichPicture", Template.RichPicture.class);
        classMapping.put("Template.SetDisplayProperty", Template.SetDisplayProperty.class);
        classMapping.put("Template.SwitchPanel", Template.SwitchPanel.class);
        classMapping.put("Template.SwitchPanelList", Template.SwitchPanelList.class);
        classMapping.put("Template.Toast", Template.Toast.class);
        classMapping.put("Template.Weather", Template.Weather.class);
        classMapping.put("UIController.InputText", UIController.InputText.class);
        classMapping.put("UIController.Navigate", UIController.Navigate.class);
        // Video.DisplayDetails and Station.DisplayDetails share a simple name but are separate
        // keys to separate classes.
        classMapping.put("Video.DisplayDetails", Video.DisplayDetails.class);
        classMapping.put("Video.VideoRecgV0", Video.VideoRecgV0.class);
        classMapping.put("VideoPlayer.Play", VideoPlayer.Play.class);
        // The WeChat group closes the static table. Entries added later through the public map are
        // also seen by findClass, since it reads the map on every call.
        classMapping.put("WeChat.Cancel", WeChat.Cancel.class);
        classMapping.put("WeChat.ReadMessage", WeChat.ReadMessage.class);
        classMapping.put("WeChat.SendLocation", WeChat.SendLocation.class);
        classMapping.put("WeChat.SendMessage", WeChat.SendMessage.class);
        classMapping.put("WeChat.SendPhoto", WeChat.SendPhoto.class);
        classMapping.put("WeChat.SendVoiceMessage", WeChat.SendVoiceMessage.class);
        classMapping.put("WeChat.UpdateLocal", WeChat.UpdateLocal.class);

    }

    /**
     * Returns null for any pair that is not registered, including a null namespace or name. String
     * concatenation turns null into the text "null", so (null, "Play") becomes "null.Play", which
     * matches no key here, and no exception is thrown.
     */
    @Override
    public Class<?> findClass(String namespace, String name) {
        // Builds the same "Namespace.Name" form used by every key in the static block. A namespace
        // already ending in a dot would give "Agent..Answer" and miss.
        String key = namespace + "." + name;
        // A plain HashMap get: the result is the registered Class object or null, and nothing is
        // loaded or created on a miss.
        return classMapping.get(key);
    }
}
