/*
 * Launches MainActivity under Robolectric and talks to its Flutter engine as Dart would, showing
 * that both the calendar channel and the tracker host API are registered at startup.
 */
package com.pelroro.ltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    @Test
    public void launchRegistersBothPluginsAndUnknownCalendarMethodIsNotImplemented() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor executor = activity.getFlutterEngine().getDartExecutor();
        List<Object> replies = new ArrayList<>();

        // An unknown method name on the calendar channel gets a null reply, which is how a
        // notImplemented result reaches the caller here.
        executor.getDartSide().send("com.example.ltraining/system_calendar", new MethodCall("deleteEverything", null), replies::add);
        executor.getDartSide().send("dev.flutter.pigeon.syvavan_pigeon.SyvaVanHostApi.getSDKVersion", List.of(), replies::add);

        // This is checked straight after the sends with no looper idling, so both handlers must
        // reply before send returns.
        assertEquals(2, replies.size());
        assertNull("notImplemented answers with no reply", replies.get(0));
        // The tracker host API wraps its result in a one-element list.
        assertEquals(List.of("1.0.6"), replies.get(1));
    }
}
