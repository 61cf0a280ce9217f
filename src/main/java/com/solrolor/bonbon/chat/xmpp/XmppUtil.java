/*
 * Static helpers for XMPP identifiers, packet ids and a client version string. The JID helpers
 * wrap jxmpp's JidCreate and return null when stringprep rejects the input, so callers must handle
 * null.
 */
package com.solrolor.bonbon.chat.xmpp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Date;
import java.util.Random;

import org.jxmpp.jid.DomainBareJid;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class XmppUtil {

    private static Random random = new Random();

    public static String generatePacketId(String prefix) {
        // Result has the form prefix-millis-n, where n is in 0..4999, e.g. "msg-<epoch
        // millis>-42".
        return prefix + "-" + String.valueOf((new Date()).getTime()) + "-" + random.nextInt(5000);
    }

    public static String idToEmail(String id, String domain) {
        if (id != null) {
            String postfix = "@" + domain;
            if (!id.contains(postfix)) {
                id = id + postfix;
            }
        }

        return id;
    }

    /**
     * Returns the text before the first '@', or the whole string when there is none; "u1@d/res"
     * gives "u1". The address must not be null.
     */
    public static String getIdFromAddress(String address) {
        int aIndex = address.indexOf("@");

        if (aIndex < 0)
            return address;

        return address.substring(0, aIndex);
    }

    /**
     * Produces e.g. "android_<SDK_INT>_xmpp_<versionName>"; if anything throws, "Android_Error" is
     * returned instead.
     */
    public static String getClientVersion(Context context) {
        String clientVersion = "Android_Error";
        try {
            clientVersion = "android_" + Build.VERSION.SDK_INT + "_xmpp_" + getVersionCodeApplication(context);
        } catch (Exception e) {
            // DO NOTHING
        }
        return clientVersion;

    }

    /**
     * Falls back to "Unknow" when the package lookup fails.
     */
    private static String getVersionCodeApplication(Context context) {
        String versionName = "Unknow";
        PackageInfo pinfo = null;
        try {
            pinfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        if (pinfo != null) {
            versionName = pinfo.versionName;
        }

        return versionName;
    }

    /**
     * Parses any JID form; invalid input prints the stack trace and yields null.
     */
    public static Jid getJid(String jid) {
        try {
            return JidCreate.from(jid);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static EntityBareJid getEntityJid(String jid) {
        try {
            return JidCreate.entityBareFrom(jid);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DomainBareJid getDomainJid(String domain) {
        try {
            return JidCreate.domainBareFrom(domain);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return null;
        }
    }

}
