/*
 * Tests TaskRunner, which takes a target, an integer kind and an argument, and whose run applies
 * the action picked by the kind. The kinds covered here include posting to a handler, registry
 * bookkeeping, font and adapter callbacks, removing locker entries, LiveData observers, SDK setup
 * and shutdown steps, showing the feedback dialog, closing the ANR profile manager, frame metrics,
 * syncing scope data to the native layer, and replay steps. The options logger writes "LEVEL
 * message" strings into logged, so tests can check both the severity and the text of each message.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.LifecycleBoundObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import app.camera.ConfigKey
import app.lists.Adapter
import app.pipeline.HostFragment
import app.pipeline.LifecycleHost
import app.pipeline.Observer
import app.pipeline.Store
import app.registry.Holder
import app.registry.Owner
import app.registry.Registry
import app.registry.Slot
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.ISpan
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.ShutdownHookIntegration
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.FeedbackDialog
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.FeedbackState
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.anr.AnrProfileManager
import io.sentry.android.core.anr.AnrProfilingIntegration
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.TraceContext
import io.sentry.g2_2
import io.sentry.ndk.NativeScope
import io.sentry.protocol.User
import java.io.IOException
import java.util.Date
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val logged = ArrayList<String>()
    private val options = SentryAndroidOptions().apply { logger = ILogger { level, message, _ -> logged.add("$level $message") } }

    @Test
    fun callbackRunsOnTheDispatcherLooper() {
        // Kind 0 posts the request to the dispatcher's handler instead of delivering it inline.
        val dispatcher = Dispatcher(Handler(Looper.getMainLooper()))
        val request = Request()
        TaskRunner(dispatcher, 0, request).run()
        // Nothing arrives until the main looper is idled.
        assertTrue(dispatcher.received.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(request), dispatcher.received)
    }

    @Test
    fun slotIsAttachedBeforeTheChangeIsSignalled() {
        val steps = ArrayList<Any?>()
        lateinit var holder: Holder
        // Records what the holder's slot is at the moment the holder's callback fires.
        holder = Holder { steps.add(holder.slot) }
        val slot = Slot("k", Runnable { steps.add(holder.slot) })
        TaskRunner(holder, 6, slot).run()
        // The holder's callback sees no slot yet. The slot's runnable, which runs next, sees the
        // slot attached.
        assertEquals(listOf(null, slot), steps)
    }

    @Test
    fun finishedHolderIsDispatchedFirstAndInactiveKeyDropped() {
        val registry = Registry()
        val earlier = Holder {}
        // The owner reports itself inactive, so its key should not survive the dispatch.
        val holder = Holder {}.apply { slot = Slot("k", Runnable {}).apply { lifecycle = Lifecycle(Owner { false }) } }
        registry.finished.add(earlier)
        registry.running.add(holder)
        registry.byKey["k"] = holder
        TaskRunner(registry, 7, holder).run()
        // The holder that just finished is dispatched ahead of the one that finished earlier.
        assertEquals(listOf(holder, earlier), registry.dispatched)
        assertEquals(setOf(earlier, holder), registry.finished)
        // The holder leaves running, and its key is dropped because its lifecycle is inactive.
        assertTrue(registry.running.isEmpty() && registry.byKey.isEmpty())

        val active = Holder {}.apply { slot = Slot("a", Runnable {}).apply { lifecycle = Lifecycle(Owner { true }) } }
        registry.byKey["a"] = active
        TaskRunner(registry, 7, active).run()
        // When the owner is active, the key stays mapped to its holder.
        assertSame(active, registry.byKey["a"])
    }

    @Test
    fun fontListAndLockerTasks() {
        val got = ArrayList<Any?>()
        // Kind 8 passes the typeface to the font callback, and kind 9 passes the list to the
        // adapter.
        TaskRunner(app.fonts.FontCallback { got.add(it) }, 8, Typeface.DEFAULT).run()
        val list = arrayListOf("x")
        TaskRunner(Adapter { got.add(it) }, 9, list).run()
        assertEquals(listOf(Typeface.DEFAULT, list), got)

        val store = Store()
        val a1 = ConfigKey("A")
        val a2 = ConfigKey("A")
        val b = ConfigKey("B")
        listOf(a1, a2, b).forEach { store.locker.entries[it] = it.id }
        // Kind 10 removes every entry whose key equals one in the set. Both separate A keys go and
        // only B is left.
        TaskRunner(store, 10, setOf(ConfigKey("A"))).run()
        assertEquals(setOf(b), store.locker.entries.keys)
    }

    @Test
    fun observeForeverRegistersOnceAndRemovalUnregisters() {
        val state = LiveData().apply { value = "on" }
        val seen = ArrayList<Any?>()
        val observer = Observer { seen.add(it) }
        val host = LifecycleHost { state }
        TaskRunner(host, 12, observer).run()
        // Registering the same observer twice adds it only once.
        TaskRunner(host, 12, observer).run()
        assertEquals(1, state.observers.size)
        // The current value "on" is delivered once, when the observer is first registered.
        assertEquals(listOf("on"), seen)

        // Kind 11 on the fragment removes the observer through the host.
        TaskRunner(HostFragment { host }, 11, observer).run()
        assertEquals(0, state.observers.size)
        // Removing the only entry also clears the list's start pointer.
        assertNull(state.observers.start)

        val bound = Observer {}
        // Puts in an entry for the observer that is already bound to a lifecycle, which kind 12
        // must refuse.
        state.observers.start = app.collection.ObserverEntry(bound, LifecycleBoundObserver(state, bound)).also { state.observers.end = it }
        val error = assertThrows(IllegalArgumentException::class.java) { TaskRunner(host, 12, bound).run() }
        assertEquals("Cannot add the same observer with different lifecycles", error.message)
    }

    @Test
    fun sdkSetupAndShutdownTasks() {
        var timeout = 0L
        options.shutdownTimeoutMillis = 1234
        // Kind 15 passes the shutdown timeout to the executor service.
        TaskRunner(g2_2(options), 15, io.sentry.ISentryExecutorService { timeout = it }).run()
        assertEquals(1234L, timeout)
        options.flushTimeoutMillis = 99
        // Kind 16 passes the flush timeout to the scopes.
        TaskRunner(io.sentry.IScopes { timeout = it }, 16, options).run()
        assertEquals(99L, timeout)

        val hook = Thread {}
        TaskRunner(ShutdownHookIntegration(hook), 17, options).run()
        // removeShutdownHook returns true only if the hook was registered, which proves that kind
        // 17 added it.
        assertTrue(Runtime.getRuntime().removeShutdownHook(hook))
        assertTrue(io.sentry.util.IntegrationUtils.integrations.contains("ShutdownHook"))
        // Registration is reported once, at debug level.
        assertEquals("DEBUG ShutdownHookIntegration installed.", logged.single())

        var finished = 0
        // The three-argument form finishes both spans.
        TaskRunner(ActivityLifecycleIntegration(), ISpan { finished++ }, ISpan { finished++ }).run()
        assertEquals(2, finished)
        val feedbackState = FeedbackState()
        // Kind 19 hands the logger to the feedback state.
        TaskRunner(feedbackState, 19, options.logger).run()
        assertSame(options.logger, feedbackState.logger)
        val app = Application()
        val shake = FeedbackShakeIntegration().apply { application = app }
        TaskRunner(shake, 20, options).run()
        // Kind 20 builds the shake detector with the options logger and the integration's
        // application.
        assertSame(options.logger, shake.shakeDetector.logger)
        assertSame(app, shake.shakeDetector.application)
    }

    /**
     * Makes every Dialog.show throw BadTokenException, which tests the path where showing fails.
     */
    @Implements(Dialog::class)
    class FailingShowShadow {
        @Implementation
        fun show(): Unit = throw WindowManager.BadTokenException("gone")
    }

    @Test
    fun feedbackDialogShownOnLiveActivityAndReleasedWhenShowFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shake = FeedbackShakeIntegration().also { it.options = options; it.Z = true }
        TaskRunner(shake, 21, activity).run()
        // Kind 21 shows the feedback dialog on a live activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val dialog = FeedbackDialog(activity, null, null)
        activity.finish()
        TaskRunner(dialog, 22, activity).run()
        // Kind 22 does not show the dialog once the activity is finishing.
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(shadows = [FailingShowShadow::class])
    fun feedbackDialogThatFailsToShowIsReleasedAndLogged() {
        val released = ArrayList<FeedbackDialog>()
        val shake = object : FeedbackShakeIntegration() { override fun releaseDialog(dialog: FeedbackDialog) { released.add(dialog) } }.also { it.options = options; it.Z = true }
        TaskRunner(shake, 21, Robolectric.buildActivity(Activity::class.java).setup().get()).run()
        // When showing fails, the dialog is released once, and the exception does not reach the
        // test.
        assertEquals(1, released.size)
        // The failure is logged at error level.
        assertEquals("ERROR Failed to show feedback dialog on shake.", logged.single())
    }

    @Test
    fun anrProfileManagerClosedAndFailureLogged() {
        val integration = AnrProfilingIntegration().apply { logger = options.logger }
        val manager = AnrProfileManager()
        TaskRunner(integration, 23, manager).run()
        // Kind 23 closes the manager.
        assertTrue(manager.closed)
        TaskRunner(integration, 23, object : AnrProfileManager() { override fun close() = throw IOException() }).run()
        // An IOException from close is logged as a warning and not thrown.
        assertEquals("WARNING Failed to close AnrProfileManager", logged.single())
    }

    @Test
    fun frameMetricsGetChoreographerAndFrameTimeField() {
        val collector = SentryFrameMetricsCollector()
        TaskRunner(collector, 24, options.logger).run()
        assertNotNull(collector.choreographer)
        // Kind 24 also makes the choreographer's frame time field accessible by reflection.
        assertTrue(collector.choreographerLastFrameTimeField.canAccess(collector.choreographer))
        // A successful setup logs nothing.
        assertTrue(logged.isEmpty())
    }

    @Test
    fun scopeDataIsSyncedToTheNativeLayer() {
        val observer = NdkScopeObserver(options, NativeScope())
        TaskRunner(observer, 25, TraceContext(TraceContext.Id("trace"), TraceContext.Id("span"))).run()
        // Kind 25 passes the trace and span ids, in that order, to the native scope.
        assertEquals(listOf("trace", "span"), NativeScope.trace)

        val crumb = Breadcrumb().apply { level = SentryLevel.WARNING; message = "m"; timestamp = Date(0); data["k"] = 1 }
        TaskRunner(observer, 26, crumb).run()
        // A breadcrumb is sent as its level in lower case, its message, two null fields, an ISO
        // timestamp in UTC and its data as JSON.
        assertEquals(listOf("warning", "m", null, null, "1970-01-01T00:00:00.000Z", "{\"k\":1}"), NativeScope.breadcrumbs.last())
        options.serializer = SentryOptions.Serializer { throw IllegalStateException() }
        TaskRunner(observer, 26, crumb).run()
        // When the serializer throws, the data field is sent as null and the breadcrumb is still
        // delivered.
        assertNull(NativeScope.breadcrumbs.last()[5])
        assertEquals("ERROR Breadcrumb data is not serializable.", logged.single())

        TaskRunner(observer, 27, User().apply { id = "1"; email = "e" }).run()
        // Kind 27 sends the user's id and email, with the two remaining fields null.
        assertEquals(listOf("1", "e", null, null), NativeScope.user)
        TaskRunner(observer, 27, null).run()
        // A null user clears the native user.
        assertNull(NativeScope.user)
    }

    @Test
    fun replayTasks() {
        val latch = CountDownLatch(1)
        val replay = ReplayIntegration()
        TaskRunner(replay, 28, latch).run()
        // Kind 28 counts the latch down to zero.
        assertEquals(0L, latch.count)
        val strategy = BaseCaptureStrategy("r", null)
        TaskRunner(strategy, 99, Date(7)).run()
        // Kind 99 sets the strategy's segment timestamp to the given date.
        assertEquals(Date(7), strategy.segmentTimestamp)
    }
}
