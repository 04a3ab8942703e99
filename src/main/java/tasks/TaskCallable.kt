/*
 * Runs one of several jobs chosen by the action code, taking its inputs from parent and task,
 * which each branch casts to the type it needs. Branches 0 to 2 work on a document or query store:
 * attaching a listener view to a tree of points, reading a document with its pending local
 * overlay, and running a query into a view snapshot. Branches 4 and 5 build signal maps and return
 * encoded results, 6 writes a file through a temporary sibling and 7 resolves a method by
 * reflection. The else branch applies a worker outcome to stored work state and returns whether
 * the work was rescheduled.
 */
package tasks

import ads_mobile_sdk.dj0
import ads_mobile_sdk.f63
import ads_mobile_sdk.EventId
import ads_mobile_sdk.g43
import ads_mobile_sdk.k43
import ads_mobile_sdk.mm0
import ads_mobile_sdk.n83
import ads_mobile_sdk.rp1
import android.content.Context
import blocks.StateBlock
import collections.DocumentMap
import collections.KeySet
import common.ListenerHandle
import dbutil.Transactions
import kotlin.NoWhenBranchMatchedException as NoMatchingCaseException
import guard.SignalEngine
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Callable
import com.google.firebase.Timestamp
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import model.DocumentKey
import model.MutableDoc
import mutation.FieldMask
import mutation.PatchMutation
import nodes.ChildKey
import nodes.EmptyNode
import nodes.IndexedNode
import nodes.Node
import persistence.OverlayCache
import persistence.RemoteDocumentCache
import runner.FailedOutcome
import runner.FinishedOutcome
import runner.StoppedOutcome
import runner.WorkerLog
import runner.WorkerOutcome
import runner.WorkerRunner
import signals.DecryptionException
import signals.EncodingException
import signals.SignalSource
import signals.SignalsException
import store.DocumentStore
import store.Query
import store.QueryView
import store.ViewSnapshot
import util.Checks
import views.CacheNode
import views.QuerySpec
import work.RetryResult
import work.SuccessResult
import work.WorkLogger
import work.WorkState
import workdb.DependencyDaoImpl
import workdb.OutputTask
import workdb.ProgressDaoImpl
import workdb.SpecDaoImpl
import workdb.SqlTask

