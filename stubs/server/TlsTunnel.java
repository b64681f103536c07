// Part of the stand-in for the app's own server: its https side. The app names the server by https:// addresses
// and reaches it through the JVM proxy setting (https.proxyHost/proxyPort), so its clients open a CONNECT tunnel
// here. This end takes the TLS handshake with the stand-in's certificate (target/stub-tls.p12, which the build
// makes with keytool for the hosts the app names) and hands the plain requests on to StubServer.
package server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class TlsTunnel {
    /** The certificate and its key; the tests' JVM trusts the same file (javax.net.ssl.trustStore). */
    public static final String STORE = System.getProperty("stub.tls", "target/stub-tls.p12");
    private static ServerSocket socket;

    private TlsTunnel() {
    }

    /** Starts the tunnel on a free port of 127.0.0.1, in front of StubServer, and returns its port. */
    public static synchronized int start() throws Exception {
        if (socket == null) {
            char[] password = "changeit".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(STORE)) {
                store.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            ServerSocket listening = socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = listening.accept();
                        new Thread(() -> tunnel(client, tls)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            accept.setDaemon(true);
            accept.start();
        }
        return socket.getLocalPort();
    }

    /** Closes the tunnel, so that the stand-in is unreachable as a whole (StubServer.stop). */
    public static synchronized void stop() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            socket = null;
        }
    }

    /** Answers the CONNECT, then carries the decrypted bytes both ways between the client and StubServer. */
    private static void tunnel(Socket client, SSLContext tls) {
        try (Socket c = client; Socket plain = new Socket(InetAddress.getLoopbackAddress(), StubServer.port())) {
            InputStream in = c.getInputStream();
            for (int b, ends = 0; ends < 4; ends = b == "\r\n\r\n".charAt(ends) ? ends + 1 : (b == '\r' ? 1 : 0)) {
                if ((b = in.read()) < 0) {
                    return;
                }
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), false);
            ssl.setUseClientMode(false);
            Thread up = new Thread(() -> copy(ssl, plain));
            up.start();
            copy(plain, ssl);
            up.join();
        } catch (Exception e) {
            // the client closed the connection, or StubServer is stopped or closed it
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (Exception e) {
            // closed; an SSLSocket has no half-close, the tunnel closes it
        }
    }
}
