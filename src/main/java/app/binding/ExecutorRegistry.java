/*
 * Builds one ExecutorQueue for each ExecutorType when the class loads, each backed by its own
 * ThreadPoolExecutor. The map is wrapped unmodifiable, so forType is a plain lookup: every
 * constant has an entry, and a non-null type always returns a queue. Rejected tasks go to
 * DiscardHandler and are dropped.
 */
package app.binding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorRegistry {
    public static final Map executors;

    static {
        final HashMap<ExecutorType, ExecutorQueue> hashMap = new HashMap<ExecutorType, ExecutorQueue>();
        // The processor count is read once and sizes both the CORE and PROVIDER pools.
        for (int availableProcessors = Runtime.getRuntime().availableProcessors(), i = 0; i < ExecutorType.values().length; ++i) {
            final ExecutorType executorType = ExecutorType.values()[i];
            executorType.name();
            ThreadPoolExecutor threadPoolExecutor;
            switch (executorType) {
                default: {
                    // Core 0, max 1 with an unbounded queue: at most one thread, so tasks run one
                    // at a time in submission order, and that thread exits after 60 s idle.
                    threadPoolExecutor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(0), new DiscardHandler());
                    break;
                }
                case CORE:
                case PROVIDER: {
                    // Fixed size equal to the processor count; e.g. on 8 cores, 8 threads, and
                    // further tasks wait in the unbounded queue. allowCoreThreadTimeOut lets all 8
                    // threads exit after 6 s idle.
                    threadPoolExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 6L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(0), new DiscardHandler());
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                    break;
                }
            }
            // A standalone queue with no next link; its executor is filled in right after
            // construction.
            final ExecutorQueue executorQueue = new ExecutorQueue(null, true);
            executorQueue.executor = threadPoolExecutor;
            final ExecutorType key = executorType;
            hashMap.put(key, executorQueue);
        }
        executors = Collections.unmodifiableMap((Map) hashMap);
    }

    public static synchronized ExecutorQueue forType(ExecutorType executorType) {
        return (ExecutorQueue) executors.get(executorType);
    }
}
