/*
 * Checks that a clipboard invite code is bound only once. It signs in a second device directly
 * against the local server to get that device's share code, then puts the code on the clipboard.
 * It then launches the app and agrees. The server's state file must record the code for the app's
 * user, and a later login must leave the count of bindsharecode posts unchanged.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core2.ApiUrls;
import app.sdk.login.SdkManager;

/** An invite code on the clipboard at a new user's first start is bound on the server, once. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aCopiedInviteCodeIsBoundAtTheFirstStartOnly() throws Exception {
        // The code comes from the server rather than a literal, so the bind is checked against a
        // code the server issued.
        String code = inviterCode();
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", code));

        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        JsonObject user = serverUser();
        assertEquals(code, user.get("boundShareCode").getAsString());
        // The count after the first start is kept, so the second check compares against it rather
        // than a fixed number.
        int posts = user.getAsJsonObject("events").get("v1/bindsharecode").getAsInt();

        SdkManager.getInstance().login(host.main, null); // the next start's login
        AppHost.settle();
        assertEquals(posts, serverUser().getAsJsonObject("events").get("v1/bindsharecode").getAsInt());
    }

    /** Another phone's user, signed in on the server: its share code. */
    private static String inviterCode() throws Exception {
        // Sends a POST with an empty body to the main base URL; the nanoTime suffix gives each
        // call its own deviceId header.
        HttpURLConnection login = (HttpURLConnection) new URL(ApiUrls.getMainBaseUrl()).openConnection();
        login.setRequestMethod("POST");
        login.setRequestProperty("deviceId", "inviter-" + System.nanoTime());
        login.setDoOutput(true);
        // Closing the output stream with nothing written sends the empty body; getInputStream then
        // reads the reply.
        login.getOutputStream().close();
        try (Reader in = new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8)) {
            // Reads the share code from ext.sc of the JSON reply. A missing field throws and fails
            // the test.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("ext").get("sc").getAsString();
        }
    }

    /** The server's record of the app's user, from its state file. */
    private static JsonObject serverUser() throws Exception {
        // The app's user is matched in the state file by the id AdSdkManager reports.
        String id = app.ads5.AdSdkManager.getInstance().getAdId();
        // The path is relative to the working directory the tests run in.
        JsonObject state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("target/local-server/state.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (com.google.gson.JsonElement u : state.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(id)) {
                return u.getAsJsonObject();
            }
        }
        // Reached when no user entry's id matches, so a missing record fails the test with the id
        // in its message.
        throw new AssertionError("no user " + id + " on the server");
    }
}
