/*
 * Starts an embedded Jetty server on a free localhost port, serving src/main/webapp through its
 * web.xml, and drives the running app over real HTTP. The server, webapp and base URL are static,
 * set once before any test and shared by all of them. get returns the status and body, and upload
 * adds the get-upload key and token checks on top of it.
 */
package com.calvevan;

import freemarker.template.Configuration;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.support.WebApplicationContextUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Serves the web app as web.xml joins it, on a free localhost port, and calls each job over HTTP. */
public class WebAppTest {

    private static Server server;
    private static WebAppContext webapp;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        // No port is set, so the connector binds a free one; the real port is known only after
        // server.start, which is why base is built last.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        webapp = new WebAppContext("src/main/webapp", "/");
        // Makes a failed context start throw from server.start, so a broken web.xml or Spring
        // setup fails the class at once.
        webapp.setThrowUnavailableOnStartupException(true);
        server.setHandler(webapp);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    private static String[] get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestProperty("Accept-Charset", "utf-8");
        int status = connection.getResponseCode();
        // HttpURLConnection throws from getInputStream for status 400 and above, so the error
        // stream is read there; the 500 refusal test depends on this.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        // The \A delimiter makes next() return the whole stream as one token; an empty body would
        // make next() throw.
        return new String[] {String.valueOf(status), new Scanner(in, "UTF-8").useDelimiter("\\A").next()};
    }

    /** Requests an upload and checks the key's form and the bucket in the token's policy scope. */
    private static String[] upload(String fileExt, int spaceType, String ext, String bucket) throws Exception {
        String body = get("/common-service/file/get-upload?projectName=demo&userId=42&fileExt=" + fileExt + "&spaceType=" + spaceType)[1];
        String key = body.replaceAll(".*\"filePath\":\"([^\"]*)\".*", "$1");
        // The expected extension is passed apart from fileExt because the key can carry a
        // converted one, e.g. .docx gives .pdf; the backslash makes its dot literal.
        assertTrue(key, key.matches("demo/42/\\d{18}\\" + ext));
        assertTrue(body, body.contains("\"spaceType\":" + spaceType));
        String token = body.replaceAll(".*\"uploadToken\":\"([^\"]*)\".*", "$1");
        // The token is split on colons and its third part decoded as URL-safe Base64 to read the
        // put policy, whose scope must be bucket:key.
        String policy = new String(Base64.getUrlDecoder().decode(token.split(":")[2]));
        assertTrue(policy, policy.contains("\"scope\":\"" + bucket + ":" + key + "\""));
        return new String[] {key, body};
    }

    @Test
    public void setupHandsFreemarkerConfigurationToFtlUtil() throws Exception {
        Configuration configuration = (Configuration) WebApplicationContextUtils
                .getRequiredWebApplicationContext(webapp.getServletContext()).getBean("configuration");
        assertEquals("0.##", configuration.getNumberFormat());
        assertNotNull(configuration.getTemplateLoader().findTemplateSource("WEB-INF/web.xml"));
    }

    @Test
    public void heartbeatIsAlive() throws Exception {
        String[] response = get("/heartbeat/alive");
        assertEquals("200", response[0]);
        assertEquals("I'm alive!!! Don't worry ^_^", response[1]);
    }

    @Test
    public void uploadToPublicSpace() throws Exception {
        String[] upload = upload(".docx", 2, ".pdf", "calvevan-public");
        assertTrue(upload[1], upload[1].contains("\"fileUrl\":\"http://public.cdn.example.com/" + upload[0] + "\""));
    }

    @Test
    public void uploadToPrivateSpace() throws Exception {
        String[] upload = upload(".mov", 1, ".mp4", "calvevan-private");
        // Private files get a signed URL, so only the part up to the ?e= expiry parameter is
        // fixed.
        assertTrue(upload[1], upload[1].contains("\"fileUrl\":\"http://private.cdn.example.com/" + upload[0] + "?e="));
    }

    @Test
    public void otherSpaceTypeIsRefused() throws Exception {
        String[] response = get("/common-service/file/get-upload?projectName=demo&userId=42&fileExt=.docx&spaceType=3");
        assertEquals("500", response[0]);
        assertTrue(response[1].contains("spaceType空间类型错误"));
    }
}
