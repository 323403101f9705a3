/*
 * Wraps one deferred action as a Runnable. Each instance holds an integer opcode and two untyped
 * objects, and run() switches on the opcode to cast both objects to the types that branch expects
 * and perform a single operation on them. The operations include syncing Sentry scope data into
 * the native layer, Sentry setup and shutdown steps, showing a feedback dialog, tearing down a
 * camera pipe, registering observers and moving registry holders between sets. Instances share no
 * state with each other, only whatever the captured objects hold. Callers must pair each opcode
 * with correctly typed arguments, because a mismatch only shows up as a ClassCastException when
 * run() executes.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Choreographer;

import androidx.lifecycle.AlwaysActiveObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleBoundObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ObserverWrapper;

import app.camera.CameraPipe;
import app.camera.Config;
import app.camera.ConfigKey;
import app.camera.Item;
import app.camera.ItemEvent;
import app.camera.PoolExecutor;
import app.camera.SessionHost;
import app.camera.ResourceHandle;

import app.collection.ObserverEntry;
import app.collection.ObserverMap;

import app.config.Locker;

import app.fonts.FontCallback;

import app.futures.Completer;

import app.handles.Releasable;

import app.lists.Adapter;

import app.locks.Guard;

import app.registry.Holder;
import app.registry.Owner;
import app.registry.Registry;
import app.registry.Slot;

import app.util.Logs;
import app.util.TimeFormat;
import app.util.Tasks;

import app.pipeline.Surface;
import app.pipeline.HostFragment;
import app.pipeline.LifecycleHost;
import app.pipeline.Observer;
import app.pipeline.Store;
import app.pipeline.Listener;
import app.pipeline.Pool;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ISentryExecutorService;
import io.sentry.ISpan;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.TraceContext;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackDialog;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.FeedbackState;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.ShakeDetector;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.g2_2;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.User;
import io.sentry.util.IntegrationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import app.bridge.PresenceCollector;
import app.bridge.PresenceFlow;
import app.bridge.PresenceSource;

import app.jobs.Job;

/**
 * Runs one of several deferred tasks, selected by {@link #opcode}, on the two captured objects.
 */
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 28 each have their own case, and any other value
     * falls through to the default branch.
     */
    public final int opcode;
    /**
     * The first operand, cast in run() to the type the chosen opcode expects. For some opcodes,
     * such as 3 and 23, the second operand may be null; for most, both must be non-null.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes the opcode at 18, which hands both spans to ActivityLifecycleIntegration.e when run.
     * Only the two spans are kept.
     */
    public TaskRunner(ActivityLifecycleIntegration integration, ISpan firstSpan, ISpan secondSpan) {
        this.opcode = 18;
        this.first = firstSpan;
        this.second = secondSpan;
    }

    /**
     * Opcode 10. For each key in the given set, removes every entry in the locker's map whose key
     * has the same id, so keys that differ only in other fields go too. For example, with map keys
     * A#1, A#2 and B#1 and a set holding A#3, it removes A#1 and A#2 and keeps B#1.
     */
    private final void removeMatchingEntries() {
        Store store = (Store) this.first;
        Set set = (Set) this.second;
        Locker locker = store.locker;
        Tasks.checkMainThread();
        // The whole scan and removal runs under locker.lock, so other holders of that lock see all
        // the removals at once or none of them.
        synchronized (locker.lock) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                ConfigKey key = (ConfigKey) iterator.next();
                // Matches are gathered in a separate list before any removal, because removing
                // from the HashMap while iterating its keySet would throw
                // ConcurrentModificationException.
                ArrayList matches = new ArrayList();
                Iterator iterator2 = locker.entries.keySet().iterator();
                while (iterator2.hasNext()) {
                    ConfigKey candidate = (ConfigKey) iterator2.next();
                    if (candidate.id.equals(key.id)) {
                        matches.add(candidate);
                    }
                }
                Iterator iterator3 = matches.iterator();
                while (iterator3.hasNext()) {
                    locker.entries.remove(iterator3.next());
                }
            }
        }
    }

    /**
     * Opcode 13. Drops one handle from the pool under its lock. When the last handle goes, it
     * completes the pending completer with null and clears both the completer and the future, so
     * whoever waits on that future learns that every handle has been released.
     */
    private final void releaseListener() {
        Pool pool = (Pool) this.first;
        HostFragment entry = (HostFragment) this.second;
        synchronized (pool.lock) {
            pool.handles.remove(entry);
            if (pool.handles.isEmpty()) {
                // Throws NullPointerException here if no completer is set, before set(null) is
                // attempted.
                Objects.requireNonNull(pool.completer);
                pool.completer.set(null);
                pool.completer = null;
                pool.future = null;
            }
        }
    }

    /**
     * Opcode 14. Blocks until the surface's termination future finishes, then logs the decremented
     * used count against the total count.
     */
    private final void terminateSurface() {
        Surface surface = (Surface) this.first;
        String stackTrace = (String) this.second;
        try {
            surface.terminationFuture.get();
            surface.printCounts("Surface terminated", Surface.usedCount.decrementAndGet(), Surface.totalCount.get());
            return;
        }
        catch (Exception exception) {
            Logs.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            synchronized (surface.lock) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), exception);
            }
        }
    }

    /**
     * Opcode 20. Holding the monitor of the integration's shake detector, stores the options'
     * logger into its logger field and then calls start with the application, so other code locking
     * the same object never sees one step without the other.
     */
    private final void bindShakeLogger() {
        FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration)this.first;
        SentryAndroidOptions sentryOptions = (SentryAndroidOptions)this.second;
        ShakeDetector shakeDetector = feedbackShakeIntegration.shakeDetector;
        Application application = feedbackShakeIntegration.application;
        ILogger iLogger = sentryOptions.getLogger();
        synchronized (shakeDetector) {
            shakeDetector.logger = iLogger;
            shakeDetector.start(application);
        }
    }

    /**
     * Each case casts first and second to the types its opcode was built with and returns straight
     * after its single action, so no case falls through into the next.
     */
    @Override
    public final void run() {
        switch (this.opcode) {
            // Hands the replay integration and the latch to ReplayIntegration.q.
            case 28: {
                ReplayIntegration.q((ReplayIntegration)this.first, (CountDownLatch)this.second);
                return;
            }
            // A null user clears the native user. Otherwise the id, email, IP address and username
            // are passed to the native side as they are, and any of them may be null.
            case 27: {
                NdkScopeObserver ndkScopeObserver = (NdkScopeObserver)this.first;
                User user = (User)this.second;
                NativeScope nativeScope = ndkScopeObserver.nativeScope;
                if (user == null) {
                    // This null check throws if the observer holds no native scope, even though
                    // the native methods called next are static.
                    Objects.requireNonNull(nativeScope);
                    NativeScope.nativeRemoveUser();
                    return;
                }
                String id = user.getId();
                String email = user.getEmail();
                String ipAddress = user.getIpAddress();
                String username = user.getUsername();
                Objects.requireNonNull(nativeScope);
                NativeScope.nativeSetUser(id, email, ipAddress, username);
                return;
            }
            // Copies one breadcrumb into the native scope. A missing level is sent as null.
            case 26: {
                NdkScopeObserver ndkScopeObserver = (NdkScopeObserver)this.first;
                Breadcrumb breadcrumb = (Breadcrumb)this.second;
                SentryOptions sentryOptions = ndkScopeObserver.options;
                // Locale.ROOT keeps the lowercasing the same on every device locale, so a level
                // named WARNING always becomes "warning", with no locale-specific letter mapping.
                String level = breadcrumb.getLevel() != null ? breadcrumb.getLevel().name().toLowerCase(Locale.ROOT) : null;
                String timestamp = TimeFormat.timestamp(breadcrumb.getTimestamp());
                String serializedData = null;
                // Data is serialized only when the map is non-empty. A serialization failure is
                // logged and the breadcrumb is still sent, with null data.
                try {
                    Map<String, Object> data = breadcrumb.getData();
                    if (!data.isEmpty()) {
                        serializedData = sentryOptions.getSerializer().serialize(data);
                    }
                }
                catch (Throwable throwable) {
                    sentryOptions.getLogger().log(SentryLevel.ERROR, throwable, "Breadcrumb data is not serializable.");
                }
                NativeScope nativeScope = ndkScopeObserver.nativeScope;
                String message = breadcrumb.getMessage();
                String category = breadcrumb.getCategory();
                String type = breadcrumb.getType();
                Objects.requireNonNull(nativeScope);
                NativeScope.nativeAddBreadcrumb(level, message, category, type, timestamp, serializedData);
                return;
            }
            // Sends the scope's trace id, as a string, and the span id's value to the native layer.
            case 25: {
                NdkScopeObserver ndkScopeObserver = (NdkScopeObserver)this.first;
                TraceContext scopeTrace = (TraceContext)this.second;
                NativeScope nativeScope = ndkScopeObserver.nativeScope;
                String traceId = scopeTrace.traceId.toString();
                String spanId = scopeTrace.spanId.value();
                Objects.requireNonNull(nativeScope);
                NativeScope.nativeSetTrace(traceId, spanId);
                return;
            }
            // The two lookups sit in separate try blocks, so failing to get the Choreographer
            // still lets the frame-time field lookup go ahead, and the reverse.
            case 24: {
                SentryFrameMetricsCollector sentryFrameMetricsCollector = (SentryFrameMetricsCollector)this.first;
                ILogger iLogger = (ILogger)this.second;
                try {
                    sentryFrameMetricsCollector.choreographer = Choreographer.getInstance();
                }
                catch (Throwable throwable) {
                    iLogger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", throwable);
                }
                try {
                    // Reflects on the private mLastFrameTimeNanos field and makes it accessible so
                    // it can be read later. Only NoSuchFieldException is caught here, and it is
                    // logged.
                    sentryFrameMetricsCollector.choreographerLastFrameTimeField = Choreographer.class.getDeclaredField("mLastFrameTimeNanos");
                    sentryFrameMetricsCollector.choreographerLastFrameTimeField.setAccessible(true);
                    return;
                }
                catch (NoSuchFieldException noSuchFieldException) {
                    iLogger.log(SentryLevel.ERROR, "Unable to get the frame timestamp from the choreographer: ", noSuchFieldException);
                }
                return;
            }
            // Closes the ANR profile manager if one exists. A close IOException is only logged as
            // a warning, so this task does not throw on that failure.
            case 23: {
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration)this.first;
                AnrProfileManager anrProfileManager = (AnrProfileManager)this.second;
                if (anrProfileManager != null) {
                    try {
                        anrProfileManager.close();
                    }
                    catch (IOException iOException) {
                        anrProfilingIntegration.logger.log(SentryLevel.WARNING, "Failed to close AnrProfileManager");
                    }
                }
                return;
            }
            // Shows the dialog only while the activity is neither finishing nor destroyed, because
            // adding a window to a dead activity throws on Android.
            case 22: {
                FeedbackDialog feedbackDialog = (FeedbackDialog)this.first;
                Activity activity = (Activity)this.second;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    feedbackDialog.show();
                }
                return;
            }
            // Acts only when the integration's Z flag is set, a(activity) returns false and the
            // activity is still alive. Otherwise nothing happens.
            case 21: {
                FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration)this.first;
                Activity activity = (Activity)this.second;
                // Every Throwable from creating or showing the dialog is caught and logged at
                // ERROR, so a shake never crashes the thread running this task.
                if (feedbackShakeIntegration.Z && !feedbackShakeIntegration.a(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                    FeedbackDialog feedbackDialog = null;
                    try {
                        Objects.requireNonNull(feedbackShakeIntegration.c0);
                        feedbackDialog = new FeedbackDialog(activity, null, null);
                        feedbackDialog.show();
                        return;
                    }
                    catch (Throwable throwable) {
                        // Only a dialog that was created but failed to show needs to be released.
                        if (feedbackDialog != null) {
                            feedbackShakeIntegration.releaseDialog(feedbackDialog);
                        }
                        feedbackShakeIntegration.options.getLogger().log(SentryLevel.ERROR, "Failed to show feedback dialog on shake.", throwable);
                        return;
                    }
                }
                return;
            }
            case 20: {
                this.bindShakeLogger();
                return;
            }
            // Passes the logger to setLogger on the first operand; no other work is done.
            case 19: {
                ((FeedbackState)this.first).setLogger((ILogger)this.second);
                return;
            }
            case 18: {
                ActivityLifecycleIntegration.e((ISpan)this.first, (ISpan)this.second);
                return;
            }
            // Registers the integration's thread through runtime.addShutdownHook, logs at DEBUG and
            // then records the integration name "ShutdownHook". A failure in addShutdownHook
            // stops the steps after it.
            case 17: {
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration)this.first;
                SentryOptions sentryOptions = (SentryOptions)this.second;
                shutdownHookIntegration.runtime.addShutdownHook(shutdownHookIntegration.thread);
                sentryOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                IntegrationUtils.addIntegrationToSdkVersion("ShutdownHook");
                return;
            }
            // Flushes the scopes, waiting up to the options' flush timeout in milliseconds.
            case 16: {
                ((IScopes)this.first).flush(((SentryOptions)this.second).getFlushTimeoutMillis());
                return;
            }
            // Closes the executor service using the shutdown timeout read from the first operand's
            // options.
            case 15: {
                g2_2 sentryClientHolder = (g2_2)this.first;
                ((ISentryExecutorService)this.second).close(sentryClientHolder.getOptions().getShutdownTimeoutMillis());
                return;
            }
            case 14: {
                this.terminateSurface();
                return;
            }
            case 13: {
                this.releaseListener();
                return;
            }
            // Registers the observer on the host's state with no lifecycle. The
            // AlwaysActiveObserver wrapper is built even when the observer turns out to be
            // registered already.
            case 12: {
                LifecycleHost host = (LifecycleHost)this.first;
                Observer observer = (Observer)this.second;
                LiveData liveData = host.getState();
                Objects.requireNonNull(liveData);
                LiveData.assertMainThread("observeForever");
                ObserverWrapper wrapper = new AlwaysActiveObserver(liveData, observer);
                // Inserts the wrapper unless the observer is already registered.
                ObserverMap observerMap = liveData.observers;
                ObserverEntry entry = observerMap.get(observer);
                ObserverWrapper existing = null;
                if (entry != null) {
                    existing = (ObserverWrapper)entry.value;
                } else {
                    // A new entry is appended at the tail of the doubly linked list and the size
                    // is incremented. When the list is empty, the new entry becomes both start and
                    // end.
                    ObserverEntry newEntry = new ObserverEntry(observer, wrapper);
                    observerMap.size++;
                    ObserverEntry last = observerMap.end;
                    if (last == null) {
                        observerMap.start = newEntry;
                        observerMap.end = newEntry;
                    } else {
                        last.next = newEntry;
                        newEntry.previous = last;
                        observerMap.end = newEntry;
                    }
                }
                // If an earlier registration is a LifecycleBoundObserver, an
                // IllegalArgumentException with the "different lifecycles" message is thrown. A
                // null earlier value means the wrapper was just inserted, and only then is
                // activeStateChanged(true) called on it. An earlier registration of any other type
                // leaves things unchanged, so registering the same observer twice this way does
                // nothing.
                if (!(existing instanceof LifecycleBoundObserver)) {
                    if (existing == null) {
                        wrapper.activeStateChanged(true);
                    }
                } else {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                return;
            }
            // Removes the observer from the host fragment's state.
            case 11: {
                HostFragment hostFragment = (HostFragment)this.first;
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer)this.second;
                hostFragment.getInfo().getState().removeObserver(observer);
                return;
            }
            case 10: {
                this.removeMatchingEntries();
                return;
            }
            // Delivers the list to the adapter's callback on whichever thread runs this task.
            case 9: {
                Adapter adapter = (Adapter)this.first;
                ArrayList arrayList = (ArrayList)this.second;
                adapter.callback.onResult(arrayList);
                return;
            }
            case 8: {
                ((FontCallback)this.first).onFontRetrieved((Typeface)this.second);
                return;
            }
            // Moves the holder from running to finished and then dispatches it, followed by every
            // holder that had already finished.
            case 7: {
                Registry registry = (Registry)this.first;
                Holder holder = (Holder)this.second;
                synchronized (registry) {
                    // The copy of finished is taken before the holder is added, so the loop below
                    // never dispatches the holder a second time. For example, with finished {H1}
                    // and holder H2, the copy is {H1}, finished becomes {H1, H2}, and dispatch
                    // runs for H2 and then H1.
                    HashSet finishedBefore = new HashSet(registry.finished);
                    registry.running.remove(holder);
                    registry.finished.add(holder);
                    Slot slot = holder.slot;
                    Lifecycle lifecycle;
                    // The key mapping is removed when the holder has no slot, the slot has no
                    // lifecycle, or the owner reports inactive, and only when the slot yields a
                    // non-null key. An active owner keeps its byKey entry.
                    if (slot == null || (lifecycle = slot.lifecycle) == null || !((Owner)lifecycle.owner).isActive()) {
                        Slot currentSlot = holder.slot;
                        if ((currentSlot != null ? currentSlot.key() : null) != null) {
                            Slot latestSlot = holder.slot;
                            registry.byKey.remove(latestSlot != null ? latestSlot.key() : null);
                        }
                    }
                    registry.dispatch(holder);
                    Iterator iterator = finishedBefore.iterator();
                    while (iterator.hasNext()) {
                        Holder other = (Holder)iterator.next();
                        registry.dispatch(other);
                    }
                    return;
                }
            }
            // Order matters here. onAttach runs while holder.slot still holds the old value, and
            // onSlotChanged runs after the new slot is stored, so it sees the new value.
            case 6: {
                Holder holder = (Holder)this.first;
                Slot slot = (Slot)this.second;
                Objects.requireNonNull(holder);
                slot.onAttach.run();
                holder.slot = slot;
                holder.onSlotChanged.run();
                return;
            }
            // Applies the config to the session host on whichever thread runs this task.
            case 5: {
                SessionHost sessionHost = (SessionHost)this.first;
                sessionHost.applyConfig((Config)this.second);
                return;
            }
            case 4: {
                ItemEvent event = (ItemEvent)this.first;
                ((Listener)this.second).accept(event);
                return;
            }
            // The first handle is always released. The second is optional and is released only
            // when it is non-null.
            case 3: {
                ResourceHandle handle = (ResourceHandle)this.first;
                ResourceHandle handle2 = (ResourceHandle)this.second;
                handle.release();
                if (handle2 != null) {
                    handle2.release();
                }
                return;
            }
            // Opcode 2 tears down the pipe's presence source and executor, and completes the
            // completer with null only after all of that is done.
            case 2: {
                CameraPipe cameraPipe = (CameraPipe)this.first;
                Completer completer = (Completer)this.second;
                PresenceSource presenceSource = cameraPipe.presenceSource;
                // getAndSet makes the presence-source teardown run at most once, even if several
                // of these tasks run. Later runs skip to the executor shutdown and the completion.
                if (!presenceSource.stopped.getAndSet(true)) {
                    PresenceCollector presenceCollector = presenceSource.collector;
                    Objects.requireNonNull(presenceCollector);
                    presenceCollector.active = false;
                    // The collector's current value, count and id set are reset under its lock,
                    // and active is set to false, so readers holding that lock see either the old
                    // state or the cleared one.
                    synchronized (presenceCollector.lock) {
                        presenceCollector.current = null;
                        presenceCollector.count = 0;
                        presenceCollector.ids.clear();
                    }
                    PresenceFlow presenceFlow = presenceSource.flow;
                    Objects.requireNonNull(presenceFlow);
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only a flow that is actually collecting cancel its job,
                    // and the job reference is cleared afterwards.
                    if (presenceFlow.collecting.compareAndSet(true, false)) {
                        Job job = presenceFlow.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        presenceFlow.job = null;
                    }
                    // The guard is touched only if its lazy value already exists, so teardown
                    // never creates it just to release it.
                    if (presenceSource.guardLazy.isInitialized()) {
                        Guard guard = (Guard)presenceSource.guardLazy.getValue();
                        synchronized (guard.lock) {
                            // A guard already released makes this throw IllegalStateException.
                            // Otherwise the referenced releasable is released once, and the flag
                            // then blocks a second release.
                            if (guard.released) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Releasable releasable = (Releasable)guard.source.reference.get();
                            releasable.release();
                            guard.released = true;
                        }
                    }
                }
                // With no handler thread, the executor is left running. Otherwise a PoolExecutor's
                // delegate is shut down under its lock when not already shut down, and the thread
                // is then quit.
                if (cameraPipe.handlerThread != null) {
                    Executor executor = cameraPipe.executor;
                    if (executor instanceof PoolExecutor) {
                        PoolExecutor poolExecutor = (PoolExecutor)executor;
                        synchronized (poolExecutor.lock) {
                            if (!poolExecutor.delegate.isShutdown()) {
                                poolExecutor.delegate.shutdown();
                            }
                        }
                    }
                    cameraPipe.handlerThread.quit();
                }
                completer.set(null);
                return;
            }
            case 1: {
                Item item = (Item)this.first;
                ((Listener)this.second).accept(item);
                return;
            }
            // Posts a Callback built from the request and dispatcher onto the dispatcher's
            // handler, so the work runs later on that handler's thread instead of here.
            case 0: {
                Dispatcher dispatcher = (Dispatcher)this.first;
                Request request = (Request)this.second;
                dispatcher.handler.post(new Callback(request, dispatcher));
                return;
            }
            // Any opcode not matched above ends here, passing second as a Date to
            // setSegmentTimestamp on the first operand.
            default: {
                ((BaseCaptureStrategy)this.first).setSegmentTimestamp((Date)this.second);
            }
        }
    }

    /**
     * General constructor. Note the argument order, with the first operand, then the opcode, then
     * the second operand. Nothing is checked until run() casts the operands.
     */
    public TaskRunner(Object first, int opcode, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
