// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Static GETs (and POSTs: the APK download sets doOutput, so it may arrive as POST): /file/...,
 * images, the app download. Files come from the catalog: each version's verUrl, and a plain
 * placeholder PNG (SvsActions.png) for every picture that merchants, goods and malls name (main_Pic,
 * main_Pic_Small_80_60, main_Pic_Small_480_360, is_Cm_MainImg, and the McImageList's is_Image_Name
 * and thumbnails), at the path the app requests it by: cloudServiceInfo.getPlatURL(appId) + the
 * picture's path, where every catalog appId (and the home grid's 0130100001) maps to the mall host's
 * base http://mall.payhub.example:8089/. Unknown paths get 404.
 */
final class FileArea extends Area {

	/** The catalog fields whose text is a picture path relative to the mall host's base. */
	private static final Set<String> PICTURES = Set.of("main_Pic", "main_Pic_Small_80_60", "main_Pic_Small_480_360",
			"is_Image_Name", "is_Cm_MainImg");

	FileArea(StubServer server) {
		super(server);
		for (String[] kind : new String[][] { { "merchants", "merchant" }, { "goods", "good" }, { "malls", "mall" } }) {
			for (Element item : server.catalog().items(kind[0], kind[1])) {
				NodeList all = item.getElementsByTagName("*");
				for (int i = 0; i < all.getLength(); i++) {
					String picture = all.item(i).getTextContent().trim();
					if (PICTURES.contains(all.item(i).getNodeName()) && picture.length() > 0) {
						server.files().put(URI.create("http://mall.payhub.example:8089/" + picture).getPath(), "image/png",
								SvsActions.png(picture));
					}
				}
			}
		}
		for (Element v : server.catalog().items("versions", "version")) {
			String url = Xml.text(v, "verUrl");
			if (url.length() > 0) {
				server.files().put(URI.create(url).getPath(), "application/vnd.android.package-archive",
						download(v));
			}
		}
	}

	@Override
	void handle(HttpExchange exchange, String path) throws IOException {
		StaticFiles.Entry entry = server.files().get(path);
		if (entry == null) {
			Http.send(exchange, 404, "text/plain; charset=UTF-8", new byte[0]);
		} else {
			Http.send(exchange, 200, entry.contentType, entry.bytes);
		}
	}

	/**
	 * The download of a version entry: the catalog's file if it names one, or else a small APK-shaped
	 * zip built from the entry (its version and description), so every download has bytes.
	 */
	private byte[] download(Element version) {
		String name = Xml.text(version, "file");
		try {
			if (name.length() > 0) {
				File f = server.catalog().file(name);
				return Files.readAllBytes(f.toPath());
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ZipOutputStream zip = new ZipOutputStream(out);
			zip.putNextEntry(new ZipEntry("assets/version.txt"));
			String text = Xml.text(version, "newVer") + "\n" + Xml.text(version, "verDescription") + "\n";
			zip.write(text.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
			zip.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException("download of version " + Xml.text(version, "newVer") + ": " + e, e);
		}
	}
}
