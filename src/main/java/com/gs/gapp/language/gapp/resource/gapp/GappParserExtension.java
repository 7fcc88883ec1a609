package com.gs.gapp.language.gapp.resource.gapp;

import java.net.URL;
import java.util.Set;

/**
 * Hands the parser the asset files of a language.
 */
public interface GappParserExtension {
	
	/**
	 * @return the URLs of the asset files
	 */
	Set<URL> getAssets();
	
}
