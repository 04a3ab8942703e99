package analytics

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The analytics runtime's parts that its app receiver uses: the log, the flag config and the scheduler. */
class AnalyticsRuntime(executor: Executor = Executors.newSingleThreadExecutor()) {
    @JvmField
    val log = AnalyticsLog()

    @JvmField
    val config = Config()

    @JvmField
    val scheduler = Scheduler(executor)

    class Channel(private val priority: Int) {
        fun write(message: String) {
            Log.println(priority, "Analytics", message)
        }
    }

    class AnalyticsLog {
        @JvmField
        val warning = Channel(Log.WARN)

        @JvmField
        val info = Channel(Log.INFO)
    }

    /** Flag values: an override set by name wins over the flag's default. */
    class Config {
        @JvmField
        val overrides = ConcurrentHashMap<String, Boolean>()

        fun isEnabled(appId: String?, flag: AnalyticsFlags): Boolean =
            overrides[flag.name] ?: flag.defaultValue
    }

    class Scheduler(private val executor: Executor) {
        fun post(task: Runnable) {
            executor.execute(task)
        }
    }

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
