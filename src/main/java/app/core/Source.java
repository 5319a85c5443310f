/*
 * Declares a source that offers a scope and a collect operation taking a continuation.
 */
package app.core;

public interface Source
{
    flows.Scope getScope();
    
    Object collect(final functions.Collector collector, final coroutines.ContinuationImpl continuation);
}
