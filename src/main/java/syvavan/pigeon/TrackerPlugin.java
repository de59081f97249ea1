/*
 * Exposes the tracker SDK to Flutter. On engine attach it registers an anonymous host-API handler
 * for calls from Dart and opens a callback channel that carries SDK events back. Each implemented
 * handler method hops onto the main thread, calls the single lazily created tracker, and answers
 * Dart through sendReply, turning a thrown Exception into a failure result instead of letting it
 * escape. initSDK hands the SDK the Application and a TrackerListenerAdapter, and that listener is
 * how SDK events later reach the channel. Activity binding supplies the Application. Engine detach
 * clears the channel and re-runs setUp without the handler, after which queued event deliveries
 * are dropped.
 */
package syvavan.pigeon;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.solnevik.yftracker.YfSDKConfig;
import com.solnevik.yftracker.YfTrackerSdk;
import com.solnevik.yftracker.entity.AttributeResult;
import com.solnevik.yftracker.entity.BDConfig;
import com.solnevik.yftracker.helpers.DataDescription;
import com.solnevik.yftracker.interf.ITrackerApi;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NotImplementedError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oc.Result;

import org.jetbrains.annotations.NotNull;

/** TrackerPlugin - Flutter 插件入口 */
public final class TrackerPlugin implements FlutterPlugin, ActivityAware {
    /**
     * Set on activity attach and reattach but never cleared, so it stays available to initSDK
     * after the activity goes away.
     */
    public Application application;
    /**
     * Cleared on every activity detach, including config changes. resolveApplication falls back to
     * it only when application is null.
     */
    public Activity activity;

    // ==================== 线程与通道管理 ====================
    
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onAttachedToEngine and nulled in onDetachedFromEngine. withChannel reads it on
     * the main thread to push SDK events to Dart.
     */
    public SyvaVanCallback channel;
    /**
     * Volatile, so a write made on one thread is seen by withChannel's check. It is set before the
     * handler is registered and cleared before setUp is re-run with null.
     */
    public volatile boolean attached = false;

    // ==================== 核心组件 ====================
    
    public final Lazy<ITrackerApi> trackerLazy = 
        LazyKt.lazy(() -> YfTrackerSdk.INSTANCE.create());
        
