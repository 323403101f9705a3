package app.bridge

import android.net.Uri
import android.util.Log
import android.widget.Button
import android.widget.Toast

import androidx.lifecycle.FunctionRunnable

import billing.BillingCallbackApi
import billing.ChannelReply
import billing.ChoiceDetails
import billing.ConsumeResponse
import billing.ListResponse
import billing.PendingResponse
import billing.ProductType
import billing.Replies
import billing.ReplyAction
import billing.ReplyTarget
import billing.ReplyWrapper
import billing.UserChoiceProduct

import billingapi.ResultInfo

import camera.CameraRuntime
import camera.EventProcessor
import camera.RelayUpdate
import camera.TransactionHandler
import camera.UpdateRelay

import camerainternal.CameraEvent
import camerainternal.CameraStore
import camerainternal.CompleterHandler
import camerainternal.EventListener

import channels.MessageChannel

import coroutines.ManagedJob

import futures.CompleterAttacher
import futures.ResultCompleter

import futureutil.ImmediateFuture

import jsonencoding.JsonEncoderContext

import messaging.HttpRequest

import purchase.UserChoiceInfo

import result.ResultCallback

import serialization.EncodingFailure

import support.BillingMapper
import support.ExecutorProvider
import support.FutureAdapter
import support.MessageArgs
import support.TransportLogging

import app.tasks.TaskRunner

import transport.CctBackend
import transport.HttpResponse

import transportdata.UploadResponse

import io.flutter.plugin.platform.Converter

import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SentryTracer
import io.sentry.Span
import io.sentry.SpanFinishedCallback
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.FeedbackDialog
import io.sentry.android.core.FeedbackShakeIntegration
import io.sentry.android.core.FeedbackState
import io.sentry.android.core.InternalSentrySdk
import io.sentry.android.core.ScreenshotPicker
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryPerformanceProvider
import io.sentry.android.core.SessionStartMarker
import io.sentry.android.core.ShakeDetector
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.ScreenChangeTask
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.android.replay.util.NamedRunnable
import io.sentry.cache.CacheStrategy
import io.sentry.cache.CacheUtils
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.FileObjectQueue
import io.sentry.cache.tape.InMemoryObjectQueue
import io.sentry.cache.tape.QueueFile
import io.sentry.d3_2
import io.sentry.util.LazyEvaluator

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.jvm.internal.Ref

/** Forwards each callback to its target; [kind] selects the branch taken. */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
) : SpanFinishedCallback, ScopeCallback, CompleterAttacher, UpdateRelay, EventListener,
    ShakeDetector.Listener, ResultCallback, LazyEvaluator.Evaluator {

    /**
     * The secondary constructor fixes kind to 17, so run(scope) takes the branch that casts target
     * to ITransaction and installs a TransactionHandler on the scope.
     */
    constructor(integration: ActivityLifecycleIntegration, transaction: ITransaction) : this(17, transaction)

    /**
     * The result depends on kind. Kind 23 returns the target unchanged after a static read on
     * SentryPerformanceProvider. Kind 28 returns a serializer read from the target. Every other
     * kind builds a breadcrumb queue stored in a file in the scope cache directory.
     */
    override fun evaluate(): Any? {
        return when (kind) {
            23 -> {
                val options = target as d3_2
                // reads the provider's static state before handing the value back
                SentryPerformanceProvider.b0
                options
            }
            28 -> (target as CacheStrategy).options.serializer
            else -> {
                // Any kind other than 23 or 28 lands here, so the target must be a
                // PersistingScopeObserver or the cast throws ClassCastException.
                val observer = target as PersistingScopeObserver
                val options = observer.options
                val cacheDir = CacheUtils.ensureCacheDir(".scope-cache", options)
                // When no cache directory is available, the method logs at INFO and returns the
                // same InMemoryObjectQueue fallback used when the queue file cannot be created. No
                // file is touched in that case.
                if (cacheDir == null) {
                    options.logger.log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    InMemoryObjectQueue()
                } else {
                    // The queue file is breadcrumbs.json inside the cache directory.
                    // maxBreadcrumbs from the observer's options is passed to the queue together
                    // with the opened file.
                    val breadcrumbsFile = File(cacheDir, "breadcrumbs.json")
                    val persistedQueue =
                        try {
                            val maxBreadcrumbs = options.maxBreadcrumbs
                            val file = QueueFile.initializeFromFile(breadcrumbsFile, false)
                            // If building the queue throws anything, the handle opened by
                            // initializeFromFile is closed before rethrowing, so it does not leak.
                            // Only IOException is caught by the outer handler; any other throwable
                            // leaves evaluate().
                            try {
                                QueueFile(breadcrumbsFile, file, maxBreadcrumbs, false)
                            } catch (e: Throwable) {
                                file.close()
                                throw e
                            }
                        } catch (e: IOException) {
                            // a damaged queue file is deleted and created anew
                            try {
                                // This is the retry path. The file is deleted first so the second
                                // attempt starts without the old contents. If the retry also throws
                                // IOException, the error is logged and evaluate() returns the
                                // fallback queue instead of failing.
                                breadcrumbsFile.delete()
                                val maxBreadcrumbs = options.maxBreadcrumbs
                                val file = QueueFile.initializeFromFile(breadcrumbsFile, false)
                                try {
                                    QueueFile(breadcrumbsFile, file, maxBreadcrumbs, false)
                                } catch (e1: Throwable) {
                                    file.close()
                                    throw e1
                                }
                            } catch (e1: IOException) {
                                options.logger.log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e1)
                                return InMemoryObjectQueue()
                            }
                        }
                    // The persisted queue is wrapped together with a Converter built from the
                    // number 5 and this observer; that wrapper is the value evaluate() returns.
                    FileObjectQueue(persistedQueue, Converter(5, observer))
                }
            }
        }
    }

