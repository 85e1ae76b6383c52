// Stands in for the voice SDK's Sys namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Sys {

    public static class AudioStore {
    }

    public static class AudioStoreStreamFinished {
    }

    public static class AutoLock {
    }

    public static class ChangeVoiceAssistantLogo {
    }

    public static class CheckScreenUnlocked {
    }

    public static class DeviceState {
    }

    public static class Exception {
    }

    public static class FileStoreFailedNotification {
    }

    public static class LockScreen {
    }

    public static class PhoneLag {
    }

    public static class Power {
    }

    public static class ReportPhoneLag {
    }

    public static class SetProperty {
    }

    public static class TruncationNotification {
    }

    public static class UnlockScreen {
    }

    public static class UpgradeRom {
    }
}
