/*
 * Keeps one shared RalrerixManager that hands out the feature managers, such as theme, player,
 * system, boot guide, voice, camera, gesture, mic, speaker, LED and remote controller. The theme
 * manager is built in the constructor. Every other manager is built on the first call to its
 * getter and kept in its field, so later calls return that same object. Callers reach everything
 * through getInstance, since the constructor is private.
 */
package com.dalsaria.ralrerix.business.manager;

import com.dalsaria.ralrerix.business.manager.carema.RalrerixCameraManager;
import com.dalsaria.ralrerix.business.manager.clair.RalrerixClairManager;
import com.dalsaria.ralrerix.business.manager.gesture.RalrerixGestureManager;
import com.dalsaria.ralrerix.business.manager.guider.BootGuiderManager;
import com.dalsaria.ralrerix.business.manager.led.RalrerixLedManager;
import com.dalsaria.ralrerix.business.manager.mic.RalrerixMicManager;
import com.dalsaria.ralrerix.business.manager.other.ChildModeManager;
import com.dalsaria.ralrerix.business.manager.player.PlayerManager;
import com.dalsaria.ralrerix.business.manager.remote.RalrerixRemoteControllerManager;
import com.dalsaria.ralrerix.business.manager.rocky.RalrerixRockyManager;
import com.dalsaria.ralrerix.business.manager.speaker.RalrerixSpeakerManager;
import com.dalsaria.ralrerix.business.manager.system.SystemManager;
import com.dalsaria.ralrerix.business.manager.thema.ThemeManager;
import com.dalsaria.ralrerix.business.manager.trident.RalrerixTridentManager;
import com.dalsaria.ralrerix.business.manager.voice.VoiceManager;

public class RalrerixManager {
    /**
     * Every field except themeManager stays null until its getter runs, so code in this class
     * should read them through the getters rather than directly.
     */
    private ThemeManager themeManager;
    private PlayerManager playerManager;
    private SystemManager systemManager;
    private BootGuiderManager bootGuiderManager;
    private VoiceManager voiceManager;
    private ChildModeManager childModeManager;
    private RalrerixRockyManager rockyManager;
    private RalrerixGestureManager gestureManager;
    private RalrerixCameraManager cameraManager;
    private RalrerixMicManager micManager;
    private RalrerixSpeakerManager speakerManager;
    private RalrerixLedManager ralrerixLedManager;
    private RalrerixClairManager clairManager;
    private RalrerixTridentManager tridentManager;
    private RalrerixRemoteControllerManager remoteControllerManager;

    /**
     * Returns the object held in Holder.instance, which is the one built by the private
     * constructor unless code assigns that public field.
     */
    public static RalrerixManager getInstance() {
        return Holder.instance;
    }

    /**
     * Holder.instance is created when Holder is first initialized, such as on the first
     * getInstance call, and class initialization runs the constructor once.
     */
    public static class Holder {
        public static RalrerixManager instance = new RalrerixManager();
    }

    /**
     * Only themeManager is set here, which is why getThemeManager has no null check while the
     * other getters create their manager on demand.
     */
    private RalrerixManager() {
        themeManager = new ThemeManager();
    }

    public ThemeManager getThemeManager() {
        return themeManager;
    }

    /**
     * Creates the PlayerManager on the first call and returns the kept one afterwards; each getter
     * below follows the same pattern with its own field.
     */
    public PlayerManager getPlayerManager() {
        if (null == playerManager) {
            playerManager = new PlayerManager();
        }

        return playerManager;
    }

    public SystemManager getSystemManager() {
        if (null == systemManager) {
            systemManager = new SystemManager();
        }
        return systemManager;
    }

    public BootGuiderManager getBootGuiderManager() {
        if (null == bootGuiderManager) {
            bootGuiderManager = new BootGuiderManager();
        }
        return bootGuiderManager;
    }

    public VoiceManager getVoiceManager() {
        if (null == voiceManager) {
            voiceManager = new VoiceManager();
        }
        return voiceManager;
    }

    public ChildModeManager getChildModeManager(){
        if(childModeManager == null){
            childModeManager = new ChildModeManager();
        }
        return childModeManager;
    }

    public RalrerixRockyManager getRockyManager(){
        if(rockyManager == null){
            rockyManager = new RalrerixRockyManager();
        }
        return rockyManager;
    }

    public RalrerixGestureManager getGestureManager(){
        if(gestureManager == null){
            gestureManager = new RalrerixGestureManager();
        }
        return gestureManager;
    }

    public RalrerixCameraManager getCameraManager(){
        if(cameraManager == null){
            cameraManager = new RalrerixCameraManager();
        }
        return cameraManager;
    }

    public RalrerixMicManager getMicManager(){
        if(micManager == null){
            micManager = new RalrerixMicManager();
        }
        return micManager;
    }

    public RalrerixSpeakerManager getSpeakerManager(){
        if(speakerManager == null){
            speakerManager = new RalrerixSpeakerManager();
        }
        return speakerManager;
    }

    public RalrerixLedManager getRalrerixLedManager(){
        if(ralrerixLedManager == null){
            ralrerixLedManager = new RalrerixLedManager();
        }
        return ralrerixLedManager;
    }

    public RalrerixClairManager getClairManager(){
        if(clairManager == null){
            clairManager = new RalrerixClairManager();
        }
        return clairManager;
    }

    public RalrerixTridentManager getTridentManager(){
        if(tridentManager == null){
            tridentManager = new RalrerixTridentManager();
        }
        return tridentManager;
    }

    public RalrerixRemoteControllerManager getRemoteControllerManager() {
        if (null == remoteControllerManager) {
            remoteControllerManager = new RalrerixRemoteControllerManager();
        }
        return remoteControllerManager;
    }
}
