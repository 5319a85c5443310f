/*
 * Supplies instances for dependency injection according to the kind fixed at construction. Kind 0
 * builds a new ItemLocalSourceImpl around the AppDatabase that the delegate yields. Kind 1 passes
 * the delegate's AppService through, and any other kind passes the delegate's ItemLocalSourceImpl
 * through. Both pass-through cases reject a null result with NullPointerException.
 */
package app.content;

import com.britetro.shamnatvnew.data.local.db.AppDatabase;

import factory.InstanceFactory;
import module.AppModule;
import provider.InstanceProvider;
import service.AppService;

public final class ItemLocalSourceFactory implements InstanceFactory {

    /**
     * Fixed when the factory is built; the one-argument constructor sets it to 0.
     */
    public final int kind;
    public final InstanceProvider delegate;

    public ItemLocalSourceFactory(AppModule module, InstanceProvider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {

        switch (kind) {
            case 0:
                // Each get call builds a fresh instance. A delegate value that is not an
                // AppDatabase fails the cast with ClassCastException.
                return new ItemLocalSourceImpl((AppDatabase) delegate.get());
            case 1:
                {
                    AppService service = (AppService) delegate.get();

                    if (service == null)

                        throw new NullPointerException(

                                "Cannot return null from a non-@Nullable @Provides method"

                        );

                    return service;
                }
            default:
                {
                    ItemLocalSourceImpl instance = (ItemLocalSourceImpl) delegate.get();

                    if (instance == null)

                        throw new NullPointerException(

                                "Cannot return null from a non-@Nullable @Provides method"

                        );

                    return instance;
                }
        }

    }

    public ItemLocalSourceFactory(InstanceProvider delegate) {
        kind = 0;
        this.delegate = delegate;
    }

}
