/*
 * Part of a small working replacement for the app's back end, which can't be had: a throwaway TLS
 * certificate for the loopback XMPP server, made at start-up (no key material is kept in the
 * repository).
 */
package com.solrolor.stubserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

/**
 * A self-signed RSA certificate for 127.0.0.1 (subject alternative names IP 127.0.0.1 and DNS
 * localhost), made with the JDK's keytool, valid for two days. It yields the server key store
 * (PKCS12, which Vysper's "JKS" key store reads) and a trust store holding only the certificate,
 * written to a temporary file that clients can name as javax.net.ssl.trustStore.
 */
final class SelfSignedCertificate {

    /** The trust store holds only a public certificate, so its password is no secret. */
    static final String TRUST_STORE_PASSWORD = "changeit";

    private final byte[] keyStore;
    private final String password;
    private final File trustStore;
    private final File directory;

    private SelfSignedCertificate(byte[] keyStore, String password, File trustStore, File directory) {
        this.keyStore = keyStore;
        this.password = password;
        this.trustStore = trustStore;
        this.directory = directory;
    }

    /**
     * One certificate per JVM, kept in the system properties so that every server, and every class
     * loader that loads this class (each Robolectric sandbox has its own), uses it: a JVM reads its
     * default trust store once.
     */
    static SelfSignedCertificate create(String host) throws IOException, GeneralSecurityException {
        synchronized (System.getProperties()) {
            Object[] made = (Object[]) System.getProperties().get(SelfSignedCertificate.class.getName());
            if (made == null) {
                SelfSignedCertificate certificate = make(host);
                made = new Object[] {certificate.keyStore, certificate.password, certificate.trustStore, certificate.directory};
                System.getProperties().put(SelfSignedCertificate.class.getName(), made);
            }
            return new SelfSignedCertificate((byte[]) made[0], (String) made[1], (File) made[2], (File) made[3]);
        }
    }

    private static SelfSignedCertificate make(String host) throws IOException, GeneralSecurityException {
        byte[] secret = new byte[18];
        new SecureRandom().nextBytes(secret);
        StringBuilder password = new StringBuilder();
        for (byte b : secret) {
            password.append(String.format("%02x", b));
        }
        File directory = Files.createTempDirectory("stub-xmpp-tls").toFile();
        File keys = new File(directory, "server.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "xmpp", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=" + host, "-ext", "SAN=IP:127.0.0.1,DNS:localhost",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", password.toString(),
                "-keypass", password.toString(), "-noprompt")
                .redirectErrorStream(true).start();
        String output = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while making a certificate", e);
        }
        byte[] keyStore = Files.readAllBytes(keys.toPath());
        Files.delete(keys.toPath());

        KeyStore server = KeyStore.getInstance("PKCS12");
        server.load(new ByteArrayInputStream(keyStore), password.toString().toCharArray());
        Certificate certificate = server.getCertificate("xmpp");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stub-xmpp", certificate);
        File trustStore = new File(directory, "trust.p12");
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        trustStore.deleteOnExit();
        directory.deleteOnExit();
        return new SelfSignedCertificate(keyStore, password.toString(), trustStore, directory);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    byte[] keyStore() {
        return keyStore.clone();
    }

    String password() {
        return password;
    }

    File trustStore() {
        return trustStore;
    }
}
