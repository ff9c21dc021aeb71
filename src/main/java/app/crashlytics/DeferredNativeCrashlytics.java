/*
 * Forwards native Crashlytics session queries to a delegate held in an AtomicReference and queues
 * session opening on a DeferredProvider. The reference starts null, so until a delegate is stored,
 * loggerFor returns the shared DISABLED_DELEGATE and both session checks return false. Each query
 * reads the reference once into a local, so a concurrent change cannot swap delegates between the
 * null check and the call.
 */
package app.crashlytics;

import app.dispatch.PaidEventListener;

import android.util.Log;

import crashtasks.OpenSessionTask;

import inject.DeferredProvider;

import java.util.concurrent.atomic.AtomicReference;

import sessionmodel.SessionMetadata;

import strings.StringConcat;

public final class DeferredNativeCrashlytics {
    public static final CrashlyticsLogger DISABLED_DELEGATE = new CrashlyticsLogger();

    public final AtomicReference<DeferredNativeCrashlytics> delegate;
    public final DeferredProvider deferredSink;

    public DeferredNativeCrashlytics(final DeferredProvider deferredSink) {
        super();
        this.delegate = new AtomicReference<DeferredNativeCrashlytics>(null);
        (this.deferredSink = deferredSink).whenAvailable(new PaidEventListener(this, 23));
    }

    public final CrashlyticsLogger loggerFor(final String s) {
        final DeferredNativeCrashlytics crashlyticsDelegate = this.delegate.get();
        return crashlyticsDelegate == null ? DeferredNativeCrashlytics.DISABLED_DELEGATE : crashlyticsDelegate.loggerFor(s);
    }

    public final boolean hasSession() {
        final DeferredNativeCrashlytics crashlyticsDelegate = this.delegate.get();
        return crashlyticsDelegate != null && crashlyticsDelegate.hasSession();
    }

    public final boolean hasSessionFor(final String s) {
        final DeferredNativeCrashlytics crashlyticsDelegate = this.delegate.get();
        return crashlyticsDelegate != null && crashlyticsDelegate.hasSessionFor(s);
    }

    public final void openSessionDeferred(final String s, final long n, final SessionMetadata sessionMetadata) {
        final String a = StringConcat.concat("Deferring native open session: ", s);
        // Priority 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", a, (Throwable)null);
        }
        // Queued whatever the delegate state; OpenSessionTask receives the name, the long value
        // and the metadata unchanged through whenAvailable.
        this.deferredSink.whenAvailable(new OpenSessionTask(s, n, sessionMetadata));
    }
}
