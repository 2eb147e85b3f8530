/*
 * Copies byte ranges between a file channel at an explicit position and an okio Buffer, looping
 * because each channel transfer may move fewer bytes than asked.
 */
package obdaVik;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

final class ChannelTransfer {
    private final FileChannel channel;
    
    ChannelTransfer(FileChannel channel) {
        this.channel = channel;
    }
    
    // Repeats the transfer until all requested bytes have been moved.
    public void readFrom(long offset, Buffer source, long count) throws IOException {
        // Rejects a negative count or one larger than what source currently holds, before any
        // bytes move.
        if (count < 0 || count > source.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        while (count > 0) {
            long readCount = channel.transferFrom(source, offset, count);          
            // E.g. 100 requested and 60 moved: the next pass asks for 40 at offset+60.
            offset += readCount;
            count -= readCount;
        }
    }
    
    public void writeTo(long offset, Buffer target, long count) throws IOException {
        if (count < 0) {
            throw new IndexOutOfBoundsException();
        }
        
        while (count > 0) {
            long writeCount = channel.transferTo(offset, count, target);
            offset += writeCount;   
            count -= writeCount;
        }
    }
}
