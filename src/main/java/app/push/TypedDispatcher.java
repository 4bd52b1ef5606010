/*
 * One class serves many callback roles. Only e, f, fromBundle, invoke and q read the type code; a,
 * accept, b, c, d, getScore and release act the same for every instance. The values each method
 * tests differ, so one number can mean different things: 0 builds an l1_2.b_2 in fromBundle, calls
 * q0 in invoke and delegates to FirebaseInstallationsRegistrar in q. Nested parsing creates new
 * instances too, as e does with type 29 for frames.
 */
package app.push;

import aa.m0_2;
import aa.r_2;
import aa.t_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import ia.u;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import l7.o_2;
import l7.s_2;

import pa.b0_2;
import pa.q_2;

import q8.f0_2;
import q8.m_2;

import t7.n0_2;

import u6.g0_2;
import u6.l1_2;

/**
 * Callback shared by several library interfaces; {@code type} selects the behaviour of each method.
 */
public final class TypedDispatcher implements ia.f_2, u6.g_2.a_2, m_2.b_2, q8.f_2, com.google.android.exoplayer2.drm.f_2.b_2, z6.f_2.a_2.a_3, z6.m_2, s_2.f_2, TextInputLayout.f_2, nb.f_2.a_2, ia.g_2, qa.a_2.a_3,
m_2.a_2 {
    /**
     * Values that are checked: e uses 26, 27 and 28; f uses 23; fromBundle uses 0, 16 and 17;
     * invoke uses 0; q uses 0 and 1. Anything else takes each method's default branch.
     */
    public final int type;

    public TypedDispatcher(v6.b_2.a_2 listener, String message, int type) {
        this.type = type;
    }

    public TypedDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Constructor a()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int[] flags = z6.f_2.c;
        // Looks up FlacLibrary by name and calls its static isAvailable. Boolean.TRUE.equals
        // treats a null result and a false result alike, and both lead to returning null instead
        // of a constructor.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // Returns FlacExtractor's constructor taking an int, typed as a z6.i_2 subclass; if
            // the class is missing, Class.forName throws ClassNotFoundException to the caller.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(z6.i_2.class).getConstructor(int.class);
        } else {
            return null;
        }
    }

    @Override
    public void accept(Object session) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) session).a();
    }

    @Override
    public List b(ComponentRegistrar registrar) {
        // Hands back the registrar's component list unchanged.
        return registrar.getComponents();
    }

    @Override
    public z6.i_2[] c(Uri uri, Map responseHeaders) {
        // The URI and response headers are ignored; every call yields a new one-element array.
        return createDefaultExtractors();
    }

    @Override
    public void d(Object upstream, q8.i_2 dataSpec) {
        v6.b_2 listener = (v6.b_2) upstream;
    }

    @Override
    public Object e(JsonReader reader) throws IOException {
        switch (type) {
            case 26:
                return qa.a_2.d(reader);
            case 27:
                return qa.a_2.b(reader);
            case 28:
            {
                ab.d encoder = qa.a_2.a;
                reader.beginObject();
                String name = null;
                Integer importance = null;
                b0_2 frames = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "frames":
                            // Frames are parsed by qa.a_2.c with a fresh type-29 dispatcher; type
                            // 29 matches no case in e, so that instance's e() takes the default
                            // branch.
                            frames = qa.a_2.c(reader, new TypedDispatcher(29));
                            continue;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "importance":
                            importance = reader.nextInt();
                            continue;
                        default:
                            // Unknown keys are skipped, so extra fields in the JSON do not break
                            // parsing.
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // Collects the names of absent fields. With name and importance missing but frames
                // present, missing becomes " name importance" and the message reads "Missing
                // required properties: name importance".
                String missing;
                if (name == null) {
                    missing = " name";
                } else {
                    missing = "";
                }
                if (importance == null) {
                    missing = missing.concat(" importance");
                }
                if (frames == null) {
                    missing = android.support.v4.media.session.g_2.j(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // Reached only when all three fields were seen, so importance.intValue() cannot
                // hit null.
                return new q_2(name, importance.intValue(), frames);
            }
            default:
                return qa.a_2.a(reader);
        }
    }

    @Override
    public String f(Context context) {
        String installSource = "";
        switch (type) {
            case 23:
            {
                ApplicationInfo info = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a
                // null info both get the empty string.
                if (info != null && Build.VERSION.SDK_INT >= 24) {
                    return String.valueOf(info.minSdkVersion);
                }
                return installSource;
            }
            default:
            {
                String packageName = context.getPackageName();
                PackageManager pm = context.getPackageManager();
                String installerPackageName = pm.getInstallerPackageName(packageName);
                // A missing installer name yields the empty string; otherwise the name goes
                // through FirebaseCommonRegistrar.a.
                return installerPackageName == null ? installSource : FirebaseCommonRegistrar.a(installerPackageName);
            }
        }
    }

    @Override
    public u6.g_2 fromBundle(Bundle bundle) {
        switch (type) {
            case 0:
            {
                // Keys come from l1_2.b_2.g(0) to g(4); absent int and offset keys default to 0,
                // and an absent boolean defaults to false.
                int mediaItemIndex = bundle.getInt(l1_2.b_2.g(0), 0);
                long presentationTimeUs = bundle.getLong(l1_2.b_2.g(1), -9223372036854775807L);
                long sampleTimeOffsetUs = bundle.getLong(l1_2.b_2.g(2), 0L);
                boolean isPlaceholder = bundle.getBoolean(l1_2.b_2.g(3));
                Bundle metadataBundle = bundle.getBundle(l1_2.b_2.g(4));
                // Without a nested bundle, the static u7.a_2.i is used instead of parsing one.
                u7.a_2 metadata = metadataBundle != null ? (u7.a_2) u7.a_2.k.fromBundle(metadataBundle) : u7.a_2.i;
                l1_2.b_2 period = new l1_2.b_2();
                period.h(null, null, mediaItemIndex, presentationTimeUs, sampleTimeOffsetUs, metadata, isPlaceholder);
                return period;
            }
            case 16:
            {
                // Integer.toString(0, 36) is "0" and Integer.toString(1, 36) is "1", so the list
                // sits under "0" and the id under "1".
                ArrayList bundleArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                r_2 tracks;
                // A missing list becomes m0_2.g, and a missing id becomes the empty string.
                if (bundleArrayList == null) {
                    t_2.b_2 emptyListIterator = t_2.d;
                    tracks = m0_2.g;
                } else {
                    tracks = q8.b_2.a(g0_2.J, bundleArrayList);
                }
                String id = bundle.getString(Integer.toString(1, 36), "");
                return new n0_2(id, (g0_2[]) tracks.toArray(new g0_2[0]));
            }
            case 17:
            {
                long adResumePositionUs = bundle.getLong(u7.a_2.a_3.b(0));
                // Absent count and adIndexInAdGroup read as -1; absent arrays and an absent URI
                // list are replaced by empty arrays in the constructor call.
                int count = bundle.getInt(u7.a_2.a_3.b(1), -1);
                int adIndexInAdGroup = bundle.getInt(u7.a_2.a_3.b(7), -1);
                ArrayList adUriList = bundle.getParcelableArrayList(u7.a_2.a_3.b(2));
                int[] supportedTypes = bundle.getIntArray(u7.a_2.a_3.b(3));
                long[] requestedContentPositionUs = bundle.getLongArray(u7.a_2.a_3.b(4));
                long contentDurationUs = bundle.getLong(u7.a_2.a_3.b(5));
                boolean isServerSideInserted = bundle.getBoolean(u7.a_2.a_3.b(6));
                return new u7.a_2.a_3(adResumePositionUs, count, adIndexInAdGroup, supportedTypes == null ? new int[0] : supportedTypes, adUriList == null ? new Uri[0] : (Uri[]) adUriList.toArray(new Uri[0]), requestedContentPositionUs == null ? new long[0] : requestedContentPositionUs, contentDurationUs, isServerSideInserted);
            }
            default:
            {
                int videoScalingMode = bundle.getInt(r8.l_2.a(0), 0);
                int videoChangeFrameRateStrategy = bundle.getInt(r8.l_2.a(1), 0);
                int preferredAudioRoleFlags = bundle.getInt(r8.l_2.a(2), 0);
                // Absent keys give 0 for the three ints and 1.0f for the float.
                float playbackSpeed = bundle.getFloat(r8.l_2.a(3), 1.0f);
                return new r8.l_2(videoScalingMode, videoChangeFrameRateStrategy, preferredAudioRoleFlags, playbackSpeed);
            }
        }
    }

    public z6.i_2[] createDefaultExtractors() {
        return new z6.i_2[] { new j7.e_2(0) };
    }

    @Override
    public int getScore(Object info) {
        o_2 codecInfo = (o_2) info;
        Pattern pattern = s_2.a;
        String codecName = codecInfo.a;
        // Names starting with OMX.google or c2.android score 1, e.g. c2.android.aac.decoder. The
        // exact name OMX.MTK.AUDIO.DECODER.RAW scores -1 while f0_2.a is below 26. All other names
        // score 0.
        if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            return 1;
        } else {
            return f0_2.a < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void invoke(Object listener) {
        // Type 0 calls q0 on the listener cast to v6.b_2; every other type calls y0.
        switch (type) {
            case 0:
            {
                ((v6.b_2) listener).q0();
                return;
            }
            default:
            {
                ((v6.b_2) listener).y0();
                return;
            }
        }
    }

    @Override
    public Object q(u container) {
        switch (type) {
            case 0:
            {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 1:
            {
                return FirebaseMessagingRegistrar.a(container);
            }
            default:
            {
                // Passes the result of container.c(nb.d.class) to nb.b_2 together with a shared
                // nb.c_2.
                Set dependencies = container.c(nb.d.class);
                nb.c_2 transportContext = nb.c_2.b;
                // The shared nb.c_2 is created lazily. The static field is read again under the
                // class lock, so threads that both saw null create only one instance.
                if (transportContext == null) {
                    synchronized (nb.c_2.class) {
                        transportContext = nb.c_2.b;
                        if (transportContext == null) {
                            nb.c_2 transportContext2 = new nb.c_2();
                            transportContext = nb.c_2.b = transportContext2;
                        }
                    }
                }
                return new nb.b_2(dependencies, transportContext);
            }
        }
    }
}
