/*
 * Keeps an estimate of network time by querying an SNTP server over UDP and carrying the last good
 * answer forward. The constructor and getNtpTime both go through requestSyncInBackground. That
 * method checks the shared state under lock, so at most one query thread runs and new attempts are
 * at least a minute apart. The thread calls syncNow, which calls requestTime and, on success,
 * stores a network time paired with a System.nanoTime reading. getNtpTime adds the nanoTime
 * elapsed since that reading, so changes to the device clock after a sync do not move the result.
 */
package com.solrolor.ntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * Network time from an SNTP server (RFC 4330), so that reported event times do not depend on the
 * device clock.
 *
 * <p>getNtpTime never blocks: queries run on a background thread. Until one has succeeded it
 * returns -1, and callers fall back to System.currentTimeMillis(). After a success the time is
 * carried forward with the monotonic clock, and a fresh query is made once an hour.
 *
 * <p>The server is a setting: the system properties {@value #PROPERTY_HOST} and
 * {@value #PROPERTY_PORT}, defaulting to port 123 on this machine (127.0.0.1).
 */
public class SntpManager {

    public static final String PROPERTY_HOST = "bonbon.ntpHost";
    public static final String PROPERTY_PORT = "bonbon.ntpPort";

    static final String DEFAULT_HOST = "127.0.0.1";
    static final int DEFAULT_PORT = 123;

    private static final int TIMEOUT_MS = 5000;
    /** Least time between two failed or repeated queries. */
    private static final long RETRY_INTERVAL_NANOS = 60L * 1000L * 1000L * 1000L;
    /** Age of a successful result after which it is refreshed in the background. */
    private static final long RESYNC_INTERVAL_NANOS = 60L * 60L * 1000L * 1000L * 1000L;

    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_PORT_MAX = 65535;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_MODE_SERVER = 4;
    private static final int NTP_MODE_BROADCAST = 5;
    private static final int NTP_VERSION = 3;
    private static final int NTP_LEAP_NOSYNC = 3;
    private static final int NTP_STRATUM_DEATH = 0;
    private static final int NTP_STRATUM_MAX = 15;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    /** Seconds from 1900-01-01 (NTP epoch) to 1970-01-01 (Java epoch). */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private final String host;
    private final int port;
    /**
     * Guards every mutable field below. No thread holds it during network I/O.
     */
    private final Object lock = new Object();

    /**
     * synced and the two AtSync values only change together under lock. syncing is true while a
     * query thread runs. attempted says whether lastAttemptNanos holds a real reading, because
     * nanoTime has no fixed origin.
     */
    private boolean synced;
    private boolean syncing;
    private long ntpTimeAtSync;
    private long nanosAtSync;
    private long lastAttemptNanos;
    private boolean attempted;

    /** Uses the configured server and starts a first query in the background. */
    public SntpManager() {
        // Both settings are read once, at construction; an unparsable port falls back to 123 in
        // portSetting.
        this(System.getProperty(PROPERTY_HOST, DEFAULT_HOST), portSetting());
    }

    SntpManager(String host, int port) {
        this.host = host == null || host.trim().isEmpty() ? DEFAULT_HOST : host.trim();
        // Ports outside 1..65535 fall back to 123, so a setting of 0 or 70000 gives 123.
        this.port = port > 0 && port <= NTP_PORT_MAX ? port : DEFAULT_PORT;
        // Called last so that host and port are already set when the query thread reads them.
        requestSyncInBackground();
    }

    /**
     * The current network time in milliseconds since 1970, or -1 when no query has succeeded yet.
     */
    public long getNtpTime() {
        long result = -1;
        boolean refresh;
        synchronized (lock) {
            long now = System.nanoTime();
            if (synced) {
                // Elapsed time is converted to ms by integer division. For example, if sync stored
                // 1,000,000 ms and 90 s (90,000,000,000 ns) have passed, this returns 1,090,000.
                result = ntpTimeAtSync + (now - nanosAtSync) / 1000000L;
                // After an hour the old estimate is still returned while a refresh is requested.
                // If the refresh fails, the old estimate stays in use.
                refresh = now - nanosAtSync >= RESYNC_INTERVAL_NANOS;
            } else {
                // Every call before the first success asks for a query; requestSyncInBackground
                // throttles these to one per minute.
                refresh = true;
            }
        }
        // Done outside the lock, because requestSyncInBackground takes the lock again and then
        // starts a thread.
        if (refresh) {
            requestSyncInBackground();
        }
        return result;
    }

    private void requestSyncInBackground() {
        synchronized (lock) {
            long now = System.nanoTime();
            // Returns early when a query is running, or when one started less than 60 s ago,
            // whether it succeeded or not. attempted is needed because lastAttemptNanos starts at
            // 0, which is not a meaningful nanoTime.
            if (syncing || (attempted && now - lastAttemptNanos < RETRY_INTERVAL_NANOS)) {
                return;
            }
            // Set under the same lock as the check, so two concurrent callers cannot both start a
            // thread.
            syncing = true;
            attempted = true;
            lastAttemptNanos = now;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                syncNow();
            }
        }, "sntp");
        // Daemon, so a query blocked in receive for up to 5 s does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    /** Queries the server on the calling thread; true when the time was updated. */
    boolean syncNow() {
        try {
            // Blocks for up to TIMEOUT_MS on receive; the lock is not held meanwhile.
            long[] result = requestTime(host, port, TIMEOUT_MS);
            synchronized (lock) {
                // Both values are written in one locked block, so getNtpTime never pairs a new
                // network time with an old nanoTime.
                ntpTimeAtSync = result[0];
                nanosAtSync = result[1];
                synced = true;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            // Always cleared, even on failure; otherwise no later query could start.
            synchronized (lock) {
                syncing = false;
            }
        }
    }

    /**
     * One SNTP exchange. Returns the network time (ms since 1970) at the moment of the reply and
     * the System.nanoTime() value of that moment.
     */
    static long[] requestTime(String host, int port, int timeoutMs) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // The first byte holds mode 3 in the low three bits and version 3 in the next three,
            // i.e. 3 | (3 << 3) = 27, with leap bits 0.
            buffer[0] = (byte) (NTP_MODE_CLIENT | (NTP_VERSION << 3));

            // The wall clock only stamps the request. The response time is derived from nanoTime,
            // so a device clock change during the exchange does not skew it.
            long requestTime = System.currentTimeMillis();
            long requestNanos = System.nanoTime();
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            // Kept to compare with the reply's originate field, which an SNTP server fills with
            // the request's transmit timestamp.
            byte[] sentTransmit = Arrays.copyOfRange(buffer, TRANSMIT_TIME_OFFSET, TRANSMIT_TIME_OFFSET + 8);
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));

            DatagramPacket response = new DatagramPacket(new byte[NTP_PACKET_SIZE], NTP_PACKET_SIZE);
            socket.receive(response);
            long responseNanos = System.nanoTime();
            // For example, a request at 1,000 ms with 20 ms of nanoTime elapsed gives a response
            // time of 1,020.
            long responseTime = requestTime + (responseNanos - requestNanos) / 1000000L;

            byte[] reply = response.getData();
            // Checked before the header is parsed. The buffer is always 48 bytes, but fewer bytes
            // may have been received.
            if (response.getLength() < NTP_PACKET_SIZE) {
                throw new IOException("Short SNTP reply: " + response.getLength() + " bytes");
            }
            // The leap indicator is the top two bits of the first byte and the mode the bottom
            // three. Stratum is unsigned, hence & 0xff.
            int leap = (reply[0] >> 6) & 0x3;
            int mode = reply[0] & 0x7;
            int stratum = reply[1] & 0xff;
            if (leap == NTP_LEAP_NOSYNC) {
                throw new IOException("SNTP server not synchronized");
            }
            if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST) {
                throw new IOException("Unexpected SNTP mode " + mode);
            }
            if (stratum == NTP_STRATUM_DEATH || stratum > NTP_STRATUM_MAX) {
                throw new IOException("Unusable SNTP stratum " + stratum);
            }
            byte[] originate = Arrays.copyOfRange(reply, ORIGINATE_TIME_OFFSET, ORIGINATE_TIME_OFFSET + 8);
            // Rejects a reply whose originate field does not match the bytes sent, such as a late
            // answer to an earlier request.
            if (!Arrays.equals(originate, sentTransmit)) {
                throw new IOException("SNTP reply does not answer this request");
            }
            long transmitTime = readTimeStamp(reply, TRANSMIT_TIME_OFFSET);
            if (transmitTime == 0) {
                throw new IOException("SNTP reply without transmit time");
            }
            long receiveTime = readTimeStamp(reply, RECEIVE_TIME_OFFSET);
            // Clock offset = ((T2 - T1) + (T3 - T4)) / 2 in RFC 4330 terms.
            long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            return new long[]{responseTime + clockOffset, responseNanos};
        }
    }

    private static long read32(byte[] buffer, int offset) {
        // Big-endian unsigned 32-bit read. Each byte is masked so sign extension cannot set high
        // bits, and the result always fits in a long.
        return ((long) (buffer[offset] & 0xff) << 24)
                | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8)
                | ((long) (buffer[offset + 3] & 0xff));
    }

    /** An NTP timestamp (seconds since 1900 and a 32-bit fraction) as ms since 1970; 0 stays 0. */
    static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // Returned as 0 so that requestTime can detect an unset field instead of getting a time
        // before 1970.
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts units of 2^-32 s, so 0x80000000 gives 500 ms. Subtracting the offset
        // moves the seconds from the 1900 epoch to the 1970 epoch.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) >>> 32);
    }

    /** Writes ms since 1970 as an NTP timestamp. */
    static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        // Splits off the sub-second part first; for 1,500 ms that is 1 s and 500 ms.
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        // Only the low 32 bits of seconds are written, big-endian.
        buffer[offset] = (byte) (seconds >> 24);
        buffer[offset + 1] = (byte) (seconds >> 16);
        buffer[offset + 2] = (byte) (seconds >> 8);
        buffer[offset + 3] = (byte) (seconds);
        // The inverse of readTimeStamp: 500 ms becomes 0x80000000, which reads back as 500.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset + 4] = (byte) (fraction >> 24);
        buffer[offset + 5] = (byte) (fraction >> 16);
        buffer[offset + 6] = (byte) (fraction >> 8);
        buffer[offset + 7] = (byte) (fraction);
    }

    private static int portSetting() {
        try {
            // A missing property yields "123". trim allows surrounding spaces, and any other
            // non-numeric text ends in the catch.
            return Integer.parseInt(System.getProperty(PROPERTY_PORT, String.valueOf(DEFAULT_PORT)).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_PORT;
        }
    }
}
