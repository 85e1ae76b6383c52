// Stands in for the voice SDK's AutoController namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

/**
 * Empty nested classes, one per instruction name, that only give each name a type to refer to;
 * none declares a field, method or annotation.
 */
public class AutoController {

    public static class AdjustACTemperature {
    }

    public static class AdjustACWindSpeed {
    }

    public static class AdjustBrightness {
    }

    public static class AdjustHeight {
    }

    public static class AdjustSeat {
    }

    public static class AdjustSeatTemperature {
    }

    public static class AdjustSeatWindSpeed {
    }

    public static class AdjustSunroofStepless {
    }

    public static class AdjustSunshade {
    }

    public static class AdjustWiperSpeed {
    }

    public static class Downdip {
    }

    public static class ExecuteDRDirective {
    }

    public static class Fold {
    }

    public static class QueryAirCleaner {
    }

    public static class QueryEndurance {
    }

    public static class QueryVehicleCondition {
    }

    public static class RotateScreen {
    }

    public static class SetACMode {
    }

    public static class SetACTemperature {
    }

    public static class SetACWindSpeed {
    }

    public static class SetAirCleanerMode {
    }

    public static class SetBrightness {
    }

    public static class SetColor {
    }

    public static class SetDrivingMode {
    }

    public static class SetEnergyRecoveryLevel {
    }

    public static class SetHeight {
    }

    public static class SetScreenMode {
    }

    public static class SetSeat {
    }

    public static class SetSeatMode {
    }

    public static class SetSeatTemperature {
    }

    public static class SetSeatWindSpeed {
    }

    public static class SetSteeringMode {
    }

    public static class SetSunroofStepless {
    }

    public static class SetSunshade {
    }

    public static class SetWindow {
    }

    public static class SetWiperMode {
    }

    public static class SetWiperSpeed {
    }

    public static class Stop {
    }

    public static class TurnOff {
    }

    public static class TurnOn {
    }

    public static class TurnUp {
    }
}
