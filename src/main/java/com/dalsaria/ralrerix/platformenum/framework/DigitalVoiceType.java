/*
 * Source-retained int codes for digital audio output modes running 1 to 9; MANUAL's hex 0x09
 * equals 9, and no mode uses 0.
 */
package com.dalsaria.ralrerix.platformenum.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数字音效类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DigitalVoiceType {

    int PCM = 1;
    int AUTO = 2;
    int BYPASS = 3;
    int TRANSCODE = 4;
    int HDMI = 5;
    int SPDIF = 6;
    int OFF = 7;
    int RAW = 8;
    int MANUAL = 0x09;

}
