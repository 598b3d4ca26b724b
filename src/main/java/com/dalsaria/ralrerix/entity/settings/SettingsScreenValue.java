package com.dalsaria.ralrerix.entity.settings;

/**
 * The screen position that the graphics API reports (getScreenPosition).
 */
public class SettingsScreenValue extends BaseSettingsValue {
}
