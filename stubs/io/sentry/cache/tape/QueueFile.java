/* Stand-in for the crash-reporting SDK's file queue: initializeFromFile opens the file, the constructor checks its header. */
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class QueueFile {
    static final int MAGIC = 0x51554555;

    public final File file;
    public final RandomAccessFile raf;
    public final int maxElements;

    /**
     * Ignores forceLegacy, which picks the header format in the SDK's queue file.
     */
    public static RandomAccessFile initializeFromFile(File file, boolean forceLegacy) throws IOException {
        boolean fresh = !file.exists();
        RandomAccessFile raf = new RandomAccessFile(file, "rwd");
        if (fresh) {
            raf.writeInt(MAGIC);
            raf.writeInt(0);
        }
        return raf;
    }

    public QueueFile(File file, RandomAccessFile raf, int maxElements, boolean forceLegacy) throws IOException {
        raf.seek(0);
        if (raf.length() < 8 || raf.readInt() != MAGIC || raf.readInt() < 0) throw new IOException("Damaged queue file " + file);
        this.file = file;
        this.raf = raf;
        this.maxElements = maxElements;
    }
}
