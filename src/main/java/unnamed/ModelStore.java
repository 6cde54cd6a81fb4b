package unnamed;

/** androidx.lifecycle ViewModelProvider's Store part (only passed to ModelProviderImpl). */
public class ModelStore {
}
