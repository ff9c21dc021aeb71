/*
 * Accepts a file name only when it starts with the ".flurryagent." prefix.
 */
package app.binding;

import java.io.File;
import java.io.FilenameFilter;

public final class AgentLogFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(".flurryagent.");
    }
}