class TaskCallable(val action: Int, val parent: Any?, val task: Any?) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    @Throws(SignalsException::class, EncodingException::class, IOException::class)
    override fun call(): Any? {
        // The chosen branch's value is the call result, so callers must cast it by action code; a
        // parent or task of the wrong type fails with ClassCastException.
        return when (action) {
            0 -> {
                val tree = parent as PointTree
                val spec = task as QuerySpec

                val path = spec.path
                var subtree = tree.points
                var completeNode: Node? = null
                // Computed while walking the tree but not passed on below.
                var ancestorHasComplete = false
                var remaining = path
                // Walks from the root toward path one segment per step; the first point found,
                // nearest the root, that yields a complete node for the remaining path wins, and
                // deeper points are not asked. For path a/b, a root point with a node for a/b
                // decides the result.
                while (!subtree.isEmpty()) {
                    val ancestorPoint = subtree.value as PointNode?
                    ancestorPoint?.let {
                        if (completeNode == null) {
                            completeNode = it.completeNode(remaining)
                        }
                        ancestorHasComplete = ancestorHasComplete || it.hasComplete()
                    }
                    // Once remaining is empty the walk steps to the child with an empty key; the
                    // loop ends whenever the subtree it reaches is empty.
                    subtree = subtree.child(if (remaining.isEmpty()) ChildKey.of("") else remaining.front())
                    remaining = remaining.popFront()
                }

                // A missing point at the exact path is created and stored back into tree.points
                // and adds no node; an existing point is asked with an empty path only when the
                // walk found none.
                var point = tree.points.valueAt(path) as PointNode?
                if (point == null) {
                    point = PointNode(tree.storage)
                    tree.points = tree.points.withValue(path, point)
                } else if (completeNode == null) {
                    completeNode = point.completeNode(NodePath.EMPTY)
                }
                // Without a complete node the view starts from an EmptyNode and complete is false;
                // the index comes from the spec's params.
                val node = completeNode ?: EmptyNode.INSTANCE
                val indexedNode = IndexedNode(node, spec.params.index)
                val complete = completeNode != null

                val cache = CacheNode(indexedNode, complete, false)

                val handle = ListenerHandle(path, tree.listeners, false)

                // The branch result is whatever initialEvents returns for the newly attached view.
                val view = point.attachView(spec, handle, cache).view


                view.initialEvents()
            }
            1 -> {
                val store = parent as DocumentStore
                val sources = store.views.documents
                val overlays =
                    sources.overlays as OverlayCache
                val key = task as DocumentKey
                val overlay = overlays.getOverlay(key)
                val document: MutableDoc =
                    if (overlay != null && overlay.mutation !is PatchMutation) {
                        MutableDoc.emptyFor(key)
                    } else {
                        (sources.remoteDocuments as RemoteDocumentCache).get(key)
                    }
                if (overlay != null) {
                    // The overlay is applied with an empty field mask and the current time as
                    // local write time; with no overlay the remote document is returned as read.
                    overlay.mutation.applyToLocalView(document, FieldMask.EMPTY, Timestamp(Date()))
                }
                document
            }
            2 -> {
                val documentStore = parent as DocumentStore
                val query = task as Query
                // Seeds a fresh QueryView with the remote keys from this local query result.
                val queryResult = documentStore.views.runQuery(query, true)
                val view = QueryView(query, queryResult.remoteKeys as KeySet)
                // Changes are computed from the query's documents with no prior change set, then
                // applied, and the resulting snapshot is returned.
                val viewChange =
                    view.applyChanges(
                        view.computeChanges(queryResult.documents as DocumentMap, null), null, false)
                viewChange.snapshot as ViewSnapshot
            }
            3 -> {
                AndroidDiagnosticEventRepository.a(
                    parent as AndroidDiagnosticEventRepository, task as List<Nothing>)
            }
            4 -> {
                val queryEngine = parent as g43
                val eventContext = task as Context
                var signals: String?
                val engine = queryEngine.a.a()

                // A missing engine is reported under its own event ID and yields an empty string.
                if (engine == null) {
                    queryEngine.d.b(
                        EventId.EVENT_ID_DG_ENGINE_NULL_HANDLE)
                    signals = ""
                } else {
                    // Locking the engine makes concurrent callers collect, run and clear one at a
                    // time.
                    signals = synchronized(engine) {
                        val state = engine.state as dj0
                        val source = state.b
                        val keyValues = HashMap<String, Any?>()
                        // Every signal source adds entries before state.a sees the map; the fixed
                        // keys written next overwrite any collected entry of the same name.
                        for (signalSource in source.a as Set<SignalSource>) {
                            signalSource.collect(keyValues)
                        }
                        state.a(keyValues)
                        keyValues["f"] = "q"
                        keyValues["ctx"] = eventContext
                        keyValues["aid"] = null
                        val result = engine.run(keyValues)
                        if (engine.clearAfterRun) {
                            keyValues.clear()
                        }
                        SignalEngine.encode(result)
                    }
                    // A null encoding is reported under a separate event ID and also becomes an
                    // empty string, so this branch never returns null.
                    if (signals == null) {
                        queryEngine.d.b(
                            EventId.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS)
                        signals = ""
                    }
                }

                signals
            }
            5 -> {
                val queryEngine = parent as k43
                val params = HashMap<String, Any?>()
                // StateBlock code 24 fills params and is handed to g with the compose-state event
                // ID; a_4 then reads the map, which is cleared afterwards.
                queryEngine.g.a(
                    EventId.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
                    StateBlock(queryEngine, params, task as Context, 24))
                val signals = queryEngine.a_4(params)
                params.clear()

                signals
            }
            6 -> {
                val fileManager = parent as mm0
                val fileData = task
                // Writers locking the same manager cannot interleave on the shared temporary file.
                synchronized(fileManager) {
                    Checks.verify(fileManager.a)
                    // Data goes to a sibling such as config.json.temp in the same directory and is
                    // then renamed over the target, so a failed write leaves the target as it was.
                    val file = File(fileManager.a.parent, "${fileManager.a.name}.temp")
                    try {
                        file.outputStream().use { fileManager.c.a(fileData, it) }
                        if (!file.renameTo(fileManager.a)) {
                            throw IOException("Failed to rename file.")
                        }
                    } catch (e: IOException) {
                        file.delete()
                        throw e
                    }
                }
                null
            }
            7 -> {
                val ctIContext = parent as rp1
                val loadLib = ctIContext.l
                val obf = ctIContext.k
                val mthInfo = task as f63

                // Class and method names come from mthInfo.a and mthInfo.b with the context's k
                // through n83.a; the class is loaded through l and the method looked up with
                // parameter types mthInfo.c.
                return try {
                    loadLib.loadClass(String(n83.a(mthInfo.a, obf), n83.a))
                        .getMethod(
                            String(n83.a(mthInfo.b, obf), n83.a),
                            *mthInfo.c)
                } catch (e: DecryptionException) {
                    // Decode, lookup and null failures are all wrapped in IllegalStateException,
                    // so callers handle one unchecked type.
                    throw IllegalStateException(e)
                } catch (e: ClassNotFoundException) {
                    throw IllegalStateException(e)
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: NullPointerException) {
                    throw IllegalStateException(e)
                }
            }
            else -> {
                val worker = parent as WorkerOutcome
                val args = task as WorkerRunner
                var rescheduled = false
                val param = args.workSpec
                val workSpecId = args.workSpecId
                val specDao = args.specDao

                // A finished outcome is acted on only if the stored state is RUNNING; any other
                // unfinished state is rescheduled, and a finished or missing state is left alone.
                if (worker is FinishedOutcome) {
                    val result = worker.result
                    val specDaoImpl = specDao as SpecDaoImpl
                    val status: WorkState? = specDaoImpl.getState(workSpecId)
                    val progressDao = args.database.workProgressDao() as ProgressDaoImpl
                    // SqlTask 5 for this spec runs on the progress database before the stored
                    // state is examined, whatever the result.
                    Transactions.perform(progressDao.database, false, true, SqlTask(workSpecId, 5))
                    if (status != null) {
                        if (status == WorkState.RUNNING) {
                            if (result is SuccessResult) {
                                WorkLogger.get()
                                    .info(WorkerLog.TAG, "Worker result SUCCESS for ${args.workDescription}")
                                // Repeating work is rescheduled instead of marked SUCCEEDED, and
                                // its output and dependents are not touched.
                                if (param.isRepeating()) {
                                    args.rescheduleRepeating()
                                } else {
                                    specDaoImpl.setState(
                                        WorkState.SUCCEEDED,
                                        workSpecId)
                                    val output = result.outputData
                                    Transactions.perform(
                                        specDaoImpl.database, false, true, OutputTask(6, output, workSpecId))
                                    // One timestamp serves as the enqueue time for every dependent
                                    // released below.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencyDao = args.dependencyDao as DependencyDaoImpl
                                    // Blocked dependents are moved back to ENQUEUED when the check passes.
                                    for (prerequisiteId in dependencyDao.getDependents(workSpecId) as List<String>) {
                                        if (specDaoImpl.getState(prerequisiteId) == WorkState.BLOCKED) {
                                            val ah1 =
                                                SqlTask(prerequisiteId, 1)
                                            val moved =
                                                Transactions.perform(dependencyDao.database, true, false, ah1) as Boolean
                                            // The state and enqueue time are written only when
                                            // SqlTask 1 returns true for that dependent.
                                            if (moved) {
                                                WorkLogger.get().info(
                                                    WorkerLog.TAG,
                                                    "Setting status to enqueued for $prerequisiteId"
                                                )
                                                specDaoImpl.setState(
                                                    WorkState.ENQUEUED,
                                                    prerequisiteId)
                                                specDaoImpl.setLastEnqueueTime(
                                                    currentTimeMillis,
                                                    prerequisiteId)
                                            }
                                        }
                                    }
                                }
                            } else if (result !is RetryResult) {
                                // Any result that is neither success nor retry counts as failure;
                                // repeating work is rescheduled and one-time work is marked failed
                                // with the result.
                                WorkLogger.get()
                                    .info(WorkerLog.TAG, "Worker result FAILURE for ${args.workDescription}")
                                if (param.isRepeating()) {
                                    args.rescheduleRepeating()
                                } else {
                                    args.markFailed(result)
                                }
                            } else {
                                WorkLogger.get().info(WorkerLog.TAG, "Worker result RETRY for ${args.workDescription}")
                                // Retry reschedules with -256, while an unfinished state other
                                // than RUNNING uses -512.
                                args.reschedule(-256)
                                rescheduled = true
                            }
                        } else if (!status.isFinished()) {
                            args.reschedule(-512)
                            rescheduled = true
                        }
                    }
                } else if (worker is FailedOutcome) {
                    // A FailedOutcome marks the work failed without reading the stored state.
                    args.markFailed(worker.result)
                } else {
                    if (worker !is StoppedOutcome) {
                        // Only the three outcome types are handled; any other type throws.
                        throw NoMatchingCaseException()
                    }
                    val stopReason = worker.stopReason

                    // The flag is compared with true, so a null value takes the non-interrupted
                    // path.
                    if (param.interrupted == true) {
                        WorkLogger.get()
                            .debug(WorkerLog.TAG, "Worker ${param.workerName} was interrupted. Backing off.")
                        args.reschedule(stopReason)
                        rescheduled = true
                    } else {
                        val specDaoImpl = specDao as SpecDaoImpl
                        val status: WorkState? = specDaoImpl.getState(workSpecId)
                        if (status == null || status.isFinished()) {
                            WorkLogger.get()
                                .debug(
                                    WorkerLog.TAG,
                                    "Status for " + workSpecId + " is " + status + " ; not doing any work")
                        } else {
                            WorkLogger.get().debug(
                                WorkerLog.TAG,
                                "Status for " + workSpecId + " is " + status +
                                    "; not doing any work and rescheduling for later execution")
                            // An unfinished stopped worker returns to ENQUEUED with its stop
                            // reason and a schedule time of -1; a missing or finished state is
                            // only logged.
                            specDaoImpl.setState(
                                WorkState.ENQUEUED, workSpecId)
                            specDaoImpl.setStopReason(stopReason, workSpecId)
                            specDaoImpl.setScheduleTime(-1L, workSpecId)
                            rescheduled = true
                        }
                    }
                }
                // True only where rescheduled was set: retry, an unfinished state other than
                // RUNNING, an interrupted stop or an unfinished stop; rescheduleRepeating and
                // markFailed leave it false.
                rescheduled
            }
        }
    }
}
