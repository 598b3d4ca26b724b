/*
 * Runnable that runs one shell command through a su process, calling onTaskStart before and
 * onTaskEnd after on an optional listener. It blocks until the shell exits, so it belongs on a
 * worker thread, and failures are only printed.
 */
package com.dalsaria.ralrerix.business.thread.task;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class LedTask implements Runnable {

    public String command;
    private ILedTask iLedTask;

    public LedTask(String command, ILedTask iLedTask) {
        super();
        this.command = command;
        this.iLedTask = iLedTask;
    }

    @Override
    public void run() {
        Log.d("RunCmd", "RunCmd " + command);
        if (iLedTask != null) {
            iLedTask.onTaskStart(command);
        }
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.flush();//刷新数据，将数据执行
            // The command and then exit go to the shell's stdin. Without exit the su shell stays
            // open and waitFor never returns.
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // onTaskEnd runs even when exec or the write fails, so each onTaskStart is paired with
            // one onTaskEnd.
            if (iLedTask != null) {
                iLedTask.onTaskEnd(command);
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing the process pipes before destroy releases their descriptors whether or not
            // the shell finished.
            if (process != null) {
                try {
                    process.getInputStream().close();
                    process.getErrorStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                process.destroy();
            }
        }
    }

    public interface ILedTask {
        void onTaskEnd(String command);

        void onTaskStart(String command);
    }
}
