/*
 * Wraps one concrete playback engine behind IPlayer and turns its callbacks into HqPlayerState
 * changes, which go to a weakly held controller. The engine is picked from the manager's player
 * sequence at the manager's current index. The constructor calls switchPlayer, which releases any
 * old engine, builds the new one, registers this object as its prepared, seek, completion, error
 * and first-frame listener, and resets the state to idle. Commands pass to the engine and then
 * record the matching state; getters return -1 or false when there is no engine. On an engine
 * error, onError moves the manager's shared index forward, wrapping to 0, so the next switchPlayer
 * call builds the next engine; it does not switch by itself.
 */
package com.dalsaria.hqplayer.core;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import com.dalsaria.hqplayer.HqMediaPlayerManager;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.controller.IHqController;
import com.dalsaria.hqplayer.listener.OnCompletionListener;
import com.dalsaria.hqplayer.listener.OnErrorListener;
import com.dalsaria.hqplayer.listener.OnPreparedListener;
import com.dalsaria.hqplayer.listener.OnRenderedFirstFrameListener;
import com.dalsaria.hqplayer.listener.OnSeekToListener;
import com.dalsaria.hqplayer.player.ExoPlayer;
import com.dalsaria.hqplayer.player.IjkPlayer;
import com.dalsaria.hqplayer.player.SystemPlayer;

import java.lang.ref.WeakReference;

public final class HqPlayer implements IHqPlayer, OnCompletionListener, OnErrorListener, OnPreparedListener, OnRenderedFirstFrameListener, OnSeekToListener {
    private static final String TAG = "gxd";
    /**
     * The current engine, which becomes null once release() succeeds; every method null-checks it
     * before use.
     */
    private IPlayer player;

    public HqPlayer(Context context) {
        // Uses the application context, so the engine built from it keeps no reference to a
        // shorter-lived caller context.
        switchPlayer(context.getApplicationContext());
    }

    // **************************** HqPlayer接口状态--开始 ****************************//

    private HqPlayerState mPlayerState = HqPlayerState.PLAYER_STATE_IDLE;

    @Override
    public void onHqPlayerStateChanged(HqPlayerState hqPlayerState) {
        // The state is stored before the controller is notified, so a controller that calls
        // getHqPlayerState() inside the callback already sees the new value.
        this.mPlayerState = hqPlayerState;
        IHqController mHqController = getHqController();
        if (mHqController != null) {
            mHqController.onPlayerStateChanged(hqPlayerState);
        }
    }

    @Override
    public void onPlayerError(Throwable throwable) {
        // Records the error state without calling onPlayerStateChanged; the controller learns of
        // it only through onPlayerError.
        mPlayerState = HqPlayerState.PLAYER_STATE_ERROR;
        IHqController mHqController = getHqController();
        if (mHqController != null) {
            mHqController.onPlayerError(throwable);
        }
    }

    /**
     * 以弱引用持有当前的IHqController
     */
    private WeakReference<IHqController> hqControllerRef;

    /**
     * Returns null when no controller was attached or the weak referent has been collected, which
     * is why every caller null-checks the result.
     */
    private IHqController getHqController() {
        return hqControllerRef == null ? null : hqControllerRef.get();
    }

    /**
     * 获取当前状态
     *
     * @return
     */
    @Override
    public HqPlayerState getHqPlayerState() {
        return mPlayerState;
    }

    /**
     * 将IHqController添加到当前Player：如果存在上一个IHqController则先调用其onPlayerDetached()，再调用新IHqController的onPlayerAttached
     *
     * @param hqController
     */
    @Override
    public void onHqPlayerAttached(IHqController hqController) {
        // A null argument is ignored, and the previously attached controller stays attached.
        if (hqController == null) {
            return;
        }

        // The old controller is detached before the reference is replaced; re-attaching the same
        // controller makes it receive onPlayerDetached and then onPlayerAttached.
        IHqController mHqController = getHqController();
        if (mHqController != null) {
            mHqController.onPlayerDetached();
        }
        hqControllerRef = new WeakReference<>(hqController);
        hqController.onPlayerAttached(this);
    }

