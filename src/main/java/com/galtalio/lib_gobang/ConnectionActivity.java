/*
 * Plays gomoku between two devices that both run this screen. Host or join starts a thread that
 * opens one socket and then runs talk, which posts each received line to the UI thread. Local
 * moves and restarts go out in order through a single background sender. Game and UI state are
 * touched only on the UI thread, while the socket fields are volatile because onDestroy closes
 * them from the UI thread to unblock the connection thread.
 */
package com.galtalio.lib_gobang;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.CloseUtils;
import com.fenrara.gochess.R;
import com.jalvivan.libbasecoreui.utils.IntentKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Two devices over TCP: the host (black) listens on a port and shows its address, the guest
 * (white) joins by "address:port". Each move travels as a line "x,y"; "new" starts a new game.
 */
public class ConnectionActivity extends GobangActivity {
    /**
     * Port used when the typed port is not a number or the address has no ":port".
     */
    static final int PORT = 8899;
    private static final String NEW = "new";

    /**
     * One thread keeps outgoing lines in order and off the UI thread.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile ServerSocket server;
    private volatile Socket socket;
    private volatile PrintWriter out;
    /**
     * Set first in onDestroy. Connection threads check it to close late sockets and to skip UI
     * updates.
     */
    private volatile boolean closing;
    /**
     * Blocks a second host or join. lost clears it so the user can try again.
     */
    private boolean started;
    private boolean connected;
    /**
     * Set after a connection ends, so refresh keeps the lost message instead of overwriting it.
     */
    private boolean dropped;
    private int myColor;
    private EditText etPort;
    private EditText etAddress;
    private TextView tvAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connection;
    }

    @Override
    protected String getPageKey() {
        return IntentKey.gobang_network_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPort = findViewById(R.id.et_port);
        etAddress = findViewById(R.id.et_address);
        tvAddress = findViewById(R.id.tv_address);
        findViewById(R.id.btn_host).setOnClickListener(v -> host());
        findViewById(R.id.btn_join).setOnClickListener(v -> join());
    }

    private void host() {
        if (started) {
            return;
        }
        started = true;
        int port = parsePort(etPort.getText().toString());
        new Thread(() -> {
            try {
                server = new ServerSocket(port);
                // onDestroy may have run before server was assigned, and so could not close it.
                if (closing) {
                    server.close();
                    return;
                }
                // The port actually bound, which differs from the typed one when 0 lets the system
                // choose.
                int bound = server.getLocalPort();
                runOnUiThread(() -> tvAddress.setText(getString(R.string.gobang_hosting, localAddress(), bound)));
                // Waits for one guest, then closes the listening socket so no second guest is
                // accepted.
                Socket s = server.accept();
                server.close();
                talk(s, GobangGame.BLACK);
            } catch (IOException e) {
                // Also reached when onDestroy closes the server during accept; lost then does
                // nothing because closing is set.
                lost(R.string.gobang_connect_failed);
            }
        }).start();
    }

    private void join() {
        String address = etAddress.getText().toString().trim();
        if (started || address.isEmpty()) {
            return;
        }
        started = true;
        // The last colon splits "host:9000" into host and 9000, while a bare "host" uses PORT.
        int colon = address.lastIndexOf(':');
        String hostName = colon < 0 ? address : address.substring(0, colon);
        int port = colon < 0 ? PORT : parsePort(address.substring(colon + 1));
        new Thread(() -> {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(hostName, port), 10000);
                talk(s, GobangGame.WHITE);
            } catch (IOException e) {
                CloseUtils.closeIOQuietly(s);
                lost(R.string.gobang_connect_failed);
            }
        }).start();
    }

    /** Runs on the connection's thread until the other side goes away. */
    private void talk(Socket s, int color) {
        // Published before the closing check, so an onDestroy that runs after this line closes the
        // socket itself.
        socket = s;
        if (closing) {
            // accepted or connected after onDestroy, which may have missed this socket
            CloseUtils.closeIOQuietly(s);
            return;
        }
        try {
            out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            runOnUiThread(() -> {
                connected = true;
                dropped = false;
                myColor = color;
                tvAddress.setText(null); // no longer waiting for the other side
                // super.newGame resets the board without sending "new", since both sides reset on
                // connecting.
                super.newGame();
            });
            for (String line; (line = in.readLine()) != null; ) {
                String received = line.trim();
                // Each line goes to the UI thread, where the game lives. readLine returns null
                // once the other side closes.
                runOnUiThread(() -> receive(received));
            }
        } catch (IOException ignored) {
            // a reset connection counts as dropped, below
        } finally {
            CloseUtils.closeIOQuietly(s);
        }
        lost(R.string.gobang_disconnected);
    }

    private void lost(int message) {
        if (closing) {
            return;
        }
        runOnUiThread(() -> {
            started = false;
            connected = false;
            dropped = true;
            tvStatus.setText(message);
        });
    }

    /**
     * A move is taken only while it is the opponent's turn here, and play rejects taken points.
     * "3,4" plays (3, 4); other text is dropped.
     */
    private void receive(String line) {
        if (NEW.equals(line)) {
            // Not passed to send, so a restart does not bounce back and forth.
            super.newGame();
            return;
        }
        String[] xy = line.split(",");
        if (xy.length == 2 && game.getTurn() != myColor) {
            try {
                play(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
            } catch (NumberFormatException ignored) {
                // not a move: ignored
            }
        }
    }

    private void send(String line) {
        // talk sets out before connected becomes true, and only onTap and newGame call this, both
        // only while connected.
        sender.execute(() -> out.println(line));
    }

    @Override
    protected void onTap(int x, int y) {
        if (connected && game.getTurn() == myColor && play(x, y)) {
            send(x + "," + y);
        }
    }

    @Override
    void newGame() {
        // Before connecting, the restart button does nothing. Once connected, it also tells the
        // other side to restart.
        if (connected) {
            super.newGame();
            send(NEW);
        }
    }

    @Override
    void refresh() {
        if (dropped) {
            return;
        }
        super.refresh();
    }

    @Override
    String turnText() {
        if (!connected) {
            return getString(R.string.gobang_not_connected);
        }
        return getString(game.getTurn() == myColor ? R.string.gobang_your_turn : R.string.gobang_other_turn);
    }

    @Override
    String resultText() {
        int w = game.getWinner();
        // Seen from this player's side: their own colour wins, DRAW is a draw, and anything else
        // is a loss.
        return getString(w == myColor ? R.string.gobang_you_win
                : w == GobangGame.DRAW ? R.string.gobang_draw : R.string.gobang_you_lose);
    }

    @Override
    protected void onDestroy() {
        // Set before closing, so the connection threads that then fail stay silent. Closing the
        // sockets unblocks accept and readLine.
        closing = true;
        sender.shutdownNow();
        CloseUtils.closeIOQuietly(server, socket);
        super.onDestroy();
    }

    /**
     * Empty or non-numeric text, such as "abc", gives PORT.
     */
    private static int parsePort(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return PORT;
        }
    }

    /** The first non-loopback IPv4 address, the one a guest on the same network types in. */
    private static String localAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && !a.isLoopbackAddress()) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (IOException ignored) {
            // fall back to loopback
        }
        return "127.0.0.1";
    }
}
