/*
 * Provider registered for MarkerInterface. Its build method wraps the given value provider in a
 * Wrapper that implements the marker and only holds the provider. The logger is created when the
 * class loads.
 */
package app.ads.client;

import java.util.logging.Logger;

public final class LocalPrimitiveFactory implements TypedProvider
{
    public static final Logger LOGGER;
    
    @Override
    public final Class<MarkerInterface> getType() {
        return MarkerInterface.class;
    }
    
    @Override
    public final Object build(final ValueProvider provider) {
        return new Wrapper(provider);
    }
    
    static {
        LOGGER = Logger.getLogger(LocalPrimitiveFactory.class.getName());
    }
    
    public static final class Wrapper implements MarkerInterface
    {
        public final ValueProvider<MarkerInterface> provider;
        
        public Wrapper(final ValueProvider<MarkerInterface> provider) {
            this.provider = provider;
        }
    }
}
