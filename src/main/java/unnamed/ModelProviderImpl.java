package unnamed;

/** androidx.lifecycle ViewModelProviderImpl: the store, factory and extras view models come from. */
public final class ModelProviderImpl {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;

    public ModelProviderImpl(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }
}
