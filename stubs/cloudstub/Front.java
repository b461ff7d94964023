package cloudstub;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Front door of the cloud server stand-in (see CloudServer). The app joins its server address,
 * which ends in "/", to relative paths with another "/" (update download, pictures), so requests
 * arrive as "GET //zk/...", a form the JDK's HttpServer refuses outright. This front takes the
 * connections on the public port, turns the leading "//" of each request target into "/" and passes
 * everything else on, byte for byte, to the HttpServer behind it.
 */
final class Front {

    private final ServerSocket socket;
    private final int backPort;
    private final ExecutorService executor;

    Front(int port, int backPort, ExecutorService executor) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.backPort = backPort;
        this.executor = executor;
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        executor.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    executor.execute(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void serve(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), backPort)) {
            executor.execute(() -> {
                try {
                    copy(back.getInputStream(), c.getOutputStream(), Long.MAX_VALUE);
                } catch (IOException ignored) {
                    // one side closed
                }
                close(c);
            });
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = back.getOutputStream();
            for (String head; (head = readHead(in)) != null; ) {
                int a = head.indexOf(' ');
                int b = head.indexOf(' ', a + 1);
                if (a > 0 && b > a && head.startsWith("//", a + 1)) {
                    head = head.substring(0, a + 1) + head.substring(a + 1, b).replaceFirst("^/+", "/") + head.substring(b);
                }
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                String lower = head.toLowerCase(Locale.ROOT);
                if (lower.contains("\ntransfer-encoding: chunked")) {
                    copyChunks(in, out);
                } else {
                    int i = lower.indexOf("\ncontent-length:");
                    if (i >= 0) {
                        copy(in, out, Long.parseLong(lower.substring(i + 16, lower.indexOf('\r', i)).trim()));
                    }
                }
                out.flush();
            }
        } catch (IOException | RuntimeException ignored) {
            // the client went away
        }
    }

    /** The request line and headers up to the empty line, or null at the end of the stream. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int n = 0;
        for (int ch; (ch = in.read()) >= 0; ) {
            head.write(ch);
            n = ch == '\n' && (n == 1 || n == 3) || ch == '\r' && (n == 0 || n == 2) ? n + 1 : ch == '\r' ? 1 : 0;
            if (n == 4) {
                return head.toString("ISO-8859-1");
            }
        }
        return null;
    }

    private static String readLine(InputStream in, OutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int ch; (ch = in.read()) >= 0; ) {
            out.write(ch);
            if (ch == '\n') {
                break;
            }
            sb.append((char) ch);
        }
        return sb.toString().trim();
    }

    private static void copyChunks(InputStream in, OutputStream out) throws IOException {
        while (true) {
            String size = readLine(in, out);
            long n = Long.parseLong(size.split(";")[0].trim(), 16);
            if (n == 0) {
                while (!readLine(in, out).isEmpty()) {
                    // trailer headers
                }
                return;
            }
            copy(in, out, n);
            readLine(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out, long count) throws IOException {
        byte[] buf = new byte[8192];
        while (count > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, count));
            if (n < 0) {
                return;
            }
            out.write(buf, 0, n);
            out.flush();
            count -= n;
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
