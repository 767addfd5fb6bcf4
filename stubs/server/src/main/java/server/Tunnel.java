// Part of the local server that stands in for the app's backend and recognition services (see LocalServer).
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * The https proxy port: answers "CONNECT host:443" with 200 and then joins the connection to the
 * local TLS server, which holds the certificate naming the hosts the app calls.
 */
final class Tunnel implements Runnable {
    private final ServerSocket socket;
    private final int target;
    private final ExecutorService pool;
    private final List<String> names;

    Tunnel(int target, ExecutorService pool, List<String> names) throws IOException {
        this.socket = new ServerSocket(0, 50, InetAddress.getByName(LocalServer.LOOPBACK));
        this.target = target;
        this.pool = pool;
        this.names = names;
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String[] request = head(in).split("\r\n")[0].split(" ");
            if (request.length < 2 || !"CONNECT".equals(request[0])) {
                System.err.println("[local-server] not a CONNECT on the https proxy port: " + String.join(" ", request));
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String host = request[1].substring(0, Math.max(0, request[1].lastIndexOf(':')));
            if (!named(host.toLowerCase(Locale.ROOT))) {
                System.err.println("[local-server] CONNECT " + host + ": not named in the certificate (tlsHosts in server-data.json)");
            }
            // Every CONNECT, whatever host or port it names, is joined to the one local TLS port
            // in target, unlike a standard https proxy, which opens the connection to the host and
            // port the request names.
            try (Socket server = new Socket(LocalServer.LOOPBACK, target)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                pool.execute(() -> pump(in, server));
                pump(server.getInputStream(), client);
            }
        } catch (IOException closed) {
            // either side went away
        }
    }

    private boolean named(String host) {
        for (String name : names) {
            if (name.equals(host) || name.startsWith("*.") && host.endsWith(name.substring(1))
                    && host.indexOf('.') == host.length() - name.length() + 1) {
                return true;
            }
        }
        return false;
    }

    /** The request line and headers, up to the empty line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while (matched < 4 && (b = in.read()) >= 0) {
            head.write(b);
            matched = (b == '\r' && matched % 2 == 0) || (b == '\n' && matched % 2 == 1) ? matched + 1 : 0;
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static void pump(InputStream from, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = from.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException closed) {
            // either side went away
        }
    }
}
