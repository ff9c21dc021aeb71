/*
 * Immutable pair of long bounds; the constructor takes end first, then start.
 */
package app.config;

public final class TimeRange {
    public final long end;
    public final long start;

    public TimeRange(final long end, final long start) {
        super();
        this.end = end;
        this.start = start;
    }
}