    /**
     * 切换播放器
     */
    @Override
    public void switchPlayer(Context context) {
        // Frees the previous engine first and sets the state to idle; if that release throws, the
        // old reference is still overwritten below.
        release();

        // The manager's index must lie inside the sequence array, because it is used without a
        // range check.
        int sequenceIndex = HqMediaPlayerManager.getInstance().getCurrentPlayerSequenceIndex();
        HqPlayerType[] playerTypes = HqMediaPlayerManager.getInstance().getHqPlayerOption().getPlayerSequence();

        switch (playerTypes[sequenceIndex]) {
            case EXO_PLAYER:
                player = new ExoPlayer(context);
                break;
            case IJK_PLAYER_SOFT:
                player = new IjkPlayer(false);
                break;
            case IJK_PLAYER_HARD:
                player = new IjkPlayer(true);
                break;
            case SYSTEM_PLAYER:
                player = new SystemPlayer();
                break;
            // Any other type, such as UNKNOWN_PLAYER, falls back to the Exo engine.
            default:
                player = new ExoPlayer(context);
                break;
        }
        // Routes all five engine callbacks back to this class. The public setOn...Listener methods
        // below pass their listener straight to the engine instead, so the state updates done here
        // depend on these registrations.
        player.setOnPreparedListener(this);
        player.setOnSeekToListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnRenderedFirstFrameListener(this);
        // Clears any error state left over from the engine that was replaced.
        mPlayerState = HqPlayerState.PLAYER_STATE_IDLE;
    }
    // **************************** HqPlayer接口状态--结束 ****************************//

    // **************************** 播放器调用方法--开始 ****************************//

    @Override
    public String getDataSource() {
        if (player == null) {
            return null;
        }
        return player.getDataSource();
    }

    @Override
    public void setDataSource(String path) {
        // Failures from the engine, including IOException, are logged and reported through
        // onPlayerError(). The caller gets no exception back.
        try {
            if (player != null) {
                player.setDataSource(path);
            }
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.setDataSource-->", e);
            // Only records the error and notifies the controller; unlike onError, it does not
            // advance the player sequence index.
            onPlayerError(e);
        }
    }

