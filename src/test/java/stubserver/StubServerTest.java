// Tests of the stand-in test server's envelope (stubs/server/java/stubserver), not of the app.
// Start the server alone: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The envelope error paths: content that does not decrypt, and a stale accountKey. */
public class StubServerTest {

	private StubServer server;

	@Before
	public void setUp() {
		server = StubServer.start(0);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void undecryptableContentGets9999() throws Exception {
		String reply = post("queryAccount", "", "NOT-3DES-HEX");
		String xml = TripleDes.decrypt(reply);
		assertTrue(xml, xml.contains("<status>9999</status>"));
	}

	@Test
	public void staleKeyGets1017() throws Exception {
		String content = TripleDes.encrypt("<?xml version=\"1.0\" encoding=\"GBK\"?><Request>"
				+ "<accountId>10000001</accountId><accountKey>stale</accountKey>"
				+ "<mobilePhone>13800000000</mobilePhone><password>a</password><newPassword>b</newPassword>"
				+ "</Request>");
		String reply = post("updatePassword", "stale", content);
		String xml = TripleDes.decrypt(reply);
		assertTrue(xml, xml.startsWith("<?xml") && xml.contains("<Response><status>1017</status>"));
	}

	private String post(String action, String key, String content) throws Exception {
		String verify = "<Verify><id>test</id><type>2</type><accountId/><accountKey>" + key
				+ "</accountKey><accountName/><mobilePhone/></Verify>";
		String body = "verify=" + URLEncoder.encode(verify, "UTF-8") + "&ver=V1.0&action=" + action
				+ "&content=" + content + "&actionVer=V1.0&respType=xml";
		Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port()));
		HttpURLConnection conn = (HttpURLConnection) new URL("http://ims.payhub.example/ims/control")
				.openConnection(proxy);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		out.write(body.getBytes(StandardCharsets.UTF_8));
		out.close();
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}
}
