/*
 * A Pipeline sink holding a size limit and a chunk strategy, both fixed at construction.
 */
package app.sink;

import app.config.ChunkStrategy;

final class BoundedSink extends Pipeline.Sink {
    private final int limit;
    private final ChunkStrategy source;

    public BoundedSink(int limit, ChunkStrategy chunkStrategy) {
        this.limit = limit;
        this.source = chunkStrategy;
    }
}
