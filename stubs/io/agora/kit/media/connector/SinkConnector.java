// Stand-in for the Agora capture kit's io.agora.kit.media.connector.SinkConnector: a consumer of
// captured frames; returns the texture id it produced.
package io.agora.kit.media.connector;

public interface SinkConnector<T> {
    int onDataAvailable(T data);
}
