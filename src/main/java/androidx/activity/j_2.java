/*
 * Value consumer that dispatches on its code. Code 0 ignores the Boolean and calls the back
 * dispatcher's c() only when VersionCheck reports a new platform. Code 1 passes an Intent to
 * m_2.g, and any other code offers the received b0_2 value to a buffered sink.
 */
package androidx.activity;

import android.content.Intent;

import androidx.window.layout.b0_2;

import app.bundle.VersionCheck;

import channels.BufferedSink;
import channels.ValueSink;

import kotlin.jvm.internal.Intrinsics;

import util.codec.ValueConsumer;

public final class j_2 implements ValueConsumer {
	public final int a;
    public final Object b;

    public j_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // util.codec.ValueConsumer
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.b;
                Boolean bool = (Boolean) obj;
                onBackPressedDispatcher.getClass();
                if (VersionCheck.isNewPlatform()) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            case 1:
                androidx.fragment.app.m_2.g((androidx.fragment.app.m_2) this.b, (Intent) obj);
                return;
            default:
                ValueSink sink = (BufferedSink) this.b;
                b0_2 info = (b0_2) obj;
                // The value is checked for null before it reaches the sink, failing with a
                // NullPointerException otherwise.
                Intrinsics.checkNotNullExpressionValue(info, "info");
                sink.offer(info);
                return;
        }
    }
}
