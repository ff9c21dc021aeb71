/*
 * Thread factory whose two Object and Number fields hold different types depending on kind. Kind 0
 * uses a String prefix and an AtomicInteger starting at 0. It names threads prefix plus the
 * incremented count, so the first suffix is 1, and makes them non-daemon at priority 10. Kind 1
 * wraps the default factory and renames threads with a fixed prefix plus a counter starting at 1.
 * Other kinds wrap the runnable in WrappedRunnable and use the caller's AtomicLong. The int
 * constructor must only be given 0 or 1, since the default branch casts counter to AtomicLong.
 */
package app.binding;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threads.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final Object namePrefix;
    public final Number counter;
    public final int kind;
    public NamedThreadFactory(final String s, final AtomicLong atomicLong) {
        this.kind = 2;
        this.namePrefix = s;
        this.counter = atomicLong;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.kind) {
            case 0: {
                final Thread thread = new Thread(runnable, (String) this.namePrefix + ((AtomicInteger) this.counter).incrementAndGet());
                // A new Thread inherits the creator's daemon status, so it is cleared here; these
                // threads are always non-daemon.
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                // 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                return thread;
            }
            case 1: {
                final Thread newThread = ((ThreadFactory) this.namePrefix).newThread(runnable);
                newThread.setName("PlayBillingLibrary-" + ((AtomicInteger) this.counter).getAndIncrement());
                return newThread;
            }
            default: {
                final Thread thread2 = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable));
                // getAndIncrement, so the first thread takes the AtomicLong's starting value as
                // its suffix.
                thread2.setName((String) this.namePrefix + ((AtomicLong) this.counter).getAndIncrement());
                return thread2;
            }
        }
    }

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.namePrefix = Executors.defaultThreadFactory();
                this.counter = new AtomicInteger(1);
                break;
            }
            default: {
                this.counter = new AtomicInteger();
                this.namePrefix = "Flurry #";
            }
        }
    }
}
