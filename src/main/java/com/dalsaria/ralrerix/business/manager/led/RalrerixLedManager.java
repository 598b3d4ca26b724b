/*
 * Turns LED effect requests into command strings, and runs each one as a LedTask on a shared
 * executor unless it is throttled. The manager is also its own task callback, so onTaskStart and
 * onTaskEnd keep taskMap up to date, and isValid reads it.
 */
package com.dalsaria.ralrerix.business.manager.led;

import android.util.Log;

import com.dalsaria.ralrerix.business.thread.ScheduleTaskExecute;
import com.dalsaria.ralrerix.business.thread.task.LedTask;

import java.util.HashMap;

public class RalrerixLedManager implements IRalrerixLedManager, LedTask.ILedTask {

    /**
     * Maps a command string to the time in milliseconds it last started or was last rejected; a
     * missing key means the command is untracked.
     */
    private HashMap<String, Long> taskMap;
    /**
     * Throttle window in milliseconds.
     */
    private long duration = 11000;

    public RalrerixLedManager() {
        this.taskMap = new HashMap<>(8);
    }

    @Override
    public void startSmartSpeakerLed() {
        startTask("lighteffect 21");
    }

    @Override
    public void stopSmartSpeakerLed() {
        startTask("lighteffect 20");
    }

    @Override
    public void startChattingLed() {
        startTask("lighteffect 31");
    }

    @Override
    public void stopChattingLed() {
        startTask("lighteffect 30");
    }

    @Override
    public void startRockyFarLed() {
        startTask("lighteffect 41");
    }

    @Override
    public void stopRockyFarLed() {
        startTask("lighteffect 40");
    }

    @Override
    public void onTaskStart(String task) {
        taskMap.put(task, System.currentTimeMillis());
    }

    @Override
    public void onTaskEnd(String task) {
        taskMap.remove(task);
    }

    /**
     * Rejections are only logged.
     */
    private void startTask(String task) {
        if (!isValid(task)) {
            Log.d("led", "invalid led task  return " + task);
            return;
        }
        Log.d("led", "start task " + task);
        ScheduleTaskExecute.API_EXECUTOR.execute(new LedTask(task, this));
    }

    /**
     * Example: a command stamped at t=0 whose task has not ended is refused at t=5000 and
     * restamped, so the next request passes only at t>=16000; untracked commands always pass.
     */
    private boolean isValid(String task) {
        if (taskMap.containsKey(task)) {
            long lastTime = taskMap.get(task);
            if (System.currentTimeMillis() - lastTime >= duration) {
                return true;
            } else {
                taskMap.put(task, System.currentTimeMillis());
            }
            return false;
        } else {
            return true;
        }
    }
}
