/*
 * Declares paired start and stop calls for three LED light effects, none returning a result.
 */
package com.dalsaria.ralrerix.business.manager.led;

public interface IRalrerixLedManager {

    void startSmartSpeakerLed();
    void stopSmartSpeakerLed();
    void startChattingLed();
    void stopChattingLed();
    void startRockyFarLed();
    void stopRockyFarLed();
}
