package retry;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * Buffered file output stream that reopens its file in append mode when asked to.
 */
public class ResilientFileOutputStream extends ResilientOutputStream {
    private File file;
    private FileOutputStream fileStream;

    public ResilientFileOutputStream(File file, boolean append) throws FileNotFoundException {
        this.file = file;
        // The raw stream is kept so getChannel can reach its channel under the buffer.
        this.fileStream = new FileOutputStream(file, append);
        super.buffered = new BufferedOutputStream(this.fileStream);
        // Tells the base class that this stream can be rebuilt through reopen.
        super.reopenable = true;
    }

    /**
     * @return wrapped FileOutStream's FileChannel, or null if there is no buffered stream.
     */
    public FileChannel getChannel() {
        // The channel belongs to the current fileStream, which reopen replaces.
        return this.buffered == null ? null : this.fileStream.getChannel();
    }

    @Override
    String describe() {
        return "file [" + file + "]";
    }

    @Override
    OutputStream reopen() throws IOException {
        // Always reopens in append mode, so data written before the failure is kept whatever the
        // constructor's append flag was.
        this.fileStream = new FileOutputStream(file, true);
        return new BufferedOutputStream(this.fileStream);
    }

    @Override
    public String toString() {
        return "c.q.l.c.recovery.ResilientFileOutputStream@" + System.identityHashCode(this);
    }
}
