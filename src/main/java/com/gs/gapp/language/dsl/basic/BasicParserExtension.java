/*
 * Supplies the parser with the URLs of four .gapp asset files from this plug-in's bundle, looked
 * up through the Activator on the first request and cached in a static set.
 */
package com.gs.gapp.language.dsl.basic;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Parser extension for the Basic DSL.
 */
public class BasicParserExtension implements GappParserExtension {

	final static Set<URL> assets = new HashSet<URL>();
	
	/** {@inheritDoc} */
	public Set<URL> getAssets() {
		// The lock ensures that concurrent first calls fill the shared set only once, and a set
		// that is already filled is returned unchanged.
		synchronized( assets ) {
			if( assets.size() == 0 ) {
				// all asset files that are relevant for the parser
				assets.add(Activator.getDefault().getBundle().getResource( "assets/basic/BasicModuleTypes.gapp" ) );
				assets.add(Activator.getDefault().getBundle().getResource( "assets/basic/BasicElementDefinitions.gapp" ) );
				assets.add(Activator.getDefault().getBundle().getResource( "assets/basic/BasicOptions.gapp" ) );
				assets.add(Activator.getDefault().getBundle().getResource( "assets/basic/PrimitiveTypes.gapp" ) );
			}
		}
		
		return assets;
	}
	
}