    /**
     * Most methods here share one shape: run on the main thread, call the tracker inside try, then
     * reply with the value or with the caught Exception wrapped by ResultKt.createFailure. Because
     * that body already runs on the main thread, the sendReply inside it invokes the callback
     * inline rather than posting again.
     */
    public final SyvaVanHostApi handler = new SyvaVanHostApi() {
        @Override
        public void initSDK(SdkConfig config, Function1<? super Result<Boolean>, Unit> callback) {
            // Building the config, calling init and replying all happen on the main thread. Any
            // exception from the config reads or from SDK init becomes a failure reply, including
            // resolveApplication's IllegalStateException.
            runOnMainThread(() -> {
                try {
                    // readMode is compared as an int: 0 gives NORMAL, and any other value, such as
                    // 1 or 2, gives DEBUG_ONLY. A null TaDistinctId is replaced with an empty
                    // string before setTdDistinctId.
                    YfSDKConfig yfConfig = YfSDKConfig.Companion.instance(config.readChannel())
                            .setAppId(config.readAppId())
                            .setTdDistinctId(config.readTaDistinctId() != null ? config.readTaDistinctId() : "")
                            .logEnable(config.readLogEnable())
                            .setMode((int) config.readMode() == 0 ? YfSDKConfig.ModeEnum.NORMAL :
                                    ((int) config.readMode() == 1 ? YfSDKConfig.ModeEnum.DEBUG_ONLY :
                                            YfSDKConfig.ModeEnum.DEBUG_ONLY));

                    // The BD config always has logging off, whatever logEnable flag was applied
                    // above.
                    BDConfig bdConfig = new BDConfig();
                    bdConfig.setEnableLog(false);
                    yfConfig.setBdConfig(bdConfig);

                    // The host URL is overridden only when Dart supplied one; a null leaves the
                    // builder's own setting in place.
                    if (config.readHostUrl() != null) {
                        yfConfig.setHostUrl(config.readHostUrl());
                    }

                    // Logs the flags as received, including enableAttribute and enableFusionAttr,
                    // which this method reads only for this line.
                    System.out.println("【FluSyvavanPlugin】initSDK Config AppID: " + yfConfig.getAppId() + 
                        " logEnable: " + config.readLogEnable() + 
                        " enableAttribute: " + config.readEnableAttribute() + 
                        " enableFusionAttr: " + config.readEnableFusionAttr() + 
                        " mode: " + config.readMode() + 
                        " hostURL: " + config.readHostUrl());

                    // The first getTracker call creates the tracker. The SDK receives a listener
                    // bound to this plugin, which is how later callbacks find the channel.
                    // resolveApplication throws if neither an Application nor an Activity has been
                    // bound.
                    getTracker().init(resolveApplication(), yfConfig, new TrackerListenerAdapter(TrackerPlugin.this));
                    // Success is reported only after init returns without throwing.
                    sendReply(callback, Result.constructorImpl(true));

                } catch (Exception e) {
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void trackEvent(String eventName, Map<String, ?> params,
                               Function1<? super Result<EventInfo>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // A null params map is forwarded as null. Otherwise the entries are copied
                    // into a new mutable map for the SDK.
                    Map<String, Object> paramsMap = params != null
                            ? MapsKt.toMutableMap(params)
                            : null;
                    // The SDK returns a description of the recorded event, and its fields are
                    // copied one to one into the EventInfo sent back to Dart.
                    DataDescription desc = getTracker().trackEvent(eventName, paramsMap);
                    EventInfo event = new EventInfo(desc.getEventName(), desc.getMRecordParams(),
                            desc.getDescriptionType(), desc.getDataType(), desc.getTimeCreate(), desc.getUuidForEvent(),
                            null, 64, null);
                    sendReply(callback, Result.constructorImpl(event));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】trackEvent error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void trackEventWithoutParams(String eventName, Function1<? super Result<EventInfo>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // Same conversion as trackEvent, but through the SDK overload that takes only
                    // the event name.
                    DataDescription desc = getTracker().trackEvent(eventName);
                    EventInfo event = new EventInfo(desc.getEventName(), desc.getMRecordParams(),
                            desc.getDescriptionType(), desc.getDataType(), desc.getTimeCreate(), desc.getUuidForEvent(),
                            null, 64, null);
                    sendReply(callback, Result.constructorImpl(event));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】trackEventWithoutParams error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void uiLaunch(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // The params are copied into a mutable map before the SDK call. The reply
                    // carries Unit, so Dart only learns whether the call threw.
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().uiLaunch(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】uiLaunch error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void uiClick(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // Same copy-then-call shape as uiLaunch, routed to the SDK's uiClick.
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().uiClick(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】uiClick error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void adEvent(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().adEvent(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】adEvent error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void orderEvent(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().orderEvent(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】orderEvent error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void setSuperProperties(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // A null map reaches the SDK as null rather than as an empty map; non-null
                    // params are copied first.
                    Map<String, Object> props = params != null ? MapsKt.toMutableMap(params) : null;
                    getTracker().setSuperProperties(props);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】setSuperProperties error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void setDynamicSuperPropertiesTracker(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // The dynamic variant lands on the same SDK setSuperProperties call as above,
                    // with the same null handling.
                    Map<String, Object> props = params != null ? MapsKt.toMutableMap(params) : null;
                    getTracker().setSuperProperties(props);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】setDynamicSuperPropertiesTracker error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void login(String accountId, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // accountId is passed as received, and the reply only signals whether login
                    // threw.
                    getTracker().login(accountId);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】login error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void logout(Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    getTracker().logout();
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】logout error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void userSet(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().userSet(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】userSet error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void userSetOnce(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().userSetOnce(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】userSetOnce error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void userLogin(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().userLogin(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】userLogin error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void userAdd(Map<String, ?> params, Function1<? super Result<Unit>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    Map<String, Object> paramsMap = MapsKt.toMutableMap(params);
                    getTracker().userAdd(paramsMap);
                    sendReply(callback, Result.constructorImpl(Unit.INSTANCE));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】userAdd error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

       @Override
        public void getDistinctId(Function1<? super Result<String>, Unit> callback) {
         runOnMainThread(() -> {
            try {
                // Whatever id the SDK returns is sent as the reply value, with no conversion.
                String distinctId = getTracker().getDistinctId();
                sendReply(callback, Result.constructorImpl(distinctId));
            } catch (Exception e) {
                System.out.println("FluSyvavanPlugin】getDistinctId error: " + e.getMessage());
                sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
            }
            return Unit.INSTANCE;
            });
        }


        @Override
        public void getDeviceId(Function1<? super Result<String>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    String deviceId = getTracker().getDeviceId();
                    sendReply(callback, Result.constructorImpl(deviceId));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】getDeviceId error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

       @Override
        public void getSDKVersion(Function1<? super Result<String>, Unit> callback) {
              runOnMainThread(() -> {
            try {
                String sdkVersion = getTracker().getSDKVersion();
                sendReply(callback, Result.constructorImpl(sdkVersion));
            } catch (Exception e) {
                System.out.println("FluSyvavanPlugin】getSDKVersion error: " + e.getMessage());
                sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
            }
            return Unit.INSTANCE;
            });
        }


        @Override
        public void getActiveAppResult(Function1<? super Result<ActiveResult>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // A null result from the SDK still produces a success reply, holding an
                    // ActiveResult whose three fields are all null.
                    AttributeResult attributeResult = getTracker().getActiveAppResult();
                    ActiveResult result = new ActiveResult(
                            attributeResult != null ? Long.valueOf(attributeResult.getCode()) : null,
                            attributeResult != null ? attributeResult.getMsg() : null,
                            attributeResult != null ? attributeResult.getResult() : null
                    );
                    sendReply(callback, Result.constructorImpl(result));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】getActiveAppResult error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void getDataSource(Function1<? super Result<String>, Unit> callback) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        @Override
        public void isInitialized(Function1<? super Result<Boolean>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // Returns the SDK's own flag. Because getTracker creates the tracker lazily,
                    // calling this before initSDK still builds the tracker instance.
                    boolean initialized = getTracker().isInitialized();
                    sendReply(callback, Result.constructorImpl(initialized));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】isInitialized error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void getPresetProperties(Function1<? super Result<? extends Map<String, ?>>, Unit> callback) {
            runOnMainThread(() -> {
                try {
                    // The SDK's map is sent to Dart as it is, without copying.
                    Map<String, Object> props = getTracker().getPresetProperties();
                    sendReply(callback, Result.constructorImpl(props));
                } catch (Exception e) {
                    System.out.println("FluSyvavanPlugin】getPresetProperties error: " + e.getMessage());
                    sendReply(callback, Result.constructorImpl(ResultKt.createFailure(e)));
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void getSDKType(Function1<? super Result<String>, Unit> callback) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        @Override
        public void requestAppTrackingAuthorization(Function1<? super Result<Boolean>, Unit> callback) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        @Override
        public void uploadResultListener(Function1<? super Result<Boolean>, Unit> callback) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        @Override
        public void activateAttribution(boolean enableAttribute, boolean enableFusionAttr,
                                      String ua, Function1<? super Result<? extends List<? extends Map<String, ?>>>, Unit> callback) {
            runOnMainThread(() -> {
                sendReply(callback, Result.constructorImpl(CollectionsKt.emptyList()));
                return Unit.INSTANCE;
            });
        }

        @Override
        public void trackLocalLogInsertionStatusListener(Function1<? super Result<String>, Unit> callback) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
    };

    // ==================== 生命周期方法 ====================
    
    
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Marks the plugin as live for withChannel; together with channel below, it gates every
        // event pushed to Dart.
        attached = true;
        // Registers handler on this engine's messenger so that host-API calls from Dart reach the
        // methods above.
        SyvaVanHostApi.Companion.setUp(SyvaVanHostApi.Companion, binding.getBinaryMessenger(), handler, null, 4, null);
        // 初始化 Dart 端回调通道（事件回推）
        channel = new SyvaVanCallback(binding.getBinaryMessenger(), null, 2, null);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The flag and channel are cleared before setUp runs again, so withChannel work already
        // queued on the main thread finds them gone and returns without sending.
        attached = false;
        channel = null;
        // Re-runs setUp on the same messenger with null in place of handler.
        SyvaVanHostApi.Companion.setUp(SyvaVanHostApi.Companion, binding.getBinaryMessenger(), null, null, 4, null);
    }

    @Override
    public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
        // Both fields are refreshed from the binding; application is what resolveApplication hands
        // to initSDK.
        activity = binding.getActivity();
        application = binding.getActivity().getApplication();
    }

    @Override
    public void onDetachedFromActivity() {
        // Only the activity is dropped. application is kept, so initSDK can still resolve it.
        activity = null;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A config change drops the activity until onReattachedToActivityForConfigChanges supplies
        // the new one.
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
        application = binding.getActivity().getApplication();
    }

    // ==================== 辅助方法 ====================
    
   
    public final ITrackerApi getTracker() {
        // YfTrackerSdk.create runs on the first call, and the same instance is returned afterward.
        // Kotlin's lazy is synchronized by default, so concurrent first calls still create only
        // one tracker.
        return trackerLazy.getValue();
    }

    public final Application resolveApplication() {
        // Order of preference is the stored application, then the current activity's application.
        // With neither it throws, and initSDK turns that into a failure reply.
        if (application != null) {
            return application;
        }
        if (activity != null) {
            Application app = activity.getApplication();
            if (app != null) {
                return app;
            }
        }
        throw new IllegalStateException("【FluSyvavanPlugin】Application is not ready");
    }

    /**
     * value is the raw payload from Result.constructorImpl, or a failure built by
     * ResultKt.createFailure. boxImpl wraps it into the Result object the callback expects, and
     * the callback runs on the main thread.
     */
    public final <T> void sendReply(Function1<? super Result<T>, Unit> callback, Object value) {
        runOnMainThread(() -> {
            callback.invoke(Result.boxImpl(value));
            return Unit.INSTANCE;
        });
    }

    public final void withChannel(Function1<? super SyvaVanCallback, Unit> callback) {
        runOnMainThread(() -> {
            // Checked when the action runs, not when it was queued, so an event queued just before
            // engine detach is dropped.
            if (!attached) {
                return Unit.INSTANCE;
            }
            // The channel is read into a local once, so the null check and the call use the same
            // reference.
            SyvaVanCallback ch = channel;
            if (ch == null) {
                return Unit.INSTANCE;
            }
            callback.invoke(ch);
            return Unit.INSTANCE;
        });
    }

    public final void runOnMainThread(Function0<Unit> action) {
        Looper main = Looper.getMainLooper();
        // On the main thread the action runs inline, before this method returns. From any other
        // thread it is posted to mainHandler and runs later, so callers cannot rely on it having
        // run when this method returns.
        if (Intrinsics.areEqual(Looper.myLooper(), main)) {
            action.invoke();
        } else {
            mainHandler.post(() -> {
                action.invoke();
            });
        }
    }
}
