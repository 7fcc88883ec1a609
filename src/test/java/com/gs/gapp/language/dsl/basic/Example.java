package com.gs.gapp.language.dsl.basic;

import java.io.File;
import java.net.URL;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Does the parser's part: prints the assets of this plug-in, run in Equinox.
 */
public class Example {
	
	/**
	 * @return this plug-in, started in Equinox with the bundles of the class path
	 */
	public static Bundle launch() throws Exception {
		// Clean storage on first init so bundles from an earlier run are not reused.
		var framework = ServiceLoader.load( FrameworkFactory.class ).iterator().next().newFramework( Map.of( "org.osgi.framework.storage.clean", "onFirstInit" ) );
		framework.start();
		BundleContext context = framework.getBundleContext();
		for( String path : System.getProperty( "java.class.path" ).split( File.pathSeparator ) ) {
			// The framework jar is already running as the system bundle.
			if( path.endsWith( ".jar" ) && !path.contains( "org.eclipse.osgi-" ) ) {
				context.installBundle( "file:" + path );
			}
		}
		// "reference:" uses the classes in place rather than copying them.
		Bundle bundle = context.installBundle( "reference:" + new File( "target/classes" ).toURI() );
		bundle.start();
		return bundle;
	}
	
	/**
	 * @return the assets of the registered parser extension, or null without one
	 */
	public static Set<URL> getAssets( BundleContext context ) throws Exception {
		// By name and by reflection, since the bundle's interface class is not the one on the test
		// class path.
		var references = context.getAllServiceReferences( "com.gs.gapp.language.gapp.resource.gapp.GappParserExtension", null );
		if( references == null ) {
			return null;
		}
		Object extension = context.getService( references[0] );
		return (Set<URL>) extension.getClass().getMethod( "getAssets" ).invoke( extension );
	}
	
	public static void main( String[] args ) throws Exception {
		BundleContext context = launch().getBundleContext();
		for( URL url : getAssets( context ) ) {
			System.out.println( url );
		}
		context.getBundle( 0 ).stop();
	}
	
}
