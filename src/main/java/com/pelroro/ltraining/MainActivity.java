/*
 * Hosts the Flutter UI, inheriting all behavior from FlutterActivity unchanged.
 */
package com.pelroro.ltraining;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
}
