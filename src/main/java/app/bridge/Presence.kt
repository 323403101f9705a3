package app.bridge

import app.jobs.Job
import app.locks.Guard

import java.util.concurrent.atomic.AtomicBoolean

/** The camera presence source that TaskRunner opcode 2 stops: its collector, its flow and its guard. */
class PresenceSource(
    @JvmField val collector: PresenceCollector,
    @JvmField val flow: PresenceFlow,
    @JvmField val guardLazy: Lazy<Guard>,
) {
    @JvmField val stopped = AtomicBoolean()
}

/** Collects the camera ids currently present. */
class PresenceCollector {
    @JvmField var active = true
    @JvmField val lock = Any()
    @JvmField var current: Any? = null
    @JvmField var count = 0
    @JvmField val ids: MutableSet<String> = HashSet()
}

/** The flow of camera ids and the job that collects it. */
class PresenceFlow {
    @JvmField val collecting = AtomicBoolean()
    @JvmField var job: Job? = null
}
