/*
 * Forwards tracker SDK callbacks to the Dart side. Each of the three listener methods copies the
 * SDK entity into a message object and pushes it through the plugin's outgoing channel. Every push
 * goes through TrackerPlugin.withChannel, so it runs on the main thread and is dropped without
 * notice when the plugin is detached or has no channel. Delivery failures reported back by the
 * channel are only printed and never rethrown, so an SDK callback cannot fail because Dart did not
 * receive its message.
 */
package syvavan.pigeon;

import com.solnevik.yftracker.entity.ASDKState;
import com.solnevik.yftracker.entity.AttributeResult;
import com.solnevik.yftracker.entity.StatusEntity;
import com.solnevik.yftracker.interf.ITrackerListener;

import kotlin.Unit;

import oc.Result;

/**
 * 适配器：将内部回调转发到 Flutter 端
 */
public final class TrackerListenerAdapter implements ITrackerListener {
    /**
     * Shared plugin instance. Its attached flag and channel decide, at delivery time, whether a
     * callback reaches Dart.
     */
    public final TrackerPlugin plugin;

    public TrackerListenerAdapter(TrackerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onASDKCallBack(ASDKState state) {
        // The state getters run inside the lambda on the main thread, after withChannel has
        // confirmed a live channel. All six fields pass through unchanged.
        plugin.withChannel(channel -> {
            channel.sendASDKState(
                    new AsdkState(
                            state.getResultCode(),
                            state.getReqId(),
                            state.getErrorMessage(),
                            state.getLogBytes(),
                            state.getCompressedBytes(),
                            state.getHaveReceiveConfig()
                    ),
                    result -> {
                        // The channel reply carries either success or a Throwable. Only the
                        // failure case is acted on, and only by logging its message.
                        Throwable error = Result.exceptionOrNullImpl(result.unboxImpl());
                        if (error != null) {
                            System.out.println("【FluSyvavanPlugin】ASDKState callback error: " + error.getMessage());
                        }
                        return Unit.INSTANCE;
                    }
            );
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActiveCallBack(AttributeResult result) {
        plugin.withChannel(channel -> {
            // The code is boxed with Long.valueOf to fill ActiveResult's first field; the message
            // and result are passed as they are.
            channel.sendActiveResult(
                    new ActiveResult(
                            Long.valueOf(result.getCode()),
                            result.getMsg(),
                            result.getResult()
                    ),
                    cb -> {
                        Throwable error = Result.exceptionOrNullImpl(cb.unboxImpl());
                        if (error != null) {
                            System.out.println("【FluSyvavanPlugin】AttributeResult callback error: " + error.getMessage());
                        }
                        return Unit.INSTANCE;
                    }
            );
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onTrackCallBack(StatusEntity status, Object data) {
        plugin.withChannel(channel -> {
            // Only the status code and message are copied into StatusInfo. The data object travels
            // alongside it untouched.
            channel.sendTrackStatus(
                    new StatusInfo(status.getCode(), status.getMsg()),
                    data,
                    result -> {
                        Throwable error = Result.exceptionOrNullImpl(result.unboxImpl());
                        if (error != null) {
                            System.out.println("【FluSyvavanPlugin】TrackCallback error: " + error.getMessage());
                        }
                        return Unit.INSTANCE;
                    }
            );
            return Unit.INSTANCE;
        });
    }
}
