/*
 * Tests the asynchronous camera shutdown, started through a dispatcher of kind 1, together with
 * several TaskRunner kinds used by the camera pipeline. The fixtures share one coroutine job
 * between the presence flow and each runtime, so cancelling that job in one place shows up in
 * both. Cameras are closed one per main-looper task. The completer given to shutdownAsync
 * completes only after every camera is closed and the rest is torn down: the presence source, its
 * guard, the executor, the handler thread and the stored future. A second shutdown reuses the
 * stored future, and no cameras at all means the completer finishes at once.
 */
package app.camera

import android.os.HandlerThread
import android.os.Looper
import app.bridge.CallbackDispatcher
import app.bridge.PresenceCollector
import app.bridge.PresenceFlow
import app.bridge.PresenceSource
import app.locks.Guard
import app.pipeline.Listener
import app.pipeline.Surface
import app.tasks.TaskRunner
import camera.CameraRuntime
import camera.OrientationWatcher
import camerainternal.CameraStore
import coroutines.ManagedJob
import device.StandInCamera
import futures.ResultCompleter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.ExecutorProvider

@RunWith(RobolectricTestRunner::class)
class CameraShutdownTest {
    /**
     * Counts how often the guard is released, to prove teardown happens exactly once.
     */
    private var releases = 0
    private val coroutineJob = kotlinx.coroutines.Job()
    /**
     * The flow starts out collecting and holds the shared job, so shutdown has something to stop
     * and clear.
     */
    private val flow = PresenceFlow().apply { collecting.set(true); job = ManagedJob(coroutineJob) }
    /**
     * The collector starts with one id, which shutdown is expected to clear.
     */
    private val source = PresenceSource(PresenceCollector().apply { ids.add("0") }, flow, lazyOf(Guard(Guard.Source { releases++ })))
    private val store = CameraStore()

    private fun runtime(thread: HandlerThread?, executor: java.util.concurrent.Executor) =
        CameraRuntime(source, thread, executor, ManagedJob(coroutineJob), lazy { OrientationWatcher(RuntimeEnvironment.getApplication()) }, store)

    /**
     * Starts a shutdown and returns the completer it will finish, so tests can wait on its result.
     */
    private fun shutdown(runtime: CameraRuntime) = ResultCompleter().also { CallbackDispatcher(1, runtime).shutdownAsync(it) }

    @Test
    fun twoCamerasReleasedThenPipeTornDownAndCompleterSet() {
        val cameras = listOf(StandInCamera(), StandInCamera())
        cameras.forEachIndexed { i, camera -> store.cameras["$i"] = camera }
        val pool = PoolExecutor(Executors.newSingleThreadExecutor())
        val thread = HandlerThread("camera").apply { start() }
        val runtime = runtime(thread, pool)
        runtime.rotationWatcher.value.lastRotation = 1

        val completer = shutdown(runtime)
        // Cancelling the job and resetting the rotation to -1 happen right away, before any looper
        // task runs.
        assertTrue(coroutineJob.isCancelled)
        assertEquals(-1, runtime.rotationWatcher.value.lastRotation)
        shadowOf(Looper.getMainLooper()).runOneTask()
        // One looper task closes only the first camera.
        assertTrue(cameras[0].closed && !cameras[1].closed)
        // The completer waits until every camera is closed.
        assertFalse(completer.result.isDone)
        shadowOf(Looper.getMainLooper()).idle()
        // Draining the looper closes the rest and completes the result with null.
        assertNull(completer.result.get(5, TimeUnit.SECONDS))

        assertTrue(source.stopped.get() && !source.collector.active && source.collector.ids.isEmpty())
        assertTrue(!flow.collecting.get() && flow.job == null)
        assertEquals(1, releases)
        assertTrue(pool.delegate.isShutdown)
        // The handler thread is told to quit, so join returns and the thread is no longer alive.
        thread.join(5000)
        assertFalse(thread.isAlive)
        assertNull(store.future)
        // The stored future and completer are cleared once shutdown has finished.
        assertNull(store.completer)
    }

    @Test
    fun secondShutdownReusesTheStoredFutureAndTearsDownOnce() {
        store.cameras["0"] = StandInCamera()
        val runtime = runtime(null, ExecutorProvider.direct())
        val first = shutdown(runtime)
        val future = store.future
        val second = shutdown(runtime)
        // The second call finds the pending future and reuses it instead of starting another.
        assertSame(future, store.future)
        // The lazy orientation watcher is never created when nothing asked for it before shutdown.
        assertFalse(runtime.rotationWatcher.isInitialized())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.result.isDone && second.result.isDone)
        // Both completers finish, but the guard is released only once.
        assertEquals(1, releases)
    }

    @Test
    fun noCamerasCompletesAtOnce() {
        val completer = shutdown(runtime(null, ExecutorProvider.direct()))
        assertTrue(completer.result.isDone)
        // With no cameras, nothing is stored and the completer finishes before shutdown returns.
        assertNull(store.future)
    }

    @Test
    fun handlesListenersAndSessionTasks() {
        val got = ArrayList<Any?>()
        val item = Item()
        val event = ItemEvent()
        // Kinds 1 and 4 pass their argument to the listener.
        TaskRunner(item, 1, Listener { got.add(it) }).run()
        TaskRunner(event, 4, Listener { got.add(it) }).run()
        val config = Config()
        // Kind 5 hands the config to the session host.
        TaskRunner(SessionHost { got.add(it) }, 5, config).run()
        // Kind 3 runs the first handle, and then the second one only when it is not null, giving
        // the order a before b.
        TaskRunner(ResourceHandle { got.add("first") }, 3, null).run()
        TaskRunner(ResourceHandle { got.add("a") }, 3, ResourceHandle { got.add("b") }).run()
        assertEquals(listOf(item, event, config, "first", "a", "b"), got)
    }

    @Test
    fun surfaceTerminationCountsOrFails() {
        val surface = Surface()
        // usedCount is static, so the test sets it explicitly before counting.
        Surface.usedCount.set(2)
        surface.terminationFuture.complete(null)
        TaskRunner(surface, 14, "trace").run()
        // A termination that completes normally lowers the shared count by one, from 2 to 1.
        assertEquals(1, Surface.usedCount.get())

        val broken = Surface().apply { useCount = 3 }
        broken.terminationFuture.completeExceptionally(IllegalStateException())
        val error = assertThrows(IllegalArgumentException::class.java) { TaskRunner(broken, 14, "trace").run() }
        // A termination that fails is rethrown as IllegalArgumentException whose message names the
        // surface, its closed flag and its use count.
        assertEquals("DeferrableSurface $broken [closed: false, use_count: 3] terminated with unexpected exception.", error.message)
    }
}
