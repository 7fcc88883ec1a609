/*
 * Checks that the plug-in, started in Equinox, offers a parser extension with four openable asset
 * URLs, and that stopping it withdraws the service and clears the activator's default instance.
 */
package com.gs.gapp.language.dsl.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;
import java.util.Set;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Runs the plug-in in Equinox.
 */
public class ActivatorTest {
	
	@Test
	public void registersAssetsUntilStopped() throws Exception {
		Bundle bundle = Example.launch();
		// The system bundle's context stays valid after the plug-in stops, unlike the plug-in's
		// own context.
		BundleContext context = bundle.getBundleContext().getBundle( 0 ).getBundleContext();
		Set<URL> assets = Example.getAssets( context );
		assertEquals( 4, assets.size() );
		for( URL url : assets ) {
			url.openStream().close();
		}
		bundle.stop();
		assertNull( Example.getAssets( context ) );
		// Loading through the bundle reaches the activator class inside the framework, not the
		// test class path's copy.
		assertNull( bundle.loadClass( Activator.class.getName() ).getMethod( "getDefault" ).invoke( null ) );
		// Stopping the system bundle shuts the framework down.
		context.getBundle().stop();
	}
	
}
