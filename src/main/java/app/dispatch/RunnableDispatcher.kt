/*
 * Runs one of many deferred jobs, chosen by the kind code given at construction; each branch casts
 * the target to the type its kind expects and does one step, such as gating a fetch on a backoff
 * window, draining a task scheduler, advancing an auto-scroll frame, checking a delegate worker's
 * constraints, enqueuing a command, or refreshing a table-change tracker. Some branches reuse this
 * same object: the auto-scroll step reposts it every frame, and the scheduler submits it to an
 * executor after a failure. collectInvalidatedTableIds and notifyObservers serve only the final
 * branch, since both treat the target as a TableChangeTracker.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.F_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.k_2
import androidx.work.l_2
import androidx.work.o_2
import autoscroll.ListScrollHelper
import billing.BillingResults
import billing.ConnectionAttempt
import cache.ReferenceCleaner
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import completion.CompletionHandler
import concurrent.ListenerTask
import constraints.ConstraintsWatcher
import drag.DragController
import drawables.AnimatedStateDrawable
import eventlog.EventFactory
import installations.InstallationsClient
import iteration.EntryIterator
import linkcommands.QueuedLinkCommand
import links.LinkTask
import menus.HoverListView
import persistence.ObserverEntry
import persistence.TableChangeTracker
import queries.RawQuery
import queue.CommandQueue
import realtime.StreamConnector
import realtimetasks.ConnectionContinuation
import refs.TrackedReference
import scheduling.ScheduledTask
import scheduling.Scheduler
import sessioncommands.QueuedSessionCommand
import sessions.SessionTask
import util.TaskLogging
import workimpl.WorkRuntime
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.Date
import java.util.HashSet
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class RunnableDispatcher(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as TextInputLayout).run {
                d.i.run {
                    performClick()
                    jumpDrawablesToCurrentState()
                }
            }

            1 -> (target as StreamConnector).run {
                // Returns when canConnect is false; if the clock is still before the backoff end
                // time, retryAfterBackoff is called instead of starting a fetch.
                if (!canConnect()) return
                val lastFetchTime = metadata.backoffState().endTime
                if (Date(clock.currentTimeMillis()).before(lastFetchTime)) {
                    retryAfterBackoff()
                    return
                }
                val installationsClient = installations as InstallationsClient
                val fetchFuture = installationsClient.fetchTask()
                val activateFuture = installationsClient.activateTask()

                // whenAllComplete completes once both tasks finish, whether they succeed or fail,
                // so the ConnectionContinuation can inspect each outcome itself.
                val combinedTask = Tasks.whenAllComplete(fetchFuture, activateFuture)
                val fetchExceptionHandler = ConnectionContinuation(this, fetchFuture, activateFuture, 1)

                val connectionTask = combinedTask.continueWithTask(executor, fetchExceptionHandler)
                // Wrapping the chained task in another whenAllComplete makes the CompletionHandler
                // run on the executor even when the connection task fails.
                Tasks
                    .whenAllComplete(connectionTask)
                    .continueWith(
                        executor,
                        CompletionHandler(3, this, connectionTask),
                    )
            }

            2 -> (target as Scheduler).run {
                // Drains the scheduler on this thread: each pass takes the next task under the
                // scheduler's monitor, and a null task ends both the loop and the run.
                while (true) {
                    val task: ScheduledTask?
                    synchronized(this) {
                        task = awaitNextTask()
                    }
                    if (task == null) return
                    val queue = task.queue!!
                    // Timing starts only when FINE logging is enabled; otherwise startNanos stays
                    // -1 and is never read, because every log call checks the same flag.
                    val loggable = logger.isLoggable(Level.FINE)
                    val startNanos =
                        if (loggable) {
                            val startedAt = System.nanoTime()
                            TaskLogging.log(logger, task, queue, "starting")
                            startedAt
                        } else {
                            -1L
                        }
                    try {
                        Scheduler.runTask(this, task)
                    } catch (e: Throwable) {
                        try {
                            // Hands the loop to a new thread so the remaining tasks keep running
                            synchronized(this) {
                                (backend.executor as ThreadPoolExecutor).execute(this@RunnableDispatcher)
                            }
                        } finally {
                            // Logging sits in finally, so the failure is recorded even if the
                            // resubmission to the executor throws; after that the original
                            // throwable is rethrown, unless the resubmission threw its own.
                            if (loggable) {
                                TaskLogging.log(
                                    logger,
                                    task,
                                    queue,
                                    "failed a run in ${TaskLogging.formatDuration(System.nanoTime() - startNanos)}",
                                )
                            }
                        }
                        throw e
                    }
                    if (loggable) {
                        TaskLogging.log(
                            logger,
                            task,
                            queue,
                            "finished run in ${TaskLogging.formatDuration(System.nanoTime() - startNanos)}",
                        )
                    }
                }
            }

            3 -> (target as ListScrollHelper).run {
                // Each run is one auto-scroll frame; setting animating to false stops the chain,
                // since only the final step reposts this object.
                if (!animating) return
                // A reset restarts the scroller clock at the current time, and stopTime -1 keeps
                // the ramp-down check below from firing.
                if (needsReset) {
                    needsReset = false
                    scroller.run {
                        startTime = AnimationUtils.currentAnimationTimeMillis()
                        stopTime = -1L
                        deltaTime = startTime
                        stopValue = 0.5f
                    }
                }
                // Ends the animation once the ramp-down after a stop time has passed, or when
                // shouldAnimate is false; with stopTime 1000 and rampDownDuration 500, the first
                // frame after time 1500 stops it.
                if ((scroller.stopTime > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) ||
                    !shouldAnimate()
                ) {
                    animating = false
                    return
                }
                // A pending cancel sends one synthetic ACTION_CANCEL to the target view before any
                // scrolling, so a gesture in progress there is cancelled; the event is recycled
                // right away.
                if (needsCancel) {
                    needsCancel = false
                    SystemClock
                        .uptimeMillis()
                        .let { now ->
                            MotionEvent
                                .obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                                .run {
                                    targetView.onTouchEvent(this)
                                    recycle()
                                }
                        }
                }
                // deltaTime is set only by a reset or an earlier frame, so a value of 0 throws
                // here before any scrolling happens.
                if (scroller.deltaTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val currentTime = AnimationUtils.currentAnimationTimeMillis()
                val computedValue = scroller.valueAt(currentTime)
                val elapsedTime = currentTime - scroller.deltaTime
                // Moving deltaTime to the current time makes each frame scroll only for its own
                // interval; for example, value 0.5 gives 4v(1 - v) = 1, so 16 ms at targetVelocity
                // 2 scrolls by 32, and toInt drops any fraction.
                scroller.deltaTime = currentTime
                // The value is shaped as 4v(1 - v) before scaling the velocity
                (elapsedTime * (computedValue * 4.0f + -4.0f * computedValue * computedValue) * scroller.targetVelocity)
                    .toInt()
                    .let { listView.scrollListBy(it) }
                targetView.postOnAnimation(this@RunnableDispatcher)
            }

            4 -> (target as ConstraintTrackingWorker).run {
                val nestedClassName =
                    inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                // A missing or empty delegate class name, a null result from workerFactory, or no
                // stored work item for this id each end the run early after passing a new k_2 to
                // f.
                if (TextUtils.isEmpty(nestedClassName)) {
                    o_2
                        .e()
                        .d(ConstraintTrackingWorker.h, "No worker to delegate to.")
                    f.i(k_2())
                    return
                }
                g =
                    workerFactory.a(
                        applicationContext,
                        nestedClassName!!,
                        b,
                    )
                if (g == null) {
                    o_2.e().c(ConstraintTrackingWorker.h, "No worker to delegate to.")
                    f.i(k_2())
                    return
                }
                val workSpec =
                    WorkRuntime
                        .getInstance(applicationContext)
                        .database
                        .workItemDao()
                        .findWorkItem(id.toString()) ?: run {
                        f.i(k_2())
                        return
                    }
                // Constraints are checked by loading only this work item into a fresh
                // ConstraintsWatcher and asking whether all of them hold for this id.
                val workConstraintsTracker = ConstraintsWatcher(applicationContext, taskExecutor, this)
                workConstraintsTracker.replace(listOf(workSpec))
                val areDelegateConstraintsMet = workConstraintsTracker.areAllConstraintsMet(id.toString())

                if (areDelegateConstraintsMet) {
                    o_2.e().c(ConstraintTrackingWorker.h, "Constraints met for delegate $nestedClassName")
                    // startWork runs inside runCatching, and on success a ListenerTask is attached
                    // to the returned future on the background executor; if startWork throws, the
                    // outcome is chosen under the lock on c: when d is true l_2 is passed to f,
                    // otherwise k_2.
                    runCatching {
                        val future = g.startWork()
                        future.addListener(
                            ListenerTask(this, false, future, 9),
                            backgroundExecutor,
                        )
                    }.onFailure {
                        o_2
                            .e()
                            .c(
                                ConstraintTrackingWorker.h,
                                "Delegated worker $nestedClassName threw exception in startWork.",
                                it,
                            )
                        synchronized(c) {
                            if (d) {
                                o_2
                                    .e()
                                    .c(ConstraintTrackingWorker.h, "Constraints were unmet, Retrying.")
                                f.i(l_2())
                            } else {
                                f.i(k_2())
                            }
                        }
                    }
                    return
                }

                o_2
                    .e()
                    .c(
                        ConstraintTrackingWorker.h,
                        "Constraints not met for delegate $nestedClassName. Requesting retry.",
                    )
                // Unmet constraints pass l_2 to f, the same value the failure path uses when d is
                // true.
                f.i(l_2())
            }

            5 -> (target as DragController<*>).setDragState(0)
            6 -> (target as SessionTask).client.run {
                // Builds a command for the client and binds it to the client's queue; it is
                // appended to the pending deque, and runNext is called only when no command is
                // current, so otherwise it waits behind earlier ones.
                QueuedSessionCommand(this)
                    .apply {
                        queue = commandQueue as CommandQueue
                    }.let { command ->
                        (commandQueue as CommandQueue).run {
                            (pending as ArrayDeque<Any>).add(command)
                            if (current == null) {
                                runNext()
                            }
                        }
                    }
            }

            7 ->
                @Suppress("UNCHECKED_CAST")
                (target as F_2<Any?>).run {
                    // The stored f is read and replaced with F_2.k while holding a, then passed to
                    // e after the lock is released, so e never runs while a is held.
                    val valueToDispatch: Any?
                    synchronized(a) {
                        valueToDispatch = f
                        f = F_2.k
                    }
                    e(valueToDispatch)
                }

            8 -> (target as androidx.viewpager.widget.k_2).run {
                setScrollState(0)
                populate()
            }

            9 -> (target as androidx.viewpager2.adapter.b_2).run {
                p = false
                c()
            }

            10 -> (target as com.bumptech.glide.n_2).run {
                d.i(this)
            }

            11 -> (target as AnimatedStateDrawable).run {
                applyState(true)
                invalidateSelf()
            }

            12 -> (target as ConnectionAttempt).run {
                // State 0 and a null service are set before the failure is logged and delivered,
                // so anything reacting to CONNECTION_FAILED already sees them.
                client.connectionState = 0
                client.service = null
                client.eventLogger.log(
                    EventFactory.failureEvent(
                        24,
                        6,
                        BillingResults.CONNECTION_FAILED,
                    ),
                )
                deliverResult(BillingResults.CONNECTION_FAILED)
            }

            13 -> (target as com.google.firebase.messaging.q_2).run {
                (f as ThreadLocal<Boolean>).set(true)
            }

            14 -> (target as LinkTask).client.run {
                // Same enqueue pattern as kind 6, using a QueuedLinkCommand built from the link
                // task's client.
                QueuedLinkCommand(this)
                    .apply {
                        queue = commandQueue as CommandQueue
                    }.let { command ->
                        (commandQueue as CommandQueue).run {
                            (pending as ArrayDeque<Any>).add(command)
                            if (current == null) {
                                runNext()
                            }
                        }
                    }
            }

            15 -> (target as HoverListView).run {
                pendingHoverCheck = null
                drawableStateChanged()
            }

            16 -> (target as Toolbar).run {
                b?.v?.showOverflow()
            }
            17 -> (target as ReferenceCleaner).run {
                // Runs until the thread is interrupted. Each dequeued reference is cleaned up; an
                // interrupt is recorded on the thread and ends the loop.
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        // remove blocks until a reference is enqueued; because of the cast, the
                        // queue must hold only TrackedReference instances, or ClassCastException
                        // escapes the loop.
                        cleanUp((referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            else -> {
                val tracker = target as TableChangeTracker
                // The read lock on the database close lock covers the whole read and cleanup, and
                // finally releases it on every path, including the early returns.
                val lock = tracker.database.closeLock.readLock()
                var invalidatedTableIds: HashSet<Int>? = null
                lock.lock()
                try {
                    // Three cases skip the refresh: the tracker is not initialised, no refresh is
                    // pending, or the writable database is already in a transaction. compareAndSet
                    // also clears the flag, so one request gives at most one refresh, and
                    // returning here also skips notifyObservers.
                    if (!tracker.ensureInitialized()) return
                    if (!tracker.pendingRefresh.compareAndSet(true, false)) return
                    if ((tracker.database.openHelper.writableDatabase.sqliteDatabase as SQLiteDatabase).inTransaction()) return
                    val database = tracker.database
                    // With write-ahead logging, reading and cleanup run in their own transaction,
                    // which is marked successful only if both complete and is always ended in
                    // finally; without write-ahead logging they run directly.
                    if (database.writeAheadLogging) {
                        val writableDatabase = database.openHelper.writableDatabase
                        writableDatabase.beginTransaction()
                        try {
                            invalidatedTableIds = collectInvalidatedTableIds()
                            writableDatabase.setTransactionSuccessful()
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    } else {
                        invalidatedTableIds = collectInvalidatedTableIds()
                    }
                } catch (e: IllegalStateException) {
                    // Database errors are logged rather than thrown; if the read did not finish,
                    // invalidatedTableIds stays null and notifyObservers does nothing.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } finally {
                    lock.unlock()
                }
                // Runs after the lock is released, so observers are handled without the close lock
                // held.
                notifyObservers(tracker, invalidatedTableIds)
            }
        }
    }

    /**
     * Collects column 0 of every log row with invalidated = 1 into a set, so repeated ids
     * collapse: rows 3, 3 and 7 give {3, 7}. The cleanup statement runs only when at least one id
     * was found, and use closes the cursor even if reading throws.
     */
    fun collectInvalidatedTableIds(): HashSet<Int> =
        HashSet<Int>().also { ids ->
            (target as TableChangeTracker)
                .database
                .query(RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 2))
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getInt(0))
                    }
                }
            if (ids.isNotEmpty()) {
                (target as TableChangeTracker).cleanupStatement.execute()
            }
        }

    private fun notifyObservers(
        dispatcher: TableChangeTracker,
        invalidatedTableIds: HashSet<Int>?,
    ) {
        // A null or empty set returns at once, so a failed or empty refresh never touches the
        // observers.
        if (invalidatedTableIds != null && invalidatedTableIds.isNotEmpty()) {
            synchronized(dispatcher.observers) {
                val iterator = dispatcher.observers.iterator() as EntryIterator
                if (iterator.hasNext()) {
                    (iterator.next() as Map.Entry<*, *>).value as ObserverEntry
                    // Any registered observer ends the refresh with a NullPointerException
                    throw NullPointerException()
                }
            }
        }
    }
}