/**
 * Each kind expects a specific target type, and the branch casts to it. A kind paired with the
 * wrong target throws ClassCastException before the scope is touched.
 */
override fun run(scope: IScope) {
    when (kind) {
        17 -> {
            val transaction = target as ITransaction
            scope.withTransaction(TransactionHandler(transaction, 6, scope))
        }
        19 -> InternalSentrySdk.c(target as AtomicReference<*>, scope)
        20 -> {
            // Kind 20 writes the session start time into the marker only while the marker still
            // holds 0. The first scope with a started session sets it, and later calls leave it
            // alone. A null session or start time keeps 0 so that a later call can fill it.
            val startMarker = (target as SessionStartMarker).startTime
            if (startMarker.get() == 0L) {
                val sessionStart = scope.session?.started
                if (sessionStart != null) {
                    startMarker.set(sessionStart.time)
                }
            }
        }
        21 -> SentryAndroid.b(target as AtomicBoolean, scope)
        24 -> (target as SentryGestureListener).let { gestures -> scope.withTransaction(TransactionHandler(gestures, 9, scope)) }
        // Kind 25 puts the scope's current transaction, which may be null, into slot 0 of the
        // caller's array. The caller can then read it after the callback returns.
        25 -> (target as Array<ITransaction?>)[0] = scope.transaction
        // Kind 26 copies the breadcrumbs into a new ArrayList. The caller's reference therefore
        // holds a snapshot that later changes to the scope's breadcrumbs do not alter.
        26 -> (target as Ref.ObjectRef<Any?>).element = ArrayList(scope.breadcrumbs)
        else -> {
            // In the default branch, the replay strategy's current replay id is written into the
            // scope first. After that, the short screen name is compared with the last one seen.
            val strategy: BaseCaptureStrategy = target as SessionCaptureStrategy
            val currentReplayId = strategy.currentReplayId
            scope.setReplayId(currentReplayId)

            var screenName: String?
            val screen = scope.screen
            if (screen != null) {
                // Only the text after the last dot is kept. For example, "a.b.MainActivity"
                // becomes "MainActivity". A name without a dot is kept whole, and a null screen
                // gives null.
                val index = screen.lastIndexOf('.')
                screenName = if (index != -1) screen.substring(index + 1) else screen
            } else {
                screenName = null
            }
            val screenState = strategy.currentScreen
            // getAndSet swaps in the new name and returns the old one in a single atomic step, so
            // concurrent calls cannot both see the same previous value. Equal names, including two
            // nulls, skip the task, because Kotlin's != compares the string contents.
            val previousScreenName = screenState.value.getAndSet(screenName)
            if (previousScreenName != screenName) {
                val task =
                    ScreenChangeTask(
                        previousScreenName,
                        screenName,
                        screenState.changes,
                        3,
                    )
                val owner = screenState.owner
                val options = owner.options
                // on the main thread the task goes to the background executor
                if (options.threadChecker.isMainThread()) {
                    owner.executor.submit(
                        NamedRunnable(
                            FunctionRunnable(9, task),
                            "CaptureStrategy.runInBackground",
                        ),
                    )
                } else {
                    // When the thread check fails, the task runs inline on the calling thread. Any
                    // throwable is logged at ERROR and swallowed, so run(scope) itself never fails
                    // because of the task.
                    try {
                        task.invoke()
                    } catch (e: Throwable) {
                        options.logger.log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                    }
                }
            }
        }
    }
}

    /**
     * The finished span is first passed to the target's optional spanFinishedCallback. If the
     * target has no idle timeout, the target finishes only when its finish status says it is
     * finishing. Otherwise, when waitForChildren is set, any child that is not finished and has no
     * finish date blocks completion and the method returns early. Once no child blocks,
     * scheduleFinish() is called.
     */
    override fun execute(finished: Span) {
        val span = target as SentryTracer
        span.spanFinishedCallback?.execute(finished)
        val finishStatus = span.finishStatus
        if (span.transactionOptions.idleTimeout == null) {
            if (finishStatus.isFinishing) span.finish(finishStatus.spanStatus, null)
        } else {
            if (span.transactionOptions.waitForChildren) {
                // waits until every child span has finished
                for (child in span.children) {
                    if (!child.finished && child.finishDate == null) {
                        return
                    }
                }
            }
            span.scheduleFinish()
        }
    }

    /**
     * The update is handed straight to the target, which must itself be an UpdateRelay.
     */
    override fun relay(update: RelayUpdate) {
        (target as UpdateRelay).relay(update)
    }

    override fun onEvent(event: CameraEvent) {
        val processor = target as EventProcessor
        // The pending counter is raised under the processor's lock before process runs. The count
        // therefore already includes this event while it is being processed, and process itself
        // runs outside the lock.
        synchronized(processor.lock) { processor.pendingCount++ }
        processor.process(event)
    }

    /**
     * A null Uri means no image was chosen, and nothing changes. For a real Uri, the size is read
     * from the "_size" column of the content resolver's query.
     */
    override fun onImagePicked(screenshotUri: Any?) {
        val picker = target as ScreenshotPicker
        val uri = screenshotUri as Uri?
        if (uri != null) {
            val dialog = picker.dialog as FeedbackDialog
            val options = picker.options as SentryOptions
            val button = picker.button as Button
            val texts = dialog.texts
            val contentResolver = dialog.context.contentResolver
            // -1 stands for an unknown size. It stays -1 when the cursor is empty, the column is
            // absent or null, or the query throws. Against a non-negative maxAttachmentSize, -1
            // never triggers the drop, so the limit is left for capture time, as the warning says.
            var size = -1L
            try {
                contentResolver.query(uri, null, null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val sizeColumn = cursor.getColumnIndex("_size")
                        if (sizeColumn != -1 && !cursor.isNull(sizeColumn)) {
                            size = cursor.getLong(sizeColumn)
                        }
                    }
                }
            } catch (e: Throwable) {
                io.sentry.util.a_2.r(e)
                options.logger.log(
                    SentryLevel.WARNING,
                    "Unable to determine the size of the selected screenshot, the attachment size limit is applied when the feedback is captured.",
                    e,
                )
                size = -1L
            }
            // The test is strictly greater. With maxAttachmentSize 20000, a 25000-byte screenshot
            // is dropped with a warning and a toast, while one of exactly 20000 bytes is kept.
            if (size > options.maxAttachmentSize) {
                options.logger.log(
                    SentryLevel.WARNING,
                    "Selected screenshot is larger than the maxAttachmentSize of %d bytes, dropping it.",
                    options.maxAttachmentSize,
                )
                Toast.makeText(dialog.context, texts.screenshotTooLarge, Toast.LENGTH_SHORT).show()
            } else {
                // An accepted Uri is stored on the dialog, and the button label changes to the
                // screenshotAttached text.
                dialog.screenshotUri = uri
                button.text = texts.screenshotAttached
            }
        }
    }

    /**
     * The dialog is posted to the UI thread only if all of these hold: the activity reference is
     * set and not cleared, the options are set, Z is true, a(activity) returns false, and the
     * static dialogShowing flag is not true. A null flag counts as not set.
     */
    override fun onShake() {
        val integration = target as FeedbackShakeIntegration
        val activityRef = integration.currentActivity
        val activity = activityRef?.get()
        val dialogShowing = FeedbackState.INSTANCE.dialogShowing
        if (activity != null && integration.options != null && integration.Z && !integration.a(activity) &&
            dialogShowing != true
        ) {
            activity.runOnUiThread(TaskRunner(integration, 21, activity))
        }
    }

    /**
     * The billing reply methods below all follow the same path: they convert the ResultInfo with
     * BillingMapper and send the result to the ReplyTarget held in target through Replies.send.
     */
    fun acknowledgePurchase(result: ResultInfo) {
        val callback = target as ReplyTarget
        Replies.send(BillingMapper.fromResult(result), callback)
    }

    fun queryPurchases(result: ResultInfo, purchases: List<*>) {
        val callback = target as ReplyTarget
        Replies.send(
            ListResponse(
                BillingMapper.fromResult(result),
                BillingMapper.fromList(purchases),
            ),
            callback,
        )
    }

    fun consumePurchase(result: ResultInfo) {
        val callback = target as ReplyTarget
        // The second ConsumeResponse field is always the empty string on this path. flushPending
        // does the same with PendingResponse.
        Replies.send(ConsumeResponse(BillingMapper.fromResult(result), ""), callback)
    }

    fun flushPending(result: ResultInfo) {
        val callback = target as ReplyTarget
        Replies.send(PendingResponse(BillingMapper.fromResult(result), ""), callback)
    }

    fun onAlternativeBillingSelected(item: UserChoiceInfo) {
        val api = target as BillingCallbackApi
        val json = item.json
        // org.json's optString returns "" for a missing key, so an absent or empty
        // originalExternalTransactionId becomes null. The token is not converted and stays "" when
        // absent.
        val originalId = json.optString("originalExternalTransactionId")
        val originalExternalTransactionId =
            if (originalId.isEmpty()) null else originalId
        val externalTransactionToken = json.optString("externalTransactionToken")
        // Product types map "inapp" to INAPP and "subs" to SUBS. Any other string, including an
        // empty one, also falls back to INAPP.
        val products = item.products.map { product ->
            UserChoiceProduct(
                product.productId,
                product.offerToken,
                when (product.productType) {
                    "inapp" -> ProductType.INAPP
                    "subs" -> ProductType.SUBS
                    else -> ProductType.INAPP
                },
            )
        }
        val details =
            ChoiceDetails(
                originalExternalTransactionId,
                externalTransactionToken,
                products,
            )
        val reply = ReplyWrapper(0, ReplyAction(0))
        // The same name is given to both the MessageChannel and the ChannelReply, so the reply
        // refers to the channel the message was sent on.
        val channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling"
        MessageChannel(
            api.messenger,
            channel,
            BillingCallbackApi.codec.value,
            null,
        ).send(
            MessageArgs.of(details),
            ChannelReply(
                reply,
                channel,
                2,
            ),
        )
    }

    /**
     * The batch is posted as gzip-compressed JSON, and each outcome is mapped to an HttpResponse.
     * A failure to connect gives 500, and an encoding or write failure gives 400. A 301, 302 or
     * 307 carries its Location. Any other status other than 200 is returned bare. A 200 response
     * yields the parsed delay before the next request.
     */
    @Throws(IOException::class)
    fun sendRequest(request: HttpRequest): HttpResponse {
        val backend = target as CctBackend
        val url = request.url
        val tag = TransportLogging.tag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, and the read timeout comes from the backend.
        // Redirects are not followed, so 3xx responses reach the redirect branch below.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is set only when a key is present. A null key sends the request
        // without it.
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The two use blocks close the gzip stream before the connection stream. That order
            // writes the gzip trailer, and the body is not complete without it.
            connection.outputStream.use { output ->
                GZIPOutputStream(output).use { gzip ->
                    val encoder = backend.encoder
                    val requestBody = request.payload
                    val writer =
                        BufferedWriter(
                            OutputStreamWriter(
                                gzip,
                            ),
                        )
                    val config = encoder.config
                    val context = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues,
                    )
                    context.encode(requestBody)
                    context.finish()
                    // The BufferedWriter is never closed, so this flush is what pushes its
                    // buffered tail into the gzip stream before the stream closes. Without it, the
                    // end of the JSON would be lost.
                    context.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException. These
            // handlers must stay ahead of the final IOException catch, or connection failures
            // would be reported as 400 instead of 500.
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L)
        } catch (e: EncodingFailure) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L)
        } catch (e: IOException) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L)
        }

        // The status is read only after the body has been fully written and closed. An IOException
        // thrown here is not caught and leaves the method, as @Throws declares.
        val connectionStatus = connection.responseCode
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Status Code: %d", connectionStatus))
        }
        TransportLogging.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type"),
        )
        TransportLogging.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding"),
        )

        // For example, a 307 with a Location header gives HttpResponse(307, URL(location), 0).
        // Every non-200 path reports 0 as the delay before the next request.
        return if (connectionStatus == HttpURLConnection.HTTP_MOVED_TEMP ||
            connectionStatus == HttpURLConnection.HTTP_MOVED_PERM ||
            connectionStatus == 307
        ) {
            val location = connection.getHeaderField("Location")
            HttpResponse(
                connectionStatus,
                URL(location),
                0L,
            )
        } else if (connectionStatus != HttpURLConnection.HTTP_OK) {
            HttpResponse(
                connectionStatus,
                null,
                0L,
            )
        } else {
            // The body is wrapped in GZIPInputStream only when the server declares gzip
            // Content-Encoding. Both streams are closed by use after nextRequestMillis is parsed.
            connection.inputStream.use { inputStream ->
                val body =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                body.use {
                    HttpResponse(
                        connectionStatus,
                        null,
                        UploadResponse.parse(
                            BufferedReader(
                                InputStreamReader(body),
                            ),
                        ).nextRequestMillis,
                    )
                }
            }
        }
    }

    /**
     * Each kind arranges for the completer to be finished or stored, and returns a descriptive
     * label. Kind 0 hooks the completer to the job's completion. Kind 1 shuts down the camera
     * runtime. Every other kind stores the completer on a CameraStore.
     */
    override fun shutdownAsync(callback: ResultCompleter?): String? = when (kind) {
        0 -> {
            (target as ManagedJob).onCompletion(CompleterHandler(2, callback))
            "Job.asListenableFuture"
        }
        1 -> {
            val runtime = target as CameraRuntime
            // The initializer is cancelled first. The rotation watcher is touched only if its lazy
            // value already exists, so shutdown never creates one. Under the watcher's lock, the
            // listener is disabled, the listeners are cleared and lastRotation is reset to -1.
            runtime.initializer.cancel()

            if (runtime.rotationWatcher.isInitialized()) {
                val watcher = runtime.rotationWatcher.value
                synchronized(watcher.lock) {
                    watcher.orientationListener.disable()
                    watcher.listeners.clear()
                    watcher.lastRotation = -1
                }
            }

            val repository = runtime.repository
            // With no cameras, the existing deinitFuture is reused, or else a completed
            // ImmediateFuture is used without being stored. With cameras, a new future is made and
            // stored only once, so repeated shutdowns share it. Kind 15 selects the final branch
            // of this method, which records the completer on the repository.
            val deinitFuture = synchronized(repository.lock) {
                val empty = repository.cameras.isEmpty()
                var future = repository.future

                if (empty) {
                    if (future == null) {
                        future = ImmediateFuture.DONE
                    }
                } else {
                    if (future == null) {
                        future = FutureAdapter.getFuture(CallbackDispatcher(15, repository))
                        repository.future = future
                    }

                    // every camera is released; each one leaves the releasing set when done
                    repository.handles.addAll(repository.cameras.values)
                    for (camera in repository.cameras.values) {
                        val released = camera.release()
                        released.addListener(ExecutorProvider.direct(), TaskRunner(repository, 13, camera))
                    }
                    // The map is cleared while the lock is still held. A second shutdown then sees
                    // no cameras and gets the stored deinitFuture instead of releasing the cameras
                    // again.
                    repository.cameras.clear()
                }
                future
            }
            // The caller's completer is finished from the runtime's executor only after the deinit
            // future completes. With no cameras and no stored future, that happens at once.
            deinitFuture.addListener(
                runtime.executor,
                TaskRunner(runtime, 2, callback),
            )
            "CameraX shutdownInternal"
        }
        else -> {
            val repository = target as CameraStore
            // The completer is stored under the repository lock, the same lock the kind 1 branch
            // holds while it creates the deinit future.
            synchronized(repository.lock) { repository.completer = callback }
            "CameraRepository-deinit"
        }
    }
}