    @Override
    public void prepareAsync() {
        try {
            // The loop count from the manager option is applied again on every prepare, so a
            // setLoop call made before prepareAsync is overridden.
            setLoop(HqMediaPlayerManager.getInstance().getHqPlayerOption().getLoopCount());
            if (player != null) {
                player.prepareAsync();
            }
            // PREPARING is recorded even when there is no engine; onPrepared later changes it to
            // PREPARED.
            onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PREPARING);
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.prepareAsync-->", e);
        }
    }

    @Override
    public void start() {
        try {
            if (player != null) {
                player.start();
            }
            // PLAYING_CLEAR is set at once, without waiting for a frame; onRenderedFirstFrame sets
            // it again when the first frame appears.
            onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.start-->", e);
        }
    }

    @Override
    public void pause() {
        try {
            if (player != null) {
                player.pause();
            }
            // onPrepared and onSeekTo read this PAUSED state, so a pause made during preparing or
            // seeking is kept.
            onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PAUSED);
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.pause-->", e);
        }
    }

    @Override
    public void stop() {
        try {
            if (player != null) {
                player.stop();
            }
            onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_STOPPED);
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.stop-->", e);
        }
    }

    @Override
    public void seekTo(long time) {
        try {
            // While the system engine is still preparing, the seek is dropped; getDuration uses
            // the same guard and returns -1.
            if (getPlayerType() == HqPlayerType.SYSTEM_PLAYER) {
                if (getHqPlayerState() == HqPlayerState.PLAYER_STATE_PREPARING) {
                    return;
                }
            }
            if (player != null) {
                player.seekTo(time);
            }
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.seekTo-->", e);
        }
    }

    @Override
    public void reset() {
        try {
            if (player != null) {
                // Resetting the engine leaves mPlayerState unchanged.
                player.reset();
            }
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.reset-->", e);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // The state becomes idle before the release attempt; if release throws, player stays
            // non-null while the state already reads idle.
            mPlayerState = HqPlayerState.PLAYER_STATE_IDLE;
            try {
                player.release();
                player = null;
            } catch (Exception e) {
                Log.e(TAG, "HqPlayer.release-->", e);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        // Has no try/catch, so an engine exception reaches the caller.
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            if (player != null) {
                player.setSurface(surface);
            }
        } catch (Exception e) {
            Log.e(TAG, "HqPlayer.setSurface-->", e);
        }
    }
    // **************************** 播放器调用方法--结束 ****************************//

    // **************************** 播放器获取方法--开始 ****************************//

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    @Override
    public int getVideoWidth() {
        if (player == null) {
            // -1 is returned when there is no engine; the height, position and duration getters
            // follow the same rule.
            return -1;
        }
        return player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        if (player == null) {
            return -1;
        }
        return player.getVideoHeight();
    }

    @Override
    public long getCurrentPosition() {
        if (player == null) {
            return -1;
        }
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (getPlayerType() == HqPlayerType.SYSTEM_PLAYER) {
            if (getHqPlayerState() == HqPlayerState.PLAYER_STATE_PREPARING) {
                return -1;
            }
        }

        if (player != null) {
            return player.getDuration();
        }
        return -1;
    }
    // **************************** 播放器获取方法--结束 ****************************//

    // **************************** 播放器监听--开始 ****************************//

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        if (player == null) {
            return;
        }
        player.setOnPreparedListener(onPreparedListener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(onCompletionListener);
    }

    @Override
    public void setOnSeekToListener(OnSeekToListener onSeekToListener) {
        if (player == null) {
            return;
        }
        player.setOnSeekToListener(onSeekToListener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        if (player == null) {
            return;
        }
        player.setOnErrorListener(onErrorListener);
    }

    @Override
    public void setOnRenderedFirstFrameListener(OnRenderedFirstFrameListener onRenderedFirstFrameListener) {
        if (player == null) {
            return;
        }
        player.setOnRenderedFirstFrameListener(onRenderedFirstFrameListener);
    }

    @Override
    public void clearVideoSurface() {
        if (player == null) {
            return;
        }
        player.clearVideoSurface();
    }

    @Override
    public void setLoop(int loop) {
        if (player == null) {
            return;
        }
        player.setLoop(loop);
    }

    // **************************** 播放器监听--结束 ****************************//

    @Override
    public void onPrepared(IPlayer iPlayer) {
        // If pause() was called while preparing, pause() is applied again, which reissues the
        // engine pause and reports PAUSED instead of PREPARED.
        if (getHqPlayerState() == HqPlayerState.PLAYER_STATE_PAUSED) {
            pause();
        } else {
            onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PREPARED);
        }
    }

    @Override
    public void onSeekTo(IPlayer iPlayer, int status) {
        // 701: seek缓冲开始，702: seek缓冲结束
        if (status == 701) {
            onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_SEEKING_SHOW);
        } else if (status == 702) {
            // For example, a seek reports 701 (SEEKING_SHOW), the user then pauses (PAUSED), and
            // 702 keeps PAUSED. Without a pause in between, isPlaying() chooses between playing
            // and paused.
            if (getHqPlayerState() == HqPlayerState.PLAYER_STATE_PAUSED) {
                onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PAUSED);
            } else if (isPlaying()) {
                onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
            } else {
                onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PAUSED);
            }
        }
    }

    @Override
    public void onCompletion(IPlayer iPlayer) {
        onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_COMPLETED);
    }

    @Override
    public HqPlayerType getPlayerType() {
        // The type comes from the engine's class rather than a stored field; Ijk reports its own
        // soft or hard type, and a null engine gives UNKNOWN_PLAYER.
        if ((player instanceof ExoPlayer)) {
            return HqPlayerType.EXO_PLAYER;
        } else if ((player instanceof IjkPlayer)) {
            return ((IjkPlayer) player).getIjkPlayerType();
        } else if ((player instanceof SystemPlayer)) {
            return HqPlayerType.SYSTEM_PLAYER;
        }
        return HqPlayerType.UNKNOWN_PLAYER;
    }

    @Override
    public void onError(Throwable throwable) {
        /*循环切换到播放器序列中的下一个*/
        HqPlayerType[] playerTypes = HqMediaPlayerManager.getInstance().getHqPlayerOption().getPlayerSequence();
        int sequenceIndex = HqMediaPlayerManager.getInstance().getCurrentPlayerSequenceIndex() + 1;
        // For example, with a sequence of length 3, index 2 becomes 3, which is over the last
        // index 2, so it wraps to 0; index 0 becomes 1.
        sequenceIndex = sequenceIndex > playerTypes.length - 1 ? 0 : sequenceIndex;
        HqMediaPlayerManager.getInstance().setCurrentPlayerSequenceIndex(sequenceIndex);

        // Only notifies the controller; a later switchPlayer call is needed to build the engine at
        // the new index.
        onPlayerError(throwable);
    }

    @Override
    public void onRenderedFirstFrame() {
        // The first rendered frame confirms PLAYING_CLEAR, including after start() has already set
        // it.
        onHqPlayerStateChanged(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
    }
}
