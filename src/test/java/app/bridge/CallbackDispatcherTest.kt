/*
 * Robolectric tests that build a CallbackDispatcher around a target and then call one entry point
 * on it: evaluate, run, execute, relay, onEvent, onImagePicked, onShake, the billing replies or
 * sendRequest's sibling calls. The integer argument picks which action is applied to the target.
 * Most tests then check the target's own state: values handed back, scope fields bound, queues
 * created, dialogs shown, messages sent or futures completed. The shared options object sends its
 * logger output into the logged list, so tests can compare exact log messages. JUnit creates a new
 * test instance for each test method, so that list starts out empty in every test.
 */
package app.bridge

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.widget.Button
import billing.BillingCallbackApi
import billing.ConsumeResponse
import billing.ListResponse
import billing.PendingResponse
import billing.ReplyTarget
import billingapi.ProductInfo
import billingapi.ResultInfo
import camera.EventProcessor
import camera.RelayUpdate
import camera.UpdateRelay
import camerainternal.CameraEvent
import coroutines.ManagedJob
import engine.EngineMessenger
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.FeedbackDialog
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.FeedbackState
import io.sentry.android.core.ScreenshotPicker
import io.sentry.android.core.SessionStartMarker
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.FileObjectQueue
import io.sentry.cache.tape.InMemoryObjectQueue
import io.sentry.d3_2
import io.sentry.SentryTracer
import io.sentry.Span
import io.sentry.SpanFinishedCallback
import java.io.File
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import purchase.UserChoiceInfo
import support.ExecutorProvider
import support.FutureAdapter

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * Receives every message written through options.logger, in call order.
     */
    private val logged = ArrayList<String>()
    private val options = SentryOptions().apply { logger = ILogger { _, message, _ -> logged.add(message) } }
    /**
     * A transaction that does nothing. It serves only as an identity marker for the assertSame
     * checks.
     */
    private val tx = object : ITransaction { override fun finish() {} }

    @Test
    fun optionsAndSerializerAreHandedBack() {
        val performance = d3_2()
        // Kind 23 hands back the very object it was given.
        assertSame(performance, CallbackDispatcher(23, performance).evaluate())
        // Kind 28 hands back the serializer of the options that the cache strategy was built with.
        assertSame(options.serializer, CallbackDispatcher(28, io.sentry.cache.CacheStrategy(options)).evaluate())
    }

    @Test
    fun breadcrumbQueueIsFileBackedAndRebuiltWhenDamaged() {
        val observer = PersistingScopeObserver(options)
        // With no cache directory set, kind 0 on the observer falls back to an in-memory queue and
        // logs why.
        assertTrue(CallbackDispatcher(0, observer).evaluate() is InMemoryObjectQueue)
        assertEquals(listOf("Cache dir is not set, cannot store in scope cache"), logged)

        options.cacheDirPath = Files.createTempDirectory("cache").toString()
        val file = File(options.cacheDirPath, ".scope-cache/breadcrumbs.json")
        assertEquals(file.absoluteFile, (CallbackDispatcher(0, observer).evaluate() as FileObjectQueue).queue.file.absoluteFile)
        // Text that is not a valid queue file must not stop the next build. The file is recreated,
        // and the int read at byte offset 4 is expected to be 0.
        file.writeText("damaged!!")
        val queue = CallbackDispatcher(0, observer).evaluate() as FileObjectQueue
        assertEquals(0, queue.queue.raf.also { it.seek(4) }.readInt())
        assertEquals(5, (queue.converter as io.flutter.plugin.platform.Converter).kind)

        file.delete()
        // A directory now stands where the queue file should be. It holds a child file, so it
        // cannot be replaced, and the queue cannot be built there.
        File(file, "blocker").apply { parentFile!!.mkdirs(); writeText("x") }
        assertTrue(CallbackDispatcher(0, observer).evaluate() is InMemoryObjectQueue)
        // In that case the dispatcher returns an in-memory queue again and logs the failure as the
        // latest message.
        assertEquals("Failed to create breadcrumbs queue", logged.last())
    }

    @Test
    fun scopeKindsBindTransactionsAndCopyState() {
        val scope = Scope()
        CallbackDispatcher(ActivityLifecycleIntegration(), tx).run(scope)
        CallbackDispatcher(ActivityLifecycleIntegration(), object : ITransaction { override fun finish() {} }).run(scope)
        // The first transaction bound to the scope stays bound, and the second call does not
        // replace it.
        assertSame(tx, scope.transaction)

        val gestureScope = Scope()
        // Kind 24 binds the gesture listener's active transaction to the scope.
        CallbackDispatcher(24, io.sentry.android.core.internal.gestures.SentryGestureListener().apply { activeTransaction = tx }).run(gestureScope)
        assertSame(tx, gestureScope.transaction)

        val ref = AtomicReference<Any?>()
        // Kind 19 stores the scope itself in the AtomicReference.
        CallbackDispatcher(19, ref).run(scope)
        assertSame(scope, ref.get())
        val hasSession = AtomicBoolean()
        scope.session = Session().apply { started = Date(5) }
        // Kind 21 sets the flag here because the scope has a session with a start date.
        CallbackDispatcher(21, hasSession).run(scope)
        assertTrue(hasSession.get())

        val slot = arrayOfNulls<ITransaction>(1)
        // Kind 25 writes the scope's current transaction into index 0 of the array.
        CallbackDispatcher(25, slot).run(scope)
        assertSame(tx, slot[0])
        val snapshot = Ref.ObjectRef<Any?>()
        scope.breadcrumbs.add(Breadcrumb())
        CallbackDispatcher(26, snapshot).run(scope)
        scope.breadcrumbs.add(Breadcrumb())
        // Kind 26 stores a copy of the breadcrumbs. The crumb added after the call is absent, so
        // the snapshot stays at size 1.
        assertEquals(1, (snapshot.element as List<*>).size)
    }

    @Test
    fun sessionStartIsWrittenOnce() {
        val marker = SessionStartMarker()
        // A scope without a session leaves the marker at 0.
        CallbackDispatcher(20, marker).run(Scope())
        assertEquals(0L, marker.startTime.get())
        CallbackDispatcher(20, marker).run(Scope().apply { session = Session().apply { started = Date(5) } })
        CallbackDispatcher(20, marker).run(Scope().apply { session = Session().apply { started = Date(9) } })
        // Only the first session start is recorded: start 5 is kept and the later 9 is ignored.
        assertEquals(5L, marker.startTime.get())
    }

    @Test
    fun replayScreenChangeRunsInBackgroundOnMainThreadElseInline() {
        val executor = Executors.newSingleThreadExecutor()
        val strategy = SessionCaptureStrategy("replay-1", BaseCaptureStrategy.Owner(options, executor))
        val scope = Scope().apply { screen = "a.b.MainActivity" }
        // Both runs see the same screen, so only one change is expected.
        CallbackDispatcher(0, strategy).run(scope)
        CallbackDispatcher(0, strategy).run(scope)
        executor.shutdown()
        // Waits for the background executor to drain before the assertions, because on the main
        // thread the work is handed to it.
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals("replay-1", scope.replayId)
        // Only the last dotted segment of the screen name appears, and the repeated screen adds no
        // second change.
        assertEquals(listOf("null -> MainActivity"), strategy.currentScreen.changes)

        // The thread checker now reports a non-main thread, so the work runs inline. That is why
        // the next assertion needs no wait.
        options.threadChecker = SentryOptions.ThreadChecker { false }
        CallbackDispatcher(0, strategy).run(Scope().apply { screen = "Settings" })
        assertEquals("MainActivity -> Settings", strategy.currentScreen.changes.last())
    }

    @Test
    fun spanFinishesByStatusOrOnceChildrenFinish() {
        val seen = ArrayList<Span>()
        val timed = SentryTracer().apply { spanFinishedCallback = SpanFinishedCallback { seen.add(it) }; finishStatus.isFinishing = true }
        val span = Span()
        CallbackDispatcher(0, timed).execute(span)
        // A tracer already marked as finishing finishes as soon as a span finishes, and its
        // callback gets that span.
        assertTrue(timed.finished)
        assertEquals(listOf(span), seen)

        val child = Span()
        val waiting = SentryTracer().apply { transactionOptions.idleTimeout = Any(); transactionOptions.waitForChildren = true; children.add(child) }
        CallbackDispatcher(0, waiting).execute(span)
        // With an idle timeout set and waitForChildren on, an unfinished child keeps the tracer
        // open.
        assertFalse(waiting.finished)
        child.finished = true
        CallbackDispatcher(0, waiting).execute(span)
        // Once the child is finished, the next span finish closes the tracer.
        assertTrue(waiting.finished)
    }

    @Test
    fun relayAndCameraEventsReachTheirTargets() {
        val updates = ArrayList<RelayUpdate>()
        val update = RelayUpdate()
        // relay passes the update to the UpdateRelay unchanged.
        CallbackDispatcher(0, UpdateRelay { updates.add(it) }).relay(update)
        assertEquals(listOf(update), updates)

        var countWhileProcessing = -1
        val processor = object : EventProcessor() {
            override fun process(event: CameraEvent) {
                countWhileProcessing = pendingCount
                super.process(event)
            }
        }
        CallbackDispatcher(0, processor).onEvent(CameraEvent())
        // The event is already counted as pending when process runs, so pendingCount reads 1
        // there.
        assertEquals(1, countWhileProcessing)
        // The processor's own process is still reached, because super is called.
        assertEquals(1, processor.processed.size)
    }

    class SizeProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_size")).apply { addRow(arrayOf(uri.lastPathSegment!!.toLong())) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun pickedScreenshotIsKeptUpToTheSizeLimit() {
        // Registers SizeProvider under the authority shots, so the URIs below resolve to it.
        Robolectric.setupContentProvider(SizeProvider::class.java, "shots")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = FeedbackDialog(activity, null, null)
        val button = Button(activity)
        options.maxAttachmentSize = 20000
        val picker = CallbackDispatcher(0, ScreenshotPicker(dialog, options, button))
        // A null URI is passed through without any effect that the test checks.
        picker.onImagePicked(null)
        picker.onImagePicked(Uri.parse("content://shots/25000"))
        assertNull(dialog.screenshotUri)
        // A size of 25000 is over the 20000 limit, so nothing is attached and a toast explains
        // why.
        assertEquals("Screenshot too large", ShadowToast.getTextOfLatestToast())
        picker.onImagePicked(Uri.parse("content://shots/20000"))
        // A size of exactly 20000 is accepted, so the limit is inclusive. The button text then
        // confirms the attachment.
        assertEquals("content://shots/20000", dialog.screenshotUri.toString())
        assertEquals("Screenshot attached", button.text.toString())
    }

    @Test
    fun shakeShowsFeedbackDialogUnlessOneIsShowing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val integration = FeedbackShakeIntegration().also { it.currentActivity = WeakReference(activity); it.options = options; it.Z = true }
        FeedbackState.INSTANCE.dialogShowing = true
        CallbackDispatcher(0, integration).onShake()
        // While a feedback dialog is flagged as showing, a shake opens no new dialog.
        assertNull(ShadowDialog.getLatestDialog())
        FeedbackState.INSTANCE.dialogShowing = null
        CallbackDispatcher(0, integration).onShake()
        // Once the flag is cleared to null, a shake shows a FeedbackDialog.
        assertTrue(ShadowDialog.getLatestDialog() is FeedbackDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun billingRepliesReachTheTarget() {
        val replies = ArrayList<Any?>()
        val reply = CallbackDispatcher(0, ReplyTarget { replies.add(it) })
        val result = ResultInfo(7, "busy")
        reply.acknowledgePurchase(result)
        reply.queryPurchases(result, listOf("p"))
        reply.consumePurchase(result)
        reply.flushPending(result)
        // acknowledgePurchase sends the result flattened to its code and message.
        assertEquals(listOf(7, "busy"), replies[0])
        // queryPurchases wraps the purchase list in a ListResponse.
        assertEquals(listOf("p"), (replies[1] as ListResponse).list)
        assertEquals(listOf(7, "busy"), (replies[2] as ConsumeResponse).result)
        // flushPending sends a PendingResponse whose token the test expects to be the empty
        // string.
        assertEquals("", (replies[3] as PendingResponse).token)
    }

    @Test
    fun alternativeBillingChoiceArrivesDecodedOrReportsChannelError() {
        val messenger = EngineMessenger()
        val channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling"
        val received = ArrayList<Any?>()
        val codec = BillingCallbackApi.codec.value
        // Stands in for the engine side: it records the decoded message and answers with a single
        // null, which the sender treats as success.
        messenger.setHandler(channel) { bytes, answer -> received.add(codec.decode(bytes)); answer.reply(codec.encode(listOf(null))) }
        val choice = UserChoiceInfo(
            JSONObject().put("externalTransactionToken", "tok").put("originalExternalTransactionId", ""),
            arrayListOf(ProductInfo("a", "o1", "inapp"), ProductInfo("b", "o2", "subs"), ProductInfo("c", "o3", "other")),
        )
        CallbackDispatcher(0, BillingCallbackApi(messenger)).onAlternativeBillingSelected(choice)
        // Product types are sent as numbers: inapp becomes 0, subs becomes 1, and an unknown type
        // also becomes 0.
        assertEquals(listOf(listOf(null, "tok", listOf(listOf("a", "o1", 0), listOf("b", "o2", 1), listOf("c", "o3", 0)))), received.single())
        // The successful reply leaves no error in the log.
        assertTrue(ShadowLog.getLogsForTag("BillingCallbackApi").isEmpty())

        CallbackDispatcher(0, BillingCallbackApi(EngineMessenger())).onAlternativeBillingSelected(choice)
        // A messenger with no handler for the channel makes the dispatcher log an error whose
        // message starts with channel-error.
        assertTrue(ShadowLog.getLogsForTag("BillingCallbackApi").single().throwable.message!!.startsWith("channel-error"))
    }

    @Test
    fun jobCompletionFinishesTheFuture() {
        val job = kotlinx.coroutines.Job()
        var done = false
        // The direct executor runs the listener on the thread that completes the job. This is why
        // done can be checked right after complete.
        FutureAdapter.getFuture(CallbackDispatcher(0, ManagedJob(job))).addListener(ExecutorProvider.direct()) { done = true }
        // The future stays pending while the job is active.
        assertFalse(done)
        job.complete()
        assertTrue(done)
    }
}
