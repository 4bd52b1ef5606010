/*
 * Adapts a wrapped zzef object to the zzhy interface by forwarding every call to it, passing
 * arguments and return values through unchanged. The class holds no state besides the wrapped
 * object and adds no logic, so behaviour, threading and failure handling all come from zzef. The
 * interface and zzef methods do not share names, so the pairing inside each method is the only
 * link between them.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzhy {
    /**
     * Set once in the constructor and never replaced; every forwarded call goes to this object.
     */
    public final zzef delegate;

    public MeasurementDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    /**
     * From here on the names differ between the two sides: zzg goes to zzi, zzh to zzm, zzi to
     * zzn, and so on. Any change must keep each pairing exactly as written.
     */
    @Override
    public final Object zzg(int i) {
        return this.delegate.zzi(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    /**
     * The boolean is passed through unchanged along with both strings, and the raw Map comes back
     * as zzr returns it.
     */
    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // The long is handed to zzA as the fourth argument without change.
        this.delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzgs zzgs) {
        // zzu and zzx both take a zzgs but go to different methods, zzC here and zzP below, so the
        // two must not be swapped.
        this.delegate.zzC(zzgs);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzgr zzgr) {
        this.delegate.zzK(zzgr);
    }

    @Override
    public final void zzx(zzgs zzgs) {
        this.delegate.zzP(zzgs);
    }
}
