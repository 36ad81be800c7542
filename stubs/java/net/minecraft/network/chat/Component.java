// Stand-in for Minecraft's chat Component: a literal text, or a lang key translated through the en_us lang files on
// the classpath (assets/<namespace>/lang/en_us.json, the namespace being one of the key's dotted parts).
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Component {
	private static final Map<String, Map<String, String>> LANG = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	/**
	 * The game translates through the selected language's files for every namespace. This stub
	 * searches only en_us, and only the files named after a dotted part of the key.
	 */
	public String getString() {
		if (translatable)
			for (String namespace : text.split("\\."))
				if (lang(namespace).containsKey(text))
					return lang(namespace).get(text);
		return text;
	}

	private static Map<String, String> lang(String namespace) {
		return LANG.computeIfAbsent(namespace, ns -> {
			InputStream in = Component.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
			if (in == null)
				return Map.of();
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
			} catch (Exception e) {
				throw new IllegalStateException("unreadable lang file of " + ns, e);
			}
		});
	}

	@Override
	public String toString() {
		return getString();
	}
}
