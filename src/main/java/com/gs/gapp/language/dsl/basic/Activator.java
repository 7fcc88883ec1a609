/*
 * OSGi lifecycle for this plug-in: start keeps the instance in a static field and registers a
 * BasicParserExtension as a GappParserExtension service, and stop unregisters it and clears the
 * field. getDefault returns that instance, or null before start and after stop.
 */
package com.gs.gapp.language.dsl.basic;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Activator class for this plug-in, which registers the contained parser extension.
 */
public class Activator extends Plugin {
	
	private ServiceRegistration<GappParserExtension> registration = null;
	
	private static Activator singleton = null;
	
	/** {@inheritDoc} */
	public void start( BundleContext context ) throws Exception {
		super.start( context );
		
		// This is set before registering, so the extension's getAssets can already reach the
		// bundle through getDefault.
		singleton = this;
		
		registration = context.registerService( GappParserExtension.class, new BasicParserExtension(), null );
	}

	/** {@inheritDoc} */
	public void stop( BundleContext context ) throws Exception {
		if( registration != null ) {
			registration.unregister();
		}
		singleton = null;
		super.stop( context );
	}
	
	/**
	 * @return the singleton
	 */
	public static Activator getDefault() {
		return singleton;
	}
	
}
