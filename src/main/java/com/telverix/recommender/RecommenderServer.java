/*
 * Starts a Thrift thread-pool server on a plain socket that answers every RecommenderService call
 * with one RecommenderServiceHandler, so all connections share the same in-memory data.
 */
package com.telverix.recommender;

import com.telverix.recommender.thrift.RecommenderService;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

/** Serves RecommenderService over a plain socket with the binary protocol. */
public class RecommenderServer {
    public static void main(String[] args) throws TTransportException {
        // The port comes from the first argument and defaults to 9090; an argument that is not a
        // number throws NumberFormatException before any socket opens.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        TServerSocket socket = new TServerSocket(port);
        TThreadPoolServer server = new TThreadPoolServer(new TThreadPoolServer.Args(socket)
                .processor(new RecommenderService.Processor<>(new RecommenderServiceHandler()))
                .protocolFactory(new TBinaryProtocol.Factory()));
        System.out.println("Recommender server listening on port " + port);
        // serve() blocks the calling thread while the server runs, so the line above prints before
        // any request is handled.
        server.serve();
    }
}
