package unnamed;

/** androidx.lifecycle ViewModelProvider's Factory part (only passed to ModelProviderImpl). */
public class ModelFactory {
}
