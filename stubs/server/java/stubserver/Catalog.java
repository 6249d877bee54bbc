// Stand-in server for tests, not part of the app: a small replacement for the platform servers
// the app calls. Start: java -cp target/test-classes stubserver.StubServer [port] (default 8099).
package stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The catalog data (catalog.xml): one section per kind (versions, merchants, goods, malls,
 * flights, sites, articles), each a list of plain elements; read-only but for the goods' stock
 * (cmQuantity), which orders take.
 */
final class Catalog {

	private final File file;
	private final Element root;

	private Catalog(File file, Element root) {
		this.file = file;
		this.root = root;
	}

	/** -Dstubserver.catalog, or else stubs/server/catalog.xml from the working directory upwards. */
	static File locate() {
		String named = System.getProperty("stubserver.catalog");
		if (named != null && named.length() > 0) {
			return new File(named).getAbsoluteFile();
		}
		for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
			File f = new File(dir, "stubs/server/catalog.xml");
			if (f.isFile()) {
				return f;
			}
		}
		throw new IllegalStateException("catalog.xml not found; set -Dstubserver.catalog=<file>");
	}

	static Catalog load(File file) {
		try {
			String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			return new Catalog(file, Xml.parse(xml).getDocumentElement());
		} catch (Exception e) {
			throw new IllegalStateException("catalog " + file + " unreadable: " + e.getMessage(), e);
		}
	}

	/** The items of a section, e.g. items("versions", "version"). */
	List<Element> items(String section, String tag) {
		return Xml.children(Xml.child(root, section), tag);
	}

	/** A file named relative to the catalog's directory. */
	File file(String relative) {
		return new File(file.getParentFile(), relative);
	}

	/**
	 * The version entry for the app id and platform of a getUpdateVer request: the first whose
	 * appid and platform attributes are absent or equal. Null when none matches.
	 */
	Element version(String appid, String platform) {
		for (Element v : items("versions", "version")) {
			if (matches(v.getAttribute("appid"), appid) && matches(v.getAttribute("platform"), platform)) {
				return v;
			}
		}
		return null;
	}

	private static boolean matches(String attribute, String value) {
		return attribute.length() == 0 || attribute.equals(value);
	}
}
