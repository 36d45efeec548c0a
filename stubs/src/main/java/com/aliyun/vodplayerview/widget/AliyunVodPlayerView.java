// Stand-in for Aliyun's video player view (a native decoder/renderer that cannot run here): it keeps the
// source it was handed, shows its address, reports prepared, and start/pause through its listeners.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.source.UrlSource;

/**
 * Nothing is decoded here: playing is only a flag plus listener calls, so no video is drawn and no
 * completion is ever reported, unlike the real player.
 */
public class AliyunVodPlayerView extends FrameLayout {
    public enum Theme {Blue, Orange}

    public interface PlayStateListener {
        void start();

        void pause();
    }

    public interface LockPortraitListener {
        void onLockScreenMode(int type);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public static class PlayerConfig {
        public int mMaxDelayTime;
        public boolean mEnableSEI;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView label;
    private PlayerConfig playerConfig = new PlayerConfig();
    private UrlSource source;
    private boolean autoPlay, playing;
    private PlayStateListener playStateListener;
    private OnPreparedListener preparedListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Prepares the source (prepared is reported on the main thread), then plays it when auto play is on. */
    public void setLocalSource(UrlSource source) {
        this.source = source;
        label.setText(source.getUri());
        main.post(() -> {
            if (this.source != source) return;
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay) startPlay();
        });
    }

    public UrlSource getLocalSource() {
        return source;
    }

    public void startPlay() {
        if (source == null) return;
        playing = true;
        if (playStateListener != null) playStateListener.start();
    }

    private void pause() {
        if (!playing) return;
        playing = false;
        if (playStateListener != null) playStateListener.pause();
    }

    public void onResume() {
        if (autoPlay && source != null && !playing) startPlay();
    }

    public void onStop() {
        pause();
    }

    public void onDestroy() {
        pause();
        main.removeCallbacksAndMessages(null);
        source = null;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    /**
     * The config is only kept and handed back by getPlayerConfig, so its delay and SEI settings
     * change nothing here, unlike the real view, which applies them to the player.
     */
    public void setPlayerConfig(PlayerConfig config) {
        playerConfig = config;
    }

    public void setPlayStateListener(PlayStateListener listener) {
        playStateListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    // Options of the real renderer that have no effect without a decoder.
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setPlayingCache(boolean enable, String dir, int maxDuration, long maxSize) {
    }

    public void setTheme(Theme theme) {
    }

    public void setCirclePlay(boolean circlePlay) {
    }

    public void setLockPortraitMode(LockPortraitListener listener) {
    }

    public void setTitleBarCanShow(boolean show) {
    }

    public void setControlBarCanShow(boolean show) {
    }

    public void hideFullScreen() {
    }
}
